/*
 * Checked IOException for multi-link protocol failures, with or without a cause.
 */
package multilink;

import java.io.IOException;

public class MultiLinkException2 extends IOException {
    public MultiLinkException2(String message) {
        super(message);
    }
    public MultiLinkException2(String message, Throwable cause) {
        super(message, cause);
    }
}

package multilink;

/**
 * Signals a Multi-Link failure.
 */
public class MultiLinkException extends MultiLinkException2 {
    /**
     * Constructs MultiLinkException with a descriptive message.
     * @param message a descriptive message.
     */
    public MultiLinkException(String message) {
        super(message);
    }
}

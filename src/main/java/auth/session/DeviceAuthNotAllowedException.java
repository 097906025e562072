/*
 * Fixed-message exception with no cause, for device-initiated authentication that is not allowed.
 */
package auth.session;

import gfdi.GuidException;

public final class DeviceAuthNotAllowedException extends GuidException {
    public DeviceAuthNotAllowedException() {
        super("Device initiated Acme Auth when not allowed", null);
    }
}

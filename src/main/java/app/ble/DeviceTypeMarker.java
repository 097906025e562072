/*
 * Declares an empty final subclass of BaseMarker that adds no members.
 */
package app.ble;

import app.common.BaseMarker;

public final class DeviceTypeMarker extends BaseMarker {
}

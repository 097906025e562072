/*
 * A closed set of 27 singleton error cases, nine lettered and eighteen descriptive. Because every
 * case is an object, errors compare by identity, and a when over this type must cover all cases or
 * use else. WiFiConnectionState.Error wraps one of these values.
 */
package app.ble

sealed class WiFiConnectionError {
    // Define different types of errors
    object ErrorCaseA : WiFiConnectionError()
    object ErrorCaseB : WiFiConnectionError()
    object ErrorCaseC : WiFiConnectionError()
    object ErrorCaseD : WiFiConnectionError()
    object ErrorCaseE : WiFiConnectionError()
    object ErrorCaseF : WiFiConnectionError()
    object ErrorCaseG : WiFiConnectionError()
    object ErrorCaseH : WiFiConnectionError()
    object ErrorCaseI : WiFiConnectionError()

    // The errors as the Wi-Fi hand-over and the screens name them
    object BleNotOperational : WiFiConnectionError()
    object ConnectionFailed : WiFiConnectionError()
    object DeviceInfoUnavailable : WiFiConnectionError()
    object DeviceWifiOff : WiFiConnectionError()
    object InvalidDeviceAddress : WiFiConnectionError()
    object LocationPermissionDenied : WiFiConnectionError()
    object LocationServicesDisabled : WiFiConnectionError()
    object NetworkNotFound : WiFiConnectionError()
    object NetworkUnavailable : WiFiConnectionError()
    object NoPreviewUrl : WiFiConnectionError()
    object UnableToConnect : WiFiConnectionError()
    object UnpairRequired : WiFiConnectionError()
    object UserDenied : WiFiConnectionError()
    object VideoPlayerError : WiFiConnectionError()
    object WifiConnectionFailed : WiFiConnectionError()
    object WifiDisabled : WiFiConnectionError()
    object WifiNotEnabled : WiFiConnectionError()
    object WifiOffline : WiFiConnectionError()

    // String representation is the simple class name
    override fun toString(): String {
        /**
         * For these objects this yields the declared name, e.g. "WifiOffline", so log or UI text
         * changes if a case is renamed.
         */
        return this::class.java.simpleName
    }
}

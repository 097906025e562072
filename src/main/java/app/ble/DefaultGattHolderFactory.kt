package app.ble

/** Default factory for [DeviceTypeMarker] instances used by the connection manager. */
internal val DefaultGattHolderFactory: () -> DeviceTypeMarker = { DeviceTypeMarker() }

package handshake

// The handshake handlers that product.DeviceProduct names for its products (handlerClassName).
// Only their names are used: nothing in this app reads a product's handler name or creates one.

/** The handler of products that use the plain handshake. */
class DefaultHandshakeHandler

/** The handler of bike computers that also connect over Bluetooth Classic. */
class BtcHandshakeHandler

/** The handler of the vivomove watches. */
class WatchHandshakeHandler

/** The handler of the first smart scale. */
class DeviceStatus

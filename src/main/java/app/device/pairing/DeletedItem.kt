package app.device.pairing

/**
 * The server delegate that PairingInitializer.initialize is handed and keeps; the library calls
 * none of its members.
 */
interface DeletedItem

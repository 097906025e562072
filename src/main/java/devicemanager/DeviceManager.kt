package devicemanager

/**
 * The device façade under the name some screens and workers import; it is [DeviceManager2].
 */
typealias DeviceManager = DeviceManager2

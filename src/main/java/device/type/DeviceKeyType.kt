package device.type

/** Where a device's Bluetooth bond keys came from. */
enum class DeviceKeyType {
    /** Sent by the device itself. */
    DEVICE,
    /** Made by the device manager when it paired. */
    DEVICE_MANAGER,
}

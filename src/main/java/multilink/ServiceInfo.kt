package multilink

/** A Multi-Link service registered on a handle; reliable when the device granted the MLR flag. */
class ServiceInfo(val serviceId: Int, val isReliable: Boolean, val extra: Int, val handle: Int)

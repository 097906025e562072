package discovery

/** A device's MAC address as discovery keys it. */
typealias MacAddress = String

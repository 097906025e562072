/*
 * Maps each primary app kind to the integer id held in appId.
 */
package com.garmin.device.pairing.devices

enum class PrimaryApp(val appId: Int) {
    UNSPECIFIED(0),
    GCM(1),
    GOLF(2),
    DIVE(3),
    JUNIOR(4),
    EXPLORE(5)
}

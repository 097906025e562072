/*
 * Holds one tracked target's fields as vars so pooled instances can be updated in place.
 */
package app.device.handlers

data class RadarTarget(
    var targetId: Byte,
    var threatLevel: ThreatLevel,
    var rangeMeters: Int,
    var speedMetersPerSecond: Float,
)

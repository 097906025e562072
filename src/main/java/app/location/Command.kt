package app.location

/**
 * One location fix as the camera's GPS injection characteristic takes it: latitude and longitude
 * in semicircles (see [CoordinateEncoder]), altitude in meters and the time in epoch seconds.
 * [speed] and [heading] carry the two float fields that follow the time.
 */
data class Command(
    val fixType: Byte,
    val latitude: Int,
    val longitude: Int,
    val altitude: Float,
    val timestamp: Long,
    val speed: Float,
    val heading: Float,
)

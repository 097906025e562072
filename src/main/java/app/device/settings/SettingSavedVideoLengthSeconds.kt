/*
 * Pairs a device address with its saved video length, in seconds.
 */
package app.device.settings

data class SettingSavedVideoLengthSeconds(
    val deviceAddress: String,
    val savedVideoLengthSeconds: Int
)

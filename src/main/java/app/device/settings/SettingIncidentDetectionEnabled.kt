/*
 * Pairs a device address with its incidentDetectionEnabled flag, nothing else.
 */
package app.device.settings

data class SettingIncidentDetectionEnabled(
    val deviceAddress: String,
    val incidentDetectionEnabled: Boolean
)

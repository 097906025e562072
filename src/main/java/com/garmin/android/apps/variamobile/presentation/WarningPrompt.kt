/*
 * Lists the fixed kinds of warning prompt as singleton objects. Each one carries an optional set
 * of location-permission flags and a set of string keys. Objects that pass nothing keep the
 * defaults, null handling and an empty set, so NoWarningPrompt and EmptyPrompt have identical
 * properties and differ only by identity. Keys can belong to several prompts. For example,
 * LostDeviceConnection is in both RadarWarningsPrompt and ConnectionErrorPrompt, and
 * LocationRequired is in both RadarWarningsPrompt and LocationRequiredPrompt. Because they are
 * objects, a prompt can be matched by type or identity as well as by its keys.
 */
package com.garmin.android.apps.variamobile.presentation

sealed class WarningPrompt(
    val handling: LocationHandling? = null,
    val keys: Set<String> = emptySet()
) {
    object NoWarningPrompt : WarningPrompt()

    object ThreatModeOffPrompt : WarningPrompt(
        keys = setOf("ThreatModeOff")
    )

    object EmptyPrompt : WarningPrompt()

    /**
     * The largest key set. It includes both the required and Dismissible forms of the location
     * keys, and warnings about radar, SD card, battery and lights.
     */
    object RadarWarningsPrompt : WarningPrompt(
        handling = LocationHandling(
            showPermissionFeatureInfo = true,
            showPermissionRationale = true,
        ),
        keys = setOf(
            "BluetoothRequired",
            "BluetoothPermissionRequired",
            "LocationRequired",
            "LocationRequiredDismissible",
            "LocationPermissionRequired",
            "LocationPermissionRequiredDismissible",
            "LostDeviceConnection",
            "DeviceConnectionTimeout",
            "DataFlowTimeout",
            "RadarError.RadarSaturated",
            "RadarError.ProcessingError",
            "RadarError.TemperatureError",
            "RadarError.HardwareFault",
            "RadarError.RadarSleeping",
            "RadarError.NoData",
            "RadarError.Unknown",
            "RadarError.Invalid",
            "Incident.Detected",
            "Vehicle.Approaching",
            "Vehicle.Quickly.Approaching",
            "SDCard.Formatted",
            "SDCard.Error.NoSDCard",
            "SDCard.Error.NotCompatible",
            "SDCard.Error.Full",
            "SDCard.Error.AlmostFull",
            "SDCard.Error.Corrupt",
            "Battery.Low",
            "Battery.Critical",
            "LightRotationError",
            "RotationChangeRetry",
            "RotationChangeRetryFailed",
            "LightsNotWorking",
        )
    )

    /**
     * LocationDismissiblePrompt and LocationHandledPrompt have the same flags and no keys, so only
     * their identity tells them apart.
     */
    object LocationDismissiblePrompt : WarningPrompt(
        handling = LocationHandling(
            showPermissionFeatureInfo = true,
            showPermissionRationale = true,
        )
    )

    object LocationRequiredPrompt : WarningPrompt(
        keys = setOf("LocationRequired")
    )

    object LocationHandledPrompt : WarningPrompt(
        handling = LocationHandling(
            showPermissionFeatureInfo = true,
            showPermissionRationale = true,
        )
    )

    /**
     * Uses the same handling flags as RadarWarningsPrompt, and its five keys are a subset of that
     * prompt's keys.
     */
    object ConnectionErrorPrompt : WarningPrompt(
        handling = LocationHandling(
            showPermissionFeatureInfo = true,
            showPermissionRationale = true,
        ),
        keys = setOf(
            "LostDeviceConnection",
            "DeviceConnectionTimeout",
            "SDCard.Error.NoSDCard",
            "SDCard.Error.NotCompatible",
            "SDCard.Error.Corrupt"
        )
    )

    object SDCardFormattedPrompt : WarningPrompt(
        keys = setOf("SDCard.Formatted")
    )

    /**
     * NetworkRequired, BluetoothConnectionLost and ThreatModeOff each appear in no other prompt's
     * keys.
     */
    object NetworkRequiredPrompt : WarningPrompt(
        keys = setOf("NetworkRequired")
    )

    object BluetoothConnectionLostPrompt : WarningPrompt(
        keys = setOf("BluetoothConnectionLost")
    )

    /**
     * As a data class, instances with equal flags compare equal, so all four handling values
     * declared above are equal, each being true and true.
     */
    data class LocationHandling(
        val showPermissionFeatureInfo: Boolean,
        val showPermissionRationale: Boolean
    )
}

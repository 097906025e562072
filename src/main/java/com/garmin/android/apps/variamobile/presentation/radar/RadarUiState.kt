/*
 * Sealed set of radar screen states that device events are mapped into, so a when over it can
 * cover every case. Data classes compare by value, while NoDetection and Inactive are single
 * objects carrying no data.
 */
package com.garmin.android.apps.variamobile.presentation.radar

import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import app.device.handlers.RadarTarget
import app.device.handlers.ThreatLevel
import app.flash.PeripheralRadarState
import app.flash.TailLightState

sealed class RadarUiState {

    data class BatteryLevel(val value: Int) : RadarUiState()

    data class TargetsDetected(
        val targets: List<RadarTarget>,
        val overallThreatLevel: ThreatLevel
    ) : RadarUiState()

    data class TargetGone(
        val target: RadarTarget,
        val overallThreatLevel: ThreatLevel
    ) : RadarUiState()

    /**
     * Defaults to High; the event mapping passes only the detected flag, so events it builds
     * always carry High.
     */
    data class IncidentDetectionEvent(
        val detected: Boolean,
        val overallThreatLevel: ThreatLevel = ThreatLevel.High
    ) : RadarUiState()

    data class BatteryChargingStatus(val isCharging: Boolean) : RadarUiState()

    data class DeviceSystemStatus(
        val rotationIndex: Int,
        val tailLightMode: LightMode,
        val tailLightStatus: TailLightState,
        val radarState: PeripheralRadarState,
        val systemErrors: List<*>
    ) : RadarUiState()

    object NoDetection : RadarUiState()
    object Inactive : RadarUiState()
}

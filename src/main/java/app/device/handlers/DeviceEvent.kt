/*
 * Defines the closed set of events built from device data, so a `when` over DeviceEvent can be
 * checked for completeness. Signals without a payload are singleton objects, some grouped under
 * nested sealed classes. Readings carry their values in data classes with generated equality.
 */
package app.device.handlers

import app.systemmessage.SystemMessage.SdCardError.SdCardErrorBase

sealed class DeviceEvent {
    sealed class SimpleEvent : DeviceEvent() {
        object SimpleEventOne : SimpleEvent()
        object SimpleEventTwo : SimpleEvent()
    }

    sealed class DoubleEvent : DeviceEvent() {
        object DoubleEventOne : DoubleEvent()
        object DoubleEventTwo : DoubleEvent()
        object DoubleEventThree : DoubleEvent()
    }

    sealed class TripleEvent : DeviceEvent() {
        object TripleEventOne : TripleEvent()
        object TripleEventTwo : TripleEvent()
        object TripleEventThree : TripleEvent()
    }

    data class TargetsDetected(
        val eventId: Int,
        val radarTargets: List<RadarTarget>,
        val overallThreatLevel: ThreatLevel
    ) : DeviceEvent()

    /**
     * As a plain object it has no generated toString, so this override gives it a fixed name in
     * logs.
     */
    object TargetsAllGone : DeviceEvent() {
        override fun toString(): String = "TargetsAllGone"
    }

    data class TargetGone(
        val radarTarget: RadarTarget,
        val overallThreatLevel: ThreatLevel
    ) : DeviceEvent()

    data class WifiStatus(val enabled: Boolean) : DeviceEvent()

    data class WiFiNetworkInfo(val ssid: String, val password: String) : DeviceEvent()
    sealed class NextRotationStatus : DeviceEvent() {
        data class NextRotation(val isErrorActive: Boolean) : NextRotationStatus()
    }

    data class BatteryChargingStatus(val value: Boolean) : DeviceEvent()

    data class BatteryLevel(val value: Int) : DeviceEvent()

    data class IncidentDetectionEvent(val value: Boolean) : DeviceEvent()

    data class ModelNumber(val value: String) : DeviceEvent()

    data class SDErrors(val errors: List<SdCardError>) : DeviceEvent() {
        fun matchesAnyError(errorList: List<SdCardErrorBase>): Boolean {
            // Any SdCardError.None entry gives false, even next to real errors. Otherwise each
            // error is mapped by fromError and unmapped ones are dropped. The result is true when
            // a mapped base is in errorList. For example, [None, X] gives false, and [X] gives
            // true only if X maps to a listed base.
            val hasErrors = !errors.contains(SdCardError.None) && let {
                val fromList = errors.mapNotNull { SdCardErrorBase.fromError(it) }
                if (fromList.isNotEmpty()) fromList.any { it in errorList }
                else false
            }
            return hasErrors
        }
    }

    data class CameraRecordingTriggeredByRadar(val value: Boolean) : DeviceEvent()
}

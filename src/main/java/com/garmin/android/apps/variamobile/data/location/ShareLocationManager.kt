/*
 * Defines the states a location sharing manager can report: feature disabled, no capable device,
 * sharing with flags for which data is sent, or one of several error states whose toString values
 * serve as log labels.
 */
package com.garmin.android.apps.variamobile.data.location

interface ShareLocationManager {
    sealed class State {
        object FeatureDisabled : State() {
            override fun toString(): String {
                return "FeatureDisabled"
            }
        }

        object NoCapableDeviceConnected : State() {
            override fun toString(): String {
                return "NoCapableDeviceConnected"
            }
        }

        /**
         * In ServiceSharingStrategy, location becomes data type code 0 and speed becomes code 1.
         */
        data class SharingData(
            val location: Boolean,
            val speed: Boolean
        ) : State()

        sealed class ErrorState : State() {
            object LocationDisabledError : ErrorState() {
                override fun toString(): String = "Error.LocationDisabled"
            }

            object NoLocationPermissionError : ErrorState() {
                override fun toString(): String = "Error.NoLocationPermission"
            }

            object ConnectedToDeviceWifiError : ErrorState() {
                override fun toString(): String = "Error.ConnectedToDeviceWifi"
            }

            object UnknownError : ErrorState() {
                override fun toString(): String = "Error.Unknown"
            }
        }
    }
}

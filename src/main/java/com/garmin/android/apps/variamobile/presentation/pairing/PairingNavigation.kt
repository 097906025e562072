package com.garmin.android.apps.variamobile.presentation.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

abstract class PairingNavigation {
    companion object {
        /**
         * Both directions carry no arguments; the action ids must exist in the navigation graph of
         * the current destination.
         */
        fun toDevicesFound(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_devices_found)
        }

        fun toDiagnosticReport(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_pairingFragment_to_diagnosticReportFragment)
        }

        /** The phone's Bluetooth settings, to pair or forget a device there. */
        fun toBluetoothSettings(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_bluetooth_settings)
        }

        /** This app's page in the phone's settings, where its permissions are granted. */
        fun toAppSettings(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_app_settings)
        }
    }
}

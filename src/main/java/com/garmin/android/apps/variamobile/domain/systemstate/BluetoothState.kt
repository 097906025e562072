/*
 * Three singleton states for the Bluetooth adapter: absent, off or on. Each overrides toString so
 * logs show a readable name.
 */
package com.garmin.android.apps.variamobile.domain.systemstate

sealed class BluetoothState {
    object NotSupported : BluetoothState() {
        override fun toString(): String = "BluetoothState.NotSupported"
    }

    object Disabled : BluetoothState() {
        override fun toString(): String = "BluetoothState.Disabled"
    }

    object Enabled : BluetoothState() {
        override fun toString(): String = "BluetoothState.Enabled"
    }
}

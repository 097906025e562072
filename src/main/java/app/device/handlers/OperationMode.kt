/*
 * Immutable event reporting which light mode a peripheral is operating in.
 */
package app.device.handlers

import app.flash.BlePeripheral
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

data class OperationMode(val peripheral: BlePeripheral, val lightMode: LightMode) : DeviceEvent()

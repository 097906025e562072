/*
 * Event that carries a nullable BluetoothDevice and passes 5 to Event.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import app.styles.Event

class DeviceState(val device: BluetoothDevice? = null) : Event(5)

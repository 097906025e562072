package ble.connection

import androidx.lifecycle.LiveData
import app.device.handlers.DeviceEvent
import app.ble.util.BleDevice as BleDeviceListener
import ble.command.BleCommand
import ble.command.BleCommand2

/**
 * This [BleDevice] is the base interface for BLE device implementations.
 * A class can be implemented to handle connection and disconnection requests.
 * It also takes [BleCommand]s to subscribe to.
 */
interface BleDevice {
    val address: String
    fun connect()
    fun disconnect()

    /**
     * Star-projected, so observers receive values as Any? and must check their type themselves.
     */
    val state: LiveData<*>

    /**
     * The listener type is app.ble.util.BleDevice, imported under an alias because its name
     * clashes with this interface.
     */
    fun addListener(listener: BleDeviceListener)
    fun reportError(
        error: ConnectionError,
        failingStep: Int
    ): Boolean

    fun subscribe(vararg commands: BleCommand2)

    /**
     * Sealed, so a `when` over these states can be exhaustive without an else branch; the two
     * objects are singletons, while the rest are data classes compared by value.
     */
    sealed class ConnectionState {
        object Disconnected : ConnectionState() {
            override fun toString(): String {
                // For an object this gives the bare class name, such as "Disconnected", instead of
                // the default name-plus-hash text.
                return this::class.java.simpleName
            }
        }

        object Idle : ConnectionState() {
            override fun toString(): String {
                return Idle::class.java.simpleName
            }
        }

        // Connecting and Operational both override bleData from StepKind, so either can be read
        // through that type; the other states carry no event stream.
        data class Connecting(
            val progressPercent: Float,
            override val bleData: LiveData<DeviceEvent>
        ) :
            ConnectionState(), StepKind

        data class Operational(override val bleData: LiveData<DeviceEvent>) :
            ConnectionState(), StepKind

        data class Suspended(
            val exceptionType: ConnectionError,
            val errorCode: Int
        ) : ConnectionState()

        data class DeviceException(val exceptionType: ConnectionError) : ConnectionState()
    }
}

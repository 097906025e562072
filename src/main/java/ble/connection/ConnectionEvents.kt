package ble.connection

import app.ble.util.BleDevice as BleGatt
import app.styles.Event

/*
 * The inputs of the connection state machine (ConnectionFSMHolder). Each has its own id; ErrorState
 * (10) and SuspendedState (6) are the others.
 */

/** Bluetooth or its permission was lost. */
class ConnectingEvent : Event(0)

/** The connection is torn down, to be made again. */
class ReconnectEvent : Event(1)

/** The device closed the GATT connection. */
class GattDisconnectEvent : Event(2)

/** The GATT connection to take over; null fails the connection. */
class DeviceConnectedEvent(val gatt: BleGatt? = null) : Event(3)

/** The next queued command is to run. */
class ExecutingEvent : Event(4)

/** The running command finished. */
class CommandEvent : Event(5)

/** The first discovery's commands are done; pairing follows. */
class PairingEvent : Event(7)

/** Every command is done; the device is operational. */
class OperationalEvent : Event(8)

/** A suspended connection resumes. */
class SuspendEvent : Event(9)

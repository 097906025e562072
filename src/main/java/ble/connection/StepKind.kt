package ble.connection

import androidx.lifecycle.LiveData
import app.device.handlers.DeviceEvent

/**
 * A connection state that carries the device's event stream.
 */
interface StepKind {
    /**
     * As LiveData, a new observer receives the latest event when it becomes active.
     */
    val bleData: LiveData<DeviceEvent>
}

package ble.connection

import androidx.lifecycle.LiveData

/**
 * A connection state that carries the device's event stream.
 */
interface StepKind {
    val bleData: LiveData<*>
}

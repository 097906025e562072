/*
 * Event with id 0x0008 carrying an optional ConnectionError payload, null by default.
 */
package app.ble

import app.styles.Event
import ble.connection.ConnectionError

class ConfigMessage(val payload: ConnectionError? = null) : Event(Id) {
    companion object {
        const val Id: Int = 0x0008
    }
}

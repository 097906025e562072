/*
 * Event with id 0x0003 carrying an optional device name, null by default.
 */
package app.ble

import app.styles.Event

class DeviceNameMessage(val name: String? = null) : Event(Id) {
    companion object {
        const val Id: Int = 0x0003
    }
}

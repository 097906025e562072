/*
 * Suspend event carrying an optional ConnectionError and a retry count, built on Event.
 */
package ble.connection

import app.styles.Event

class SuspendedState(val reason: ConnectionError? = null, val retries: Int = -1) :
        Event(6)

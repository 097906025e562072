/*
 * Error event carrying an optional ConnectionError, built on Event with 10.
 */
package ble.connection

import app.styles.Event

class ErrorState(val reason: ConnectionError? = null) : Event(10)

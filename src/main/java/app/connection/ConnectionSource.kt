package app.connection

import androidx.lifecycle.LiveData

/**
 * What a toolbar screen watches to know whether its device is connected: the screen observes
 * [connectionStatus] and asks for a fresh value with [refresh].
 */
interface ConnectionSource {
    val connectionStatus: LiveData<Boolean>

    /**
     * The new value arrives through [connectionStatus]; nothing is returned.
     */
    fun refresh()
}

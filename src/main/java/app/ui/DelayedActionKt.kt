/*
 * Runs an action on a coroutine in this scope after a delay.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.launchDelayedAction(delay: Long, action: () -> Unit) : Job {
    return launch {
        delay(delay)
        action()
    }
}

/*
 * LiveData observer that unwraps Event values and calls the callback only for content not yet
 * taken. An Event delivered again, for example after a configuration change, is ignored.
 */
package app.di

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventProduced: (T) -> Unit): Observer<Event<T>> {
    override fun onChanged(t: Event<T>) = dispatchEvent(t)
    fun dispatchEvent(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            onEventProduced(it)
        }
    }
}

/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled returns it and every
 * later call returns null.
 */
package app.di

data class Event<out T>(val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }
}

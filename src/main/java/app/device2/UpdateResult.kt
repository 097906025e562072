/*
 * Carries the outcome of an update step as either a typed Success value or an Error holding the
 * exception.
 */
package app.device2

sealed class UpdateResult<out T> {
    data class Success<out T>(val data: T) : UpdateResult<T>()
    data class Error(val exception: Exception) : UpdateResult<Nothing>()
}

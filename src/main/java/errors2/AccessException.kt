/*
 * Wraps an IllegalAccessException in its own Exception type, keeping it as the cause.
 */
package errors2

class AccessException(cause: IllegalAccessException) : Exception(cause)

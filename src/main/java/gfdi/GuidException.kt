package gfdi

/**
 * Exception for GUID-related failures
 */
open class GuidException(message: String, t: Throwable? = null) : Exception(message, t)

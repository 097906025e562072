package app.device

/**
 * The developer options as stored on the phone.
 */
interface StreamState {
    /** Whether the developer options are turned on. */
    var isActive: Boolean

    /** The radar data-flow timeout, in milliseconds. */
    var startedAt: Long
}

package app.transfer

/**
 * Priority of a given message.
 *
 * @property defaultEnabled True if this priority is enabled by default.
 */
enum class TransferPriority(
    private val defaultEnabled: Boolean = true
) {
    /**
     * Enabled by default.
     */
    IMMEDIATE_MESSAGE,

    /**
     * User initiated priority; enabled by default.
     */
    USER_INITIATED_HIGHEST,

    /**
     * User initiated priority; enabled by default.
     */
    USER_INITIATED_PREFERRED,

    /**
     * User initiated priority; enabled by default.
     */
    USER_INITIATED_GENERAL,

    /**
     * Automatic priority; enabled by default.
     */
    AUTOMATIC_PREFERRED,

    /**
     * Automatic priority; enabled by default.
     */
    AUTOMATIC_STANDARD,

    /**
     * Automatic priority; disabled by default.
     */
    AUTOMATIC_ALLOWED(false),

    /**
     * Utility messages; disabled by default.
     */
    UTILITY_SILENT(false)
    /**
     * Declaration order sets the ordinals, from IMMEDIATE_MESSAGE at 0 to UTILITY_SILENT at 7;
     * reordering changes ordinal and compareTo results.
     */
    ;
    companion object;
}

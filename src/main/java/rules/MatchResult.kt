package rules

/** A rule's verdict on a device; NOT_MATCH leaves the device to the next rule. */
enum class MatchResult {
    ACCEPT,
    /**
     * Unlike NOT_MATCH, REJECT is a verdict and does not pass the device on.
     */
    REJECT,
    NOT_MATCH,
}

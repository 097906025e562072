package timesync

/**
 * A daylight-saving transition to report instead of the zone's own. This app configures none,
 * so the zone's own transitions are always reported.
 */
object TimeOverride {
    @JvmStatic
    fun overrideMillis(): Long = -1L

    @JvmStatic
    fun overridesStart(): Boolean = false
}

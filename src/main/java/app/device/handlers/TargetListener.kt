package app.device.handlers

/**
 * Told when a watched radar target has not been seen for too long.
 */
interface TargetListener {
    /**
     * Receives the target that went unseen too long; the caller decides what counts as too long.
     */
    fun onTargetGone(target: RadarTarget)
}

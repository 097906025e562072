package app.alerts

import com.garmin.android.apps.variamobile.R

/**
 * Collection of different sound alerts used for Bike Radar apps.
 *
 * @param priority the ordering priority of the alert. A higher priority than the currently playing
 * alert interrupts it; a lower or equal priority is buffered until the current alert has finished.
 * @param delayMillis how long the alert is treated as playing before a buffered alert may follow.
 * @param soundResId the Id of the alert sound file.
 */
sealed class AlertType(val priority: Priority, val delayMillis: Int, val soundResId: Int) {
    object NormalThreatAlert : AlertType(
        priority = Priority.NormalPriority,
        delayMillis = 1411,
        soundResId = R.raw.threat_level_changed_normal_1,
    )

    object HighThreatAlert : AlertType(
        priority = Priority.HighPriority,
        delayMillis = 1541,
        soundResId = R.raw.threat_level_changed_high,
    )

    /**
     * ErrorAlert and DisconnectAlert share one sound and priority and differ only in toString.
     */
    object ErrorAlert : AlertType(
        priority = Priority.MediumPriority,
        delayMillis = 1541,
        soundResId = R.raw.remote_device_disconnected,
    )

    object DisconnectAlert : AlertType(
        priority = Priority.MediumPriority,
        delayMillis = 1541,
        soundResId = R.raw.remote_device_disconnected,
    )

    object ConnectAlert : AlertType(
        priority = Priority.LowPriority,
        delayMillis = 1541,
        soundResId = R.raw.remote_device_connected,
    )

    object AllClearAlert : AlertType(
        priority = Priority.LowPriority,
        delayMillis = 1489,
        soundResId = R.raw.threat_level_all_clear,
    )

    object IncidentAlert : AlertType(
        priority = Priority.LowPriority,
        delayMillis = 1489,
        soundResId = R.raw.incident_detected,
    )

    /**
     * Ranks decide interruption in AudioAlertsHandler: High over Normal over Medium over Low, so a
     * threat alert cuts off a connection sound but not the other way round.
     */
    sealed class Priority(private val rank: Int) : Comparable<Priority> {
        object LowPriority : Priority(rank = 0)
        object MediumPriority : Priority(rank = 1)
        object NormalPriority : Priority(rank = 2)
        object HighPriority : Priority(rank = 3)

        /**
         * Equal ranks compare as 0, so two alerts of the same priority never interrupt each other.
         */
        override fun compareTo(other: Priority) = rank.compareTo(other.rank)
    }

    companion object {}

    /**
     * Exhaustive over the sealed objects, so a new AlertType must be added here or this fails to
     * compile.
     */
    override fun toString(): String = when(this) {
        NormalThreatAlert -> "NormalThreat"
        HighThreatAlert -> "HighThreat"
        ErrorAlert -> "Error"
        DisconnectAlert -> "Disconnect"
        ConnectAlert -> "Connect"
        AllClearAlert -> "AllClear"
        IncidentAlert -> "IncidentDetection"
    }

}

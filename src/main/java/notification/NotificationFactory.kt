package notification

import android.app.Notification

/**
 * Builds the ongoing notifications that the workers and the location-sharing service show.
 */
interface NotificationFactory {
    /**
     * Each call builds a new Notification; posting it is left to the caller.
     */
    fun createNotification(notification: NotificationState): Notification
}

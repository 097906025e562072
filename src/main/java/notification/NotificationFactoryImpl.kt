/*
 * Builds system notifications from a NotificationState. createNotification first registers the
 * state's channel with the NotificationManager, then branches on the state type to a builder.
 * Every builder starts from a shared base that sets the channel id, icon, the state's title and
 * the ongoing flag. The firmware builders then add either an indeterminate progress bar or a
 * determinate one out of 100 from the state's progress, and the location builder adds nothing
 * more.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import com.garmin.android.apps.variamobile.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

class NotificationFactoryImpl @Inject constructor(
  @ApplicationContext private val appContext: Context,
) : NotificationFactory {

  /**
   * Looks up the system NotificationManager once per instance, from the application context.
   */
  private val notificationManager: NotificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  private val idCounter = AtomicInteger(0)

  /**
   * Ongoing notifications cannot be swiped away by the user, and every builder here starts from
   * this base.
   */
  private fun createBaseNotificationBuilder(state: NotificationState): NotificationCompat.Builder {
    return NotificationCompat.Builder(appContext, state.channel.channelId)
      .setSmallIcon(R.drawable.icon_splash_varia_white)
      .setContentTitle(appContext.getString(state.titleRes))
      .setOngoing(true)
  }

  /**
   * Indeterminate mode shows an animated bar, so the given progress value of 100 has no visible
   * effect.
   */
  private fun buildCheckingNotification(state: NotificationState.CheckingFirmware): Notification {
    return createBaseNotificationBuilder(state)
      .setProgress(100, 100, true)
      .setOngoing(true)
      .build()
  }

  private fun buildUploadingNotification(state: NotificationState.UploadingFirmware): Notification {
    // Progress is drawn against a max of 100, so a state progress of 42 fills 42% of the bar.
    return createBaseNotificationBuilder(state)
      .setProgress(100, state.progress, false)
      .setOngoing(true)
      .build()
  }

  /**
   * Location sharing has no progress bar, only the base title and icon.
   */
  private fun buildSharingNotification(state: NotificationState.SharingLocation): Notification {
    return createBaseNotificationBuilder(state)
      .setOngoing(true)
      .build()
  }


  private fun buildDownloadingNotification(state: NotificationState.DownloadingFirmware): Notification {
    return createBaseNotificationBuilder(state)
      .setProgress(100, state.progress, false)
      .setOngoing(true)
      .build()
  }


  /**
   * Recreating a channel with an existing id does not change the importance the system already
   * holds, but the name and description are updated.
   */
  private fun createChannel(category: NotificationChannelCategory) {
    val name = appContext.getString(category.channelNameRes)
    val description = appContext.getString(category.channelDescriptionRes)
    val importance = category.importance

    val channel = NotificationChannel(category.channelId, name, importance).apply {
      this.description = description
    }

    notificationManager.createNotificationChannel(channel)
  }



  /**
   * The channel is registered on every call, so it exists before the notification is built. The
   * when covers every NotificationState subtype, so adding a new subtype requires a new branch
   * here.
   */
  override fun createNotification(notification: NotificationState): Notification {
    createChannel(notification.channel)
    return when(notification) {
      is NotificationState.CheckingFirmware -> buildCheckingNotification(notification)
      is NotificationState.DownloadingFirmware -> buildDownloadingNotification(notification)
      is NotificationState.SharingLocation -> buildSharingNotification(notification)
      is NotificationState.UploadingFirmware -> buildUploadingNotification(notification)
    }
  }

  companion object
}

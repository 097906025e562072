/*
 * Declares the fixed set of notification channels, each with a channel id, importance,
 * notification id and name and description string resources. NotificationFactoryImpl.createChannel
 * reads the id, importance and strings to register the channel.
 */
package notification

import android.app.NotificationManager

import androidx.annotation.StringRes

import com.garmin.android.apps.variamobile.R

sealed class NotificationChannelCategory(
  val channelId: String,
  val importance: Int,
  val notificationId: Int,
  @StringRes val channelNameRes: Int,
  @StringRes val channelDescriptionRes: Int,
) {
  companion object
  /**
   * Low importance; this notification id, 10101, differs from the location sharing one, 10102.
   */
  object SoftwareUpdateChannel : NotificationChannelCategory(
    channelId = "SOFTWARE_UPDATE_CHANNEL_ID",
    importance = NotificationManager.IMPORTANCE_LOW,
    notificationId = 10101,
    channelNameRes = R.string.software_update_channel_name,
    channelDescriptionRes = R.string.software_update_channel_description,
  )

  /**
   * A separate channel id lets this channel be configured apart from software update
   * notifications.
   */
  object LocationSharingChannel : NotificationChannelCategory(
    channelId = "LOCATION_SHARING_CHANNEL_ID",
    importance = NotificationManager.IMPORTANCE_LOW,
    notificationId = 10102,
    channelNameRes = R.string.location_sharing_channel_name,
    channelDescriptionRes = R.string.location_sharing_channel_description,
  )
}

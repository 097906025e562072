/*
 * Lists the notification states the app can show. Each state carries a title string resource and
 * the channel it posts to. The two firmware transfer states also carry a progress value, which
 * NotificationFactoryImpl draws against a max of 100.
 */
package notification

import androidx.annotation.StringRes

import com.garmin.android.apps.variamobile.R

sealed class NotificationState(
  @StringRes val titleRes: Int,
  val channel: NotificationChannelCategory,
) {
  /**
   * A single object, because its notification has no data beyond the title.
   */
  object CheckingFirmware : NotificationState(
    titleRes = R.string.lbl_checking_firmware,
    channel = NotificationChannelCategory.SoftwareUpdateChannel,
  )

  /**
   * A class rather than an object, so each progress update builds a new instance.
   */
  class UploadingFirmware(val progress: Int) : NotificationState(R.string.title_uploading_software_updates, channel = NotificationChannelCategory.SoftwareUpdateChannel)
  class DownloadingFirmware(val progress: Int) : NotificationState(R.string.title_downloading_software_updates, channel = NotificationChannelCategory.SoftwareUpdateChannel)
  /**
   * The only state posted on the location sharing channel.
   */
  object SharingLocation : NotificationState(R.string.title_sharing_location, channel = NotificationChannelCategory.LocationSharingChannel)
}

package app.menu.di

import androidx.annotation.StringRes

/**
 * One row in the video quality list. Only the first default item carries a header; the others
 * leave it null.
 */
data class VideoSettingItem(
    val qualityIndex: Byte,
    val resolution: Int,
    // Indicates whether this video setting is set on the device or not.
    val isSelected: Boolean,
    @StringRes val descriptionRes: Int,
    // Indicates that the item should be displayed as a header with a specified string resource.
    @StringRes val headerRes: Int? = null,
    val isEnabled: Boolean = true, // Indicates whether the setting can be changed or not.
)

package app.menu.di

import androidx.annotation.StringRes

/**
 * One row of the recording mode list: the camera's mode code, its texts and whether it is chosen.
 */
data class RecordingModeOption(
    val code: Byte,
    val selected: Boolean,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val enabled: Boolean,
) {
    @get:StringRes
    val headerRes: Int get() = titleRes
    /**
     * The end image shows only on the selected row; enabled separately drives isEnabled.
     */
    val isImageEndVisible: Boolean get() = selected
    val isEnabled: Boolean get() = enabled
}

package app.rentenia.lightsettings

import androidx.recyclerview.widget.DiffUtil

internal class LightModeEntryDiffCallback : DiffUtil.ItemCallback<LightModeEntry>() {
    /**
     * Identity here is decided by the selection, brightness, edit and enabled flags. The lightMode
     * field is not part of it.
     */
    override fun areItemsTheSame(oldItem: LightModeEntry, newItem: LightModeEntry): Boolean {
        return newItem.isSelected == oldItem.isSelected &&
                oldItem.brightness == newItem.brightness &&
                oldItem.isEditMode == newItem.isEditMode &&
                oldItem.isEnabled == newItem.isEnabled
    }

    override fun areContentsTheSame(oldItem: LightModeEntry, newItem: LightModeEntry): Boolean {
        return oldItem.lightMode == newItem.lightMode
    }

    /**
     * Always returns true, so every change arrives with a non-empty payload.
     */
    override fun getChangePayload(oldItem: LightModeEntry, newItem: LightModeEntry): Any? {
        return true
    }
}

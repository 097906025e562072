package app.rentenia.lightsettings

import androidx.recyclerview.widget.DiffUtil

internal class LightModeEntryDiffCallback : DiffUtil.ItemCallback<LightModeEntry>() {
    /**
     * Identity here is decided by the lightMode field alone; the selection, brightness, edit and
     * enabled flags are the row's content.
     */
    override fun areItemsTheSame(oldItem: LightModeEntry, newItem: LightModeEntry): Boolean {
        return oldItem.lightMode == newItem.lightMode
    }

    override fun areContentsTheSame(oldItem: LightModeEntry, newItem: LightModeEntry): Boolean {
        return newItem.isSelected == oldItem.isSelected &&
                oldItem.brightness == newItem.brightness &&
                oldItem.isEditMode == newItem.isEditMode &&
                oldItem.isEnabled == newItem.isEnabled
    }

    /**
     * Always returns true, so every change arrives with a non-empty payload.
     */
    override fun getChangePayload(oldItem: LightModeEntry, newItem: LightModeEntry): Any? {
        return true
    }
}

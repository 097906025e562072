/*
 * Matches options by equals and reports every matched pair as unchanged, so an entry that differs
 * is diffed as a removal plus an insertion.
 */
package app.rentenia.lightsettings

import androidx.recyclerview.widget.DiffUtil

internal class LightModeOptionDiffCallback : DiffUtil.ItemCallback<AddRotationEntry>() {
    override fun areItemsTheSame(oldItem: AddRotationEntry, newItem: AddRotationEntry): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AddRotationEntry, newItem: AddRotationEntry): Boolean {
        return true
    }
}

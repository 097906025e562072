/*
 * Tells a RecyclerView's DiffUtil how to compare LightRotation rows: they are the same item when
 * edit flags agree, and contents match on equals.
 */
package app.rentenia.lightsettings

import androidx.recyclerview.widget.DiffUtil

class RotationDiffCallback : DiffUtil.ItemCallback<LightRotation>() {

    override fun areItemsTheSame(
        oldItem: LightRotation,
        newItem: LightRotation,
    ): Boolean {
        return oldItem.isEditMode == newItem.isEditMode
    }

    override fun areContentsTheSame(
        oldItem: LightRotation,
        newItem: LightRotation,
    ): Boolean {
        return newItem == oldItem
    }
}

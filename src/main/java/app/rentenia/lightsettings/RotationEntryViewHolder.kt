package app.rentenia.lightsettings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LightModeOptionBinding
import com.garmin.android.apps.variamobile.R

/**
 * One light mode of the rotation being edited: its name, the check when it is the chosen one, the
 * edit button on custom modes (a custom solid's brightness or a custom flash's steps), and in edit
 * mode the delete button. A disabled entry is covered and takes no taps.
 */
class RotationEntryViewHolder(
    private val binding: LightModeOptionBinding,
    private val onLightModeClicked: (LightModeEntry) -> Unit,
    private val onEditClicked: (LightModeEntry) -> Unit,
    private val onDeleteClicked: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view's visibility is set both ways on each bind, because a recycled row still shows
     * the previous entry's state.
     */
    fun bind(entry: LightModeEntry, lightModeName: String) {
        // An entry counts as custom when it has a solid brightness above zero or at least one
        // flash step; a stock mode has neither.
        val isCustom = entry.brightness > 0 || entry.flashSteps.isNotEmpty()
        binding.lightModeName.text = lightModeName
        binding.lightModeDescription.visibility = if (entry.brightness > 0) View.VISIBLE else View.GONE
        // The percent text is only formatted for a custom solid, so a zero brightness never
        // reaches the string.
        if (entry.brightness > 0) {
            binding.lightModeDescription.text =
                binding.root.context.getString(R.string.lbl_percent_solid_brightness, entry.brightness)
        }
        binding.isSelectedIcon.visibility = if (entry.isSelected) View.VISIBLE else View.GONE
        // The edit and delete buttons never show together: edit mode swaps the edit button for
        // delete.
        binding.editLightModeView.visibility = if (isCustom && !entry.isEditMode) View.VISIBLE else View.GONE
        binding.deleteButton.visibility = if (isCustom && entry.isEditMode) View.VISIBLE else View.GONE
        binding.disabledCover.visibility = if (entry.isEnabled) View.GONE else View.VISIBLE

        binding.root.isEnabled = entry.isEnabled
        // The tap re-checks isEnabled, so a disabled entry never reaches onLightModeClicked.
        binding.root.setOnClickListener { if (entry.isEnabled) onLightModeClicked(entry) }
        binding.editLightModeView.setOnClickListener { onEditClicked(entry) }
        // The position is read at tap time, so a row that moved reports where it is now.
        binding.deleteButton.setOnClickListener { onDeleteClicked(bindingAdapterPosition) }
    }
}

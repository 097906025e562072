/*
 * Binds one AddRotationEntry row. It shows the rotation name resource and the given light-mode
 * name, shows or hides the selected marker, and sets the row's click handler and spoken
 * description.
 */
package app.rentenia.lightsettings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.setSelectableForAccessibility
import app.ui.binding.LightModeItemBinding
import com.garmin.android.apps.variamobile.R

class RotationViewHolder(
    private val binding: LightModeItemBinding,
    private val onRotationClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(addRotationEntry: AddRotationEntry, lightModeName: String) {
        binding.rotationName.setText(
            addRotationEntry.rotationNameRes
        )

        binding.lightMode.setText(
            lightModeName
        )

        binding.isSelected.visibility =
            if (addRotationEntry.isSelected) View.VISIBLE else View.GONE

        val ctx = binding.root.context
        // The position is read when the click happens, so a row that has moved reports its current
        // adapter index.
        binding.root.setOnClickListener { onRotationClicked(bindingAdapterPosition) }

        // Built from the views' text after setText: the name, then the mode, then the selected
        // string only for a selected row.
        binding.root.contentDescription =
            "${binding.rotationName.text} ${binding.lightMode.text}${if (addRotationEntry.isSelected) " ${ctx.getString(R.string.acc_selected)}" else ""}"

        binding.root.setSelectableForAccessibility(addRotationEntry.isSelected)
    }
}

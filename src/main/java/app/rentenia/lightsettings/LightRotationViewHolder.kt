/*
 * Binds one rotation row and sends its clicks to the callbacks given by the adapter. In edit mode,
 * the preview button becomes a delete button, the move icon changes and the row number is hidden;
 * otherwise the button plays a preview. Edit and delete clicks read the holder's adapter position
 * when the click happens, but a preview click sends the position captured at bind time.
 */
package app.rentenia.lightsettings

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErtlRotationBinding
import app.ui.radar.PreviewState
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.radar.view.PreviewProgressView

/**
 * View holder for a single light rotation row.
 */
class LightRotationViewHolder(
    private val binding: ErtlRotationBinding,
    private val onDeleteButtonClicked: (Int) -> Unit,
    private val onPreviewButtonClicked: (Pair<LightRotation, Int>) -> Unit,
    private val onEditButtonClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        lightRotation: LightRotation,
        rotationPosition: Int,
        taillightModeName: String
    ): Unit = binding.run {

        /**
         * Set onClick listener & enable/disable the row :)
         */
        root.setOnClickListener { handleEditClick() }
        // A disabled view takes no clicks, so a disabled rotation's row does not reach
        // handleEditClick.
        root.isEnabled = lightRotation.isEnabled

        /**
         * Set up the preview button with a listener to:
         * - 1. Move it to trash
         * - 2. Play it
         */
        when {
            // In edit mode, the button deletes the rotation, and its spoken label uses the 1-based
            // position, so position 0 is announced as 1.
            lightRotation.isEditMode -> playModePreview.apply {
                state = PreviewState.REMOVE
                setOnClickListener {
                    handleDeleteClick()
                }
                contentDescription =
                    resources.getString(
                        R.string.acc_delete_mode,
                        (rotationPosition + 1).toString()
                    )
            }
            else -> playModePreview.apply {
                // Each bind replaces the listener, so a recycled row never keeps the previous
                // rotation's action.
                state = PreviewState.PLAY
                setOnClickListener {
                    handlePreviewClick(
                        lightRotation,
                        rotationPosition
                    )
                }
                contentDescription =
                    resources.getString(
                        R.string.acc_play_mode_x_preview,
                        (rotationPosition + 1).toString()
                    )
            }
        }

        // Set up move icon :)
        moveIcon.apply {
            // In edit mode the icon shows ic_move, otherwise ic_entry_more.
            val moveIconRes =
                if (lightRotation.isEditMode) R.drawable.ic_move else R.drawable.ic_entry_more
            setImageDrawable(ContextCompat.getDrawable(context, moveIconRes))
        }

        // hide or show rotation position...
        val rotationVisibility = if (lightRotation.isEditMode) View.GONE else View.VISIBLE
        // GONE rather than INVISIBLE, so the number takes no space in edit mode.
        rotationNumber.visibility = rotationVisibility

        rotationName.text = lightRotation.rotationName
        // Shown 1-based: position 2 displays "3".
        rotationNumber.text = "${rotationPosition + 1}"
        tailLightMode.text = taillightModeName

        // Fade the cover for disabled rotations
        disabledCover.animate().alpha(if (lightRotation.isEnabled) 0f else 0.5f)
    }

    // -------------------------------- Click handlers ------------------------------------------ //

    companion object {
        /**
         * These are extensions declared inside the class's companion, so they can reach the
         * holder's private callbacks.
         */
        private fun LightRotationViewHolder.handleEditClick() {
            // Read at click time, so after the rows are reordered it gives the current position
            // instead of the one from bind.
            bindingAdapterPosition.also {
                onEditButtonClicked(it)
            }
        }

        private fun LightRotationViewHolder.handleDeleteClick() {
            bindingAdapterPosition.also {
                onDeleteButtonClicked(it)
            }
        }

        private fun LightRotationViewHolder.handlePreviewClick(
            lightRotation: LightRotation,
            rotationPosition: Int
        ) {
            // The position here is the one captured at bind, unlike the edit and delete handlers.
            onPreviewButtonClicked(Pair(lightRotation, rotationPosition))
        }
    }

}

package com.garmin.android.apps.variamobile.presentation.menu.lights

import androidx.recyclerview.widget.DiffUtil
import app.rentenia.lightsettings.FlashStepChange

class FlashStepDiffCallback : DiffUtil.ItemCallback<FlashStepViewModel>() {
    override fun areContentsTheSame(
        oldItem: FlashStepViewModel,
        newItem: FlashStepViewModel
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Determines if the view mode of the flash step has changed.
     *
     * @param oldItem The old flash step item.
     * @return True if the view modes are the same, false otherwise.
     */
    override fun areItemsTheSame(oldItem: FlashStepViewModel, newItem: FlashStepViewModel): Boolean {
        // Items count as the same only by view mode, so two steps with equal mode are treated as
        // one item that may be changed in place.
        return oldItem.viewMode == newItem.viewMode
    }

    override fun getChangePayload(oldItem: FlashStepViewModel, newItem: FlashStepViewModel):
            Any? {
        // Only brightness and duration feed the payload; any other field difference gives null and
        // a full rebind.
        val stepIsChanged = oldItem.flashStep.brightness != newItem.flashStep.brightness

        val viewModeIsChanged = oldItem.flashStep.duration != newItem.flashStep.duration

        // Returns null when neither differs, so the adapter rebinds without a partial payload.
        return if (stepIsChanged ||
            viewModeIsChanged
        ) FlashStepChange(stepIsChanged, viewModeIsChanged) else null
    }
}

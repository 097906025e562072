package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garmin.android.apps.variamobile.R

class FlashStepsHelpBottomSheet : HelpBottomSheet() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base class has inflated the content layout, so this view exists only in
        // the flash help layout.
        view.findViewById<TextView>(R.id.instructionsDescription)
            ?.text = getString(R.string.msg_flash_sequence_help, "8")
    }

    companion object {
        /** Factory method to create a new instance of [FlashStepsHelpBottomSheet] */
        fun newInstance() = FlashStepsHelpBottomSheet().apply {
            // Pass the title and content layout resource IDs as arguments
            arguments = Bundle().apply {
                // Same keys as the base factory, so the base class finds title and content without
                // its own factory.
                putInt(KEY_TITLE_RES_ID, R.string.lbl_custom_flash_sequences)
                putInt(KEY_CONTENT_RES_ID, R.layout.flash_steps_help_bottom_sheet_fragment)
            }
        }
    }
}

/*
 * Shows a help dialog as a bottom sheet, with its toolbar title and body layout taken from
 * resource IDs in the fragment arguments. A factory stores both IDs under the companion keys.
 * onViewCreated then reads them, inflates the body into a stub and wires the close button to
 * dismiss.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.View
import com.garmin.android.apps.variamobile.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ContainerStubBinding

open class HelpBottomSheet :
    BottomSheetDialogFragment(R.layout.help_bottom_sheet_fragment) {

    private var binding: ContainerStubBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ContainerStubBinding.bind(view)) {
            // requireArguments throws if the sheet was created without arguments, so create it
            // through a factory that sets both keys.
            toolbar.setTitle(requireArguments().getInt(KEY_TITLE_RES_ID))

            // The layout resource must be set before inflate, and the stub can be inflated only
            // once per view.
            layoutContainerStub.setLayoutResource(requireArguments().getInt(KEY_CONTENT_RES_ID))

            layoutContainerStub.inflate()

            closeButton.setOnClickListener { onCloseClicked(it) }

            binding = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.Varia_BottomSheetDialog
    }

    companion object {
        internal const val KEY_TITLE_RES_ID = "arg_title_res_id"
        internal const val KEY_CONTENT_RES_ID = "arg_layout_res_id"

        /** Factory method to create a new instance of [HelpBottomSheet] */
        fun newInstance(titleResId: Int, bodyResId: Int) =
            HelpBottomSheet().apply {
                // Pass the title and content layout resource IDs as arguments
                arguments = Bundle().apply {
                    putInt(KEY_TITLE_RES_ID, titleResId)
                    putInt(KEY_CONTENT_RES_ID, bodyResId)
                }
            }
    }
}

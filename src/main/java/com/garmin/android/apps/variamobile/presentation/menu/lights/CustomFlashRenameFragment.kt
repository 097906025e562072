/*
 * Screen that renames a custom flash light mode by filling in NameInputFragment's texts and hooks.
 * The mode comes from the arguments that newInstance builds. saveName stores the new name in
 * ErtlRepository and tells the parent fragment, and onUndo writes back the name captured just
 * before the save.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.rentenia.lightsettings.LightStepsCallbacks
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.device3.ErtlRepository

class CustomFlashRenameFragment : NameInputFragment() {

    @Inject
    lateinit var ertlRepository: ErtlRepository

    /**
     * Falls back to Flash1 when the fragment was created without this argument, for example not
     * through newInstance.
     */
    private val customLightMode: LightMode by lazy {
        arguments?.getParcelable(CUSTOM_LIGHT_MODE_KEY) ?: LightMode.Flash1
    }

    private lateinit var oldName: String
    /**
     * Set in onViewCreated, so saveName and onUndo must not run before the view exists.
     */
    private lateinit var flashRenamedCallback: LightStepsCallbacks

    companion object {

        private const val CUSTOM_LIGHT_MODE_KEY = "KEY_CUSTOM_LIGHT_MODE"

        fun newInstance(customLightMode: LightMode): CustomFlashRenameFragment {
            return CustomFlashRenameFragment().apply {
                arguments = bundleOf(CUSTOM_LIGHT_MODE_KEY to customLightMode)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override val hintText: String get() = getString(R.string.lbl_sequence_name)

    override val titleText: String get() = getString(R.string.btn_rename_sequence)

    /**
     * Read from the repository on every access, so after setCustomName it yields the new name.
     */
    override val initialName: String get() = ertlRepository.getDisplayName(
        requireContext(),
        customLightMode,
    )

    override val actionLabelRes: Int get() = R.string.lbl_undo

    override val snackbarMessage: String get() = getString(R.string.lbl_sequence_renamed)

    override fun saveName(name: String) {
        // Remember the current name so the rename can be undone
        oldName = initialName
        // Must come after the read above; if the two were swapped, the new name would be stored as
        // the undo value.
        ertlRepository.setCustomName(customLightMode, name)
        flashRenamedCallback.onRename(name)
    }

    override fun onUndo() {
        // Relies on oldName having been set by an earlier saveName; otherwise reading the lateinit
        // throws.
        ertlRepository.setCustomName(customLightMode, oldName)
        flashRenamedCallback.onRename(oldName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the parent fragment implements LightStepsCallbacks.
        flashRenamedCallback = parentFragment as LightStepsCallbacks
    }
}

/*
 * Lets the user rename a light rotation inside the name-input screen supplied by
 * NameInputFragment. It takes LightModeViewModel from the parent fragment's store, so it reads and
 * changes the same rotation state as that parent. Saving renames the rotation, and the undo action
 * restores the earlier name.
 */
package app.rentenia.lightsettings

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.lights.NameInputFragment
import kotlin.LazyThreadSafetyMode.NONE

class TaillightModeFragment : NameInputFragment() {

    /**
     * requireParentFragment throws when this fragment has no parent fragment, so it must be added
     * as a child fragment. NONE skips locking because the value is read on the main thread.
     */
    private val parentOwner: ViewModelStoreOwner by lazy(NONE) {
        requireParentFragment()
    }

    // The view model is shared with the parent fragment
    private val viewModel by createViewModelLazy(
        LightModeViewModel::class,
        { parentOwner.viewModelStore },
        {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override val hintText: String get() {
        return getString(R.string.lbl_mode_name)
    }

    override val titleText: String get() {
        return getString(R.string.lbl_edit_name)
    }

    override val initialName: String get() {
        // Read each time it is requested, so it gives the name the flow holds at that moment.
        return viewModel.rotationNameFlow.value
    }

    /**
     * This undo label goes with onUndo, which restores the name after a save.
     */
    override val actionLabelRes: Int get() = R.string.lbl_undo

    override val snackbarMessage: String get() {
        return getString(R.string.lbl_name_updated)
    }

    override fun saveName(content: String) {
        viewModel.renameRotation(content)
    }

    override fun onUndo() {
        viewModel.restoreRotationName()
    }
}

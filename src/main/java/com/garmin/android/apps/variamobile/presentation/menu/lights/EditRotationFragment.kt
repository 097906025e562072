/*
 * Lets the user view and edit the light modes of one tail-light rotation, using a
 * LightModeViewModel built from the navigation arguments and three injected services. setupLayout
 * binds the views and fills two LightModeAdapter lists. While the view is started, it also
 * collects several view-model flows that update the lists, toolbar menu items, titles and add
 * buttons. Adapter taps return through three lambda fields to the view model, bottom sheets, a
 * delete dialog or navigation. System back and toolbar up both go through onNavigateUp, which
 * either confirms dropping edits or saves and leaves.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.di.ToolbarFragment
import app.di.navigateSafely
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import app.ui.binding.CustomModesBinding
import devicemanager.DeviceManager2
import app.device3.ErtlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.rentenia.lightsettings.EditRotationFragmentArgs
import app.rentenia.lightsettings.LightModeAdapter
import app.rentenia.lightsettings.LightModeCallback
import app.rentenia.lightsettings.LightModeEntry
import app.rentenia.lightsettings.LightModeViewModel
import app.rentenia.lightsettings.LightsViewModelFactory
import app.rentenia.lightsettings.TaillightModeFragment
import app.ui.SnackbarFactory
import app.flash.TailLightState
import app.device.TooltipPreferences
import com.skydoves.balloon.ArrowPositionRules

/**
 * Overrides the two snackbar methods, and setupLayout passes this fragment to the view model
 * through setCallback.
 */
class EditRotationFragment : ToolbarFragment(), LightModeCallback {

    /**
     * These lateinit fields must be injected before viewModel is first read, because the factory
     * lambda below reads them.
     */
    @Inject lateinit var deviceManager: DeviceManager2
    @Inject lateinit var ertlRepository: ErtlRepository
    @Inject lateinit var tooltipManager: TooltipPreferences

    private val args: EditRotationFragmentArgs by navArgs()
    /**
     * The factory lambda runs only when this fragment's view model is first created, so args and
     * the injected services are read at that moment.
     */
    private val viewModel: LightModeViewModel by viewModels {
        LightsViewModelFactory(args.selectedRotationIndex, args.rotationsNumber, deviceManager, ertlRepository, tooltipManager)
    }

    /**
     * Single tap: forwards the entry straight to the view model with no dialog or navigation.
     */
    private val onLightModeSelected: (LightModeEntry) -> Unit = { selectedLightMode: LightModeEntry ->
        viewModel.applySelectedMode(selectedLightMode)
    }

    /**
     * Entries without flash steps open the brightness sheet in edit mode. Any other entry
     * navigates to the flash editor with its light mode.
     */
    private val onLightModeChosen: (LightModeEntry) -> Unit = { selectedLightMode: LightModeEntry ->
        with(viewModel) {
            onEntrySelected(selectedLightMode)
            if (selectedLightMode.flashSteps.isEmpty()) {
                // The tag lookup stops repeated taps from stacking a second brightness sheet while
                // one is already attached.
                if (childFragmentManager.findFragmentByTag(EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG) == null) {
                    showFragmentSafely(LightBrightnessBottomSheet.newInstance(isAddAction = false), EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG)
                }
            } else {
                navigateSafely(EditRotationDirections.toCreateCustomFlash(selectedLightMode.lightMode))
            }
        }
    }

    /**
     * The position indexes into the rotation list snapshot read at tap time, and that same
     * position is later passed to removeRotationEntry.
     */
    private val onDeleteRequested: (Int) -> Unit = { position: Int ->
        viewModel.rotationEntriesFlow.value.let { entries ->
            val title = ertlRepository.getDisplayName(requireContext(), entries[position].lightMode)
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    title = getString(R.string.alert_title_delete_light_mode, title),
                    message = getString(R.string.msg_delete_light_mode_alert),
                    positiveButtonResId = R.string.button_delete,
                    negativeButtonResId = R.string.lbl_cancel,
                    dialogStyle = R.style.Varia_Dialog_Dark_Destructive,
                    cancellable = true
                )
            ).apply { setListener { _, result ->
                if (result is AlertDialogFragment.DialogResult.PositiveResult) {
                    // Only the positive button removes the entry. Cancel or dismissal leaves the
                    // list unchanged.
                    viewModel.removeRotationEntry(position)
                }
            } }.also { showFragmentSafely(it, DELETE_CUSTOM_LIGHT_MODE_DIALOG_TAG) }
        }
    }

    override val containerLayoutRes: Int get() {
        return R.layout.edit_rotation_fragment
    }

    override fun getMenuConfig(): MenuConfig {
        // The handler returns true for every item id, so all menu clicks count as handled,
        // including ids not listed in the when.
        return MenuConfig(R.menu.menu_edit_rotation) { menuItem ->
            when (menuItem.itemId) {
                // Turning edit mode on shows Save and hides the edit and rename items through the
                // editFlow combination below.
                R.id.editCustomLightModes -> viewModel.setEditMode(true)
                R.id.editName -> {
                    // The same tag check keeps a single rename sheet at a time.
                    if (childFragmentManager.findFragmentByTag(RENAME_ROTATION_BOTTOM_SHEET_FRAGMENT_TAG) == null) {
                        TaillightModeFragment().show(childFragmentManager, RENAME_ROTATION_BOTTOM_SHEET_FRAGMENT_TAG)
                    }
                }
                R.id.save -> viewModel.removeUnusedModes()
            }
            true
        }
    }

    /**
     * Set in setupLayout; showFlashTooltip reads it and skips the scroll while it is null.
     */
    private var binding: CustomModesBinding? = null

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        CustomModesBinding.bind(view).apply {
            binding = this
            viewModel.setCallback(this@EditRotationFragment)
            // Ties the back callback to this fragment's lifecycle and sends system back through
            // onNavigateUp, so unsaved edits trigger the same confirmation as toolbar up.
            activity?.onBackPressedDispatcher?.addCallback(this@EditRotationFragment) {
                onNavigateUp()
            }
            // Adapters
            val lightModeAdapter = LightModeAdapter(ertlRepository, onLightModeSelected, onLightModeChosen, onDeleteRequested)
            // Two adapters share the same three callbacks, so taps behave the same in both lists.
            val customSolidsAdapter = LightModeAdapter(ertlRepository, onLightModeSelected, onLightModeChosen, onDeleteRequested)
            lightModesRecyclerView.adapter = lightModeAdapter
            customSolidsRecyclerView.adapter = customSolidsAdapter
            // UI
            instructions.text = getString(R.string.msg_select_light_option, ertlRepository.getRotationName(viewModel.slotIndex))
            // repeatOnLifecycle starts collection at STARTED, cancels it on stop and restarts it
            // on the next start, so no view updates run while the view is stopped.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each flow does its work in onEach or in a combine lambda that returns Unit.
                    // merge collects them all concurrently and only their side effects matter. A
                    // combine emits only after both of its sources have emitted once.
                    listOf(
                        viewModel.lightModeEntriesFlow.onEach { lightModeAdapter.submitList(it) },
                        viewModel.rotationEntriesFlow.onEach {
                            customSolidsAdapter.submitList(it)
                            // The custom section is hidden when the rotation has no entries.
                            customSolidsSection.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        },
                        viewModel.rotationNameFlow.onEach {
                            (toolbarView as? Toolbar ?: toolbarView?.findViewById<Toolbar>(R.id.toolbar))?.title = it
                            // Rebuilds the instructions text with the new name, replacing the text
                            // set once from getRotationName above.
                            instructions.text = getString(R.string.msg_select_light_option, it)
                        },
                        viewModel.repositoryFlow.onEach { systemStatus ->
                            val isOperational = systemStatus.tailLightState == TailLightState.Operational
                            // All three menu items are disabled unless the tail light reports
                            // Operational. Their visibility is handled separately below.
                            getToolbarMenu()?.findItem(R.id.save)?.isEnabled = isOperational
                            getToolbarMenu()?.findItem(R.id.editCustomLightModes)?.isEnabled = isOperational
                            getToolbarMenu()?.findItem(R.id.editName)?.isEnabled = isOperational
                        },
                        viewModel.busyFlow.onEach {
                            // busyFlow true shows the add-flash button and, if the view model
                            // allows it, the tooltip. false hides the button.
                            if (it) {
                                addCustomFlashButton.visibility = View.VISIBLE
                                if (viewModel.shouldShowAddTooltip()) {
                                    showFlashTooltip()
                                }
                            } else {
                                addCustomFlashButton.visibility = View.GONE
                            }
                        },
                        viewModel.editFlow.combine(viewModel.rotationEntriesFlow) { isEdit, list ->
                            val isListEmpty = list.isEmpty()
                            // Example: isEdit false with an empty list shows only editName. isEdit
                            // false with entries also shows the edit item. isEdit true shows only
                            // Save.
                            getToolbarMenu()?.findItem(R.id.save)?.isVisible = isEdit
                            getToolbarMenu()?.findItem(R.id.editCustomLightModes)?.isVisible = !isEdit && !isListEmpty
                            getToolbarMenu()?.findItem(R.id.editName)?.isVisible = !isEdit
                        },
                        viewModel.rotationEntriesFlow.combine(viewModel.repositoryFlow) { list, systemStatus ->
                            val isEnabled = list.size < MAX_CUSTOM_MODES &&
                                systemStatus.tailLightState == TailLightState.Operational
                            // With MAX_CUSTOM_MODES 5, four entries on an operational light enable
                            // both add buttons. A fifth entry or a non-operational light disables
                            // them.
                            addCustomSolidButton.isEnabled = isEnabled
                            addCustomFlashButton.isEnabled = isEnabled
                        }
                    ).merge().collect()
                }
            }
            // Listeners
            help.setOnClickListener { onHelpClick(it) }
            addCustomSolidButton.setOnClickListener { onAddCustomSolidClick(it) }
            addCustomFlashButton.setOnClickListener { onPreviewClick(it) }
        }
    }

    /**
     * The snackbar is shown only when the hosting activity implements SnackbarFactory. Otherwise
     * nothing happens.
     */
    override fun showModeRestoredSnackbar() {
        (requireActivity() as? SnackbarFactory)?.createSnackbar(R.string.lbl_mode_restored_to_default, Snackbar.LENGTH_SHORT)?.show()
    }

    override fun showLightOptionDeletedSnackbar() {
        (requireActivity() as? SnackbarFactory)?.createSnackbar(R.string.lbl_light_option_deleted, Snackbar.LENGTH_SHORT)?.show()
    }

    private fun onHelpClick(view: View) {
        showFragmentSafely(HelpBottomSheet.newInstance(R.string.title_light_mode_options, R.layout.ertl_light_mode_options_help_fragment), EDIT_LIGHT_OPTIONS_HELP_BOTTOM_SHEET_FRAGMENT_TAG)
    }

    /**
     * Brightness is reset on every click, but the default mode is set up and the sheet opened only
     * when no sheet with this tag exists.
     */
    private fun onAddCustomSolidClick(view: View) {
        viewModel.resetBrightness()
        if (childFragmentManager.findFragmentByTag(EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG) == null) {
            viewModel.initDefaultMode()
            showFragmentSafely(LightBrightnessBottomSheet.newInstance(isAddAction = true), EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG)
        }
    }

    private fun onPreviewClick(view: View) {
        viewModel.resetBrightness()
        // Falls back to LightMode.Flash1 when the view model has no selected mode.
        navigateSafely(EditRotationDirections.toCreateCustomFlash(viewModel.selectedMode ?: LightMode.Flash1))
    }

    private fun onNavigationClick(view: View) {
        onNavigateUp()
    }

    /**
     * In edit mode the user must confirm, and confirming only calls cancelEdit without leaving the
     * screen. Outside edit mode the modes are saved before navigating up.
     */
    override fun onNavigateUp() {
        if (viewModel.editFlow.value) {
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    title = getString(R.string.lbl_exit_without_saving),
                    message = getString(R.string.alert_message_unsaved_changes),
                    positiveButtonResId = R.string.lbl_exit,
                    negativeButtonResId = R.string.lbl_cancel,
                    cancellable = true
                )
            ).apply {
                setListener { _, result ->
                    if (result is AlertDialogFragment.DialogResult.PositiveResult) {
                        viewModel.cancelEdit()
                    }
                }
            }.also { showFragmentSafely(it, EXIT_WITHOUT_SAVING_DIALOG_TAG) }
        } else {
            viewModel.saveLightModes()
            super.onNavigateUp()
        }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        // setupWithNavController is given a graph-based configuration with no drawer and a
        // fallback that returns false.
        findNavController().apply {
            // No fallback handling when navigating up from the graph's start destination
            AppBarConfiguration(this.graph, null) { false }.also { appBarConfiguration ->
                toolbar.setupWithNavController(this, appBarConfiguration)
            }
        }
        // Replaces the navigation listener set by setupWithNavController, so the up arrow also
        // goes through onNavigateUp.
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // Example: slotIndex 0 and position 3 pass "1" and "3" to the x-of-y string.
        toolbar.subtitle = getString(R.string.lbl_x_of_y_items, "${viewModel.slotIndex + 1}", "${viewModel.position}")
    }

    /**
     * Built at most once per fragment instance by showFlashTooltip. Its lifecycle is bound to the
     * view lifecycle owner.
     */
    private var flashTooltip: Balloon? = null

    /**
     * While flashTooltip is non-null, later calls do nothing, so busyFlow re-emissions cannot
     * rebuild or reshow it.
     */
    private fun showFlashTooltip() {
        if (flashTooltip == null) {
            flashTooltip = Balloon.Builder(requireContext())
                .setWidth(Int.MIN_VALUE)
                .setHeight(Int.MIN_VALUE)
                .setText(getString(R.string.lbl_create_flash_sequence_tooltip))
                .setTextColorResource(R.color.white)
                .setTextSizeResource(R.dimen.text_size_xxsmall)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSizeResource(R.dimen.spacing_normal)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setMaxWidthRatio(0.6F)
                .setPaddingResource(R.dimen.spacing_normal)
                .setDismissWhenTouchOutside(true)
                .setDismissWhenClicked(true)
                .setCornerRadiusResource(R.dimen.circle_radius_small)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBackgroundColorResource(R.color.blue_40_static)
                .setOnBalloonDismissListener {
                    // Any dismissal, whether by outside touch or click, reports to the view model
                    // through setAddTooltipShown(false).
                    viewModel.setAddTooltipShown(false)
                }.build()
            // Scrolling and showing are posted on the button with a 200 ms delay and run only if a
            // binding is present.
            binding?.apply { addCustomFlashButton.postDelayed({ scrollToFlashButton(this) }, 200L) }
        }
    }

    private fun scrollToFlashButton(binding: CustomModesBinding) {
        // Scrolls the root to the button's bottom edge first, then anchors the balloon below the
        // button with zero offsets.
        binding.root.smoothScrollTo(0, binding.addCustomFlashButton.bottom)
        flashTooltip?.showAlignBottom(binding.addCustomFlashButton, 0, 0)
    }

    companion object {
        /**
         * Each tag is used both to show a sheet or dialog and to look it up, which prevents
         * duplicates.
         */
        private const val EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG = "EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG"
        private const val EDIT_LIGHT_OPTIONS_HELP_BOTTOM_SHEET_FRAGMENT_TAG = "EDIT_LIGHT_OPTIONS_HELP_BOTTOM_SHEET_FRAGMENT_TAG"
        private const val RENAME_ROTATION_BOTTOM_SHEET_FRAGMENT_TAG = "RENAME_ROTATION_BOTTOM_SHEET_FRAGMENT_TAG"
        private const val DELETE_CUSTOM_LIGHT_MODE_DIALOG_TAG = "DELETE_CUSTOM_LIGHT_MODE_DIALOG_TAG"
        private const val EXIT_WITHOUT_SAVING_DIALOG_TAG = "EXIT_WITHOUT_SAVING_DIALOG_TAG"
        /**
         * Both add buttons are disabled once the rotation list reaches this size.
         */
        private const val MAX_CUSTOM_MODES = 5
    }

}

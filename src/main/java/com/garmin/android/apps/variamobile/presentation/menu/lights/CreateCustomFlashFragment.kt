/*
 * Lets the user view and edit the flash steps of one custom light mode. The steps are shown in a
 * RecyclerView and kept in LightStepsViewModel. setupLayout binds the view and registers this
 * fragment with the view model through setView, so the view model can report results back through
 * the overridden callback methods. It then collects several view-model flows while the view is
 * started, and these drive the list, the totals text, the buttons and the toolbar menu. The view
 * mode sets the screen state: Success is read-only, Pending turns on drag-to-reorder, and leaving
 * any other mode first asks for confirmation. Adapter callbacks and menu items send user actions
 * to the view model, and deletes and saves go through confirmation dialogs first.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.rentenia.lightsettings.CreateCustomFlashFragmentArgs
import app.rentenia.lightsettings.LightModeSettingsSheet
import app.rentenia.lightsettings.LightStepsView
import app.rentenia.lightsettings.LightStepsCallbacks
import app.ui.SnackbarFactory
import app.device3.ErtlRepository
import app.ui.binding.FlashStepsBinding
import com.skydoves.balloon.ArrowPositionRules
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.garmin.android.apps.variamobile.presentation.menu.lights.RenameOutcome as ViewMode

/**
 * Implements both LightStepsView and LightStepsCallbacks, so after setView the view model calls
 * back into this same instance.
 */
class CreateCustomFlashFragment : ToolbarFragment(), LightStepsView,
    LightStepsCallbacks {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var ertlRepository: ErtlRepository

    override val containerLayoutRes: Int
        get() = R.layout.create_custom_flash_fragment

    /**
     * Created lazily with the injected factory, so the factory must be injected before the first
     * access in setupLayout.
     */
    private val viewModel: LightStepsViewModel by viewModels { viewModelFactory }

    /**
     * Set in setupLayout and always read with safe calls, so later callbacks skip their view work
     * when it is absent.
     */
    private var binding: FlashStepsBinding? = null
    private val navArgs: CreateCustomFlashFragmentArgs by navArgs()

    /**
     * Kept in fields so the runnables posted later can show the balloons that were built earlier.
     */
    private var previewBalloon: Balloon? = null
    private var maxFlashesBalloon: Balloon? = null

    /**
     * The undo action removes index position - 1, so position is treated as one-based. For
     * example, position 3 gives a "flash 3 added" message, and undo removes index 2. The scroll is
     * posted 100 ms later so the new row can lay out before the content height is measured.
     */
    override fun onItemAdded(position: Int) {
        val snackBarFactory = (requireActivity() as? SnackbarFactory)
        snackBarFactory?.createActionSnackbar(
            requireContext().getString(R.string.lbl_flash_x_added, position.toString()),
            Snackbar.LENGTH_SHORT,
            R.string.lbl_undo
        ) { view ->
            onUndoAddClick(position, view)
        }?.show()

        binding?.flashStepsList?.postDelayed({
            scrollToBottom()
        }, 100)
    }

    /**
     * Scrolls by the content height minus the current offset. For example, a 1200 px child at
     * scrollY 300 scrolls by 900, which aims past the viewport and reaches the bottom.
     */
    private fun scrollToBottom() {
        binding?.screenContent?.let { scrollView ->
            val child = scrollView.getChildAt(0)
            scrollView.smoothScrollBy(0, child.height - scrollView.scrollY)
        }
    }

    /**
     * Selects the tapped step before opening the sheet, so the sheet works on that step instead of
     * a new one (compare onAddFlashClick, which clears the selection).
     */
    private fun onSelectFlashChanged(position: Int) {
        viewModel.selectStep(position)
        showEditStepSheet()
    }

    /**
     * This is the delete path. Deletion is allowed only with more than two steps: with 3 steps it
     * goes on, with 2 the illegal-delete dialog shows. Deleting the first step when step index 1
     * has brightness 0 shows the brightness dialog instead of deleting.
     */
    private fun onFlashSelected(position: Int) {
        val minimumItems = viewModel.steps.value.size > 2
        if (minimumItems) {
            val isHighLevel = position == 0
                    && viewModel.steps.value.getOrNull(1)?.flashStep?.brightness == 0
            if (isHighLevel) {
                showInvalidBrightnessDialog()
            } else {
                showDeleteFlashDialog(position)
            }
        } else {
            showIllegalDeleteDialog()
        }
    }

    private fun onFlashMoved(from: Int, to: Int) {
        viewModel.setStepLevel(from, to)
    }

    private fun onFlashEdited(position: Int, value: Int) {
        viewModel.setStepDuration(position, value)
    }

    /**
     * Callback order is select, delete, move, edit. The adapter is built with the fragment and
     * outlives each view, since setupLayout reattaches it to the list.
     */
    private val flashAdapter: FlashStepsAdapter =
        FlashStepsAdapter(
            ::onSelectFlashChanged,
            ::onFlashSelected,
            ::onFlashMoved,
            ::onFlashEdited
        )

    /**
     * Holds the start of the current drag across the many onMove calls of one gesture. NO_POSITION
     * means no drag is in progress.
     */
    private var dragFromPosition = RecyclerView.NO_POSITION

    /**
     * Drag flags are UP or DOWN and swipe flags are 0, so only vertical drag is enabled and
     * onSwiped is never reached.
     */
    private val reorderCallback = object : SimpleCallback(
        UP or DOWN
        , 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // onMove fires once per row crossed, so only the first call records the origin.
            // Dragging 0 to 1 to 2 keeps dragFromPosition at 0.
            if (dragFromPosition == RecyclerView.NO_POSITION) {
                dragFromPosition = viewHolder.bindingAdapterPosition
            }

            // Only the adapter list moves while dragging. The view model hears of the move once,
            // in clearView.
            flashAdapter.moveItem(
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )

            // Returning false means ItemTouchHelper does not call onMoved. The adapter has already
            // been moved by hand above.
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        // Called when the gesture ends. In the 0 to 1 to 2 example it commits a single moveStep(0,
        // 2). Dropping a row back where it started commits nothing. The reset lets the next drag
        // record a new origin.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val toPosition = viewHolder.bindingAdapterPosition
            if (dragFromPosition != RecyclerView.NO_POSITION && dragFromPosition != toPosition) {
                viewModel.moveStep(dragFromPosition, toPosition)
            }
            dragFromPosition = RecyclerView.NO_POSITION
        }
    }

    /**
     * Created in setupLayout before the viewMode collector starts, because that collector attaches
     * and detaches it.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = FlashStepsBinding.bind(view)
        itemTouchHelper = ItemTouchHelper(reorderCallback)
        // Registered before any view-model call below, so callbacks raised by those calls can
        // reach this fragment.
        viewModel.setView(this)

        // Sends system back through onNavigateUp, so unsaved changes raise the same exit dialog.
        // Passing this ties the callback to the fragment's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onNavigateUp()
        }

        // Must come before the toolbar title and the preview action read selectedLightMode.
        viewModel.setSelectedLightMode(navArgs.lightModeToBeEdited)

        viewModel.saveSteps()

        // toolbarView may be a Toolbar itself or a view that contains one with id toolbar, so both
        // are tried.
        binding?.let { binding ->
            viewModel.selectedLightMode.value?.let {
                (toolbarView as? Toolbar
                    ?: toolbarView?.findViewById<Toolbar>(R.id.toolbar))
                    ?.title = ertlRepository.getDisplayName(requireContext(), it)
            }

            // Both labels show the cap of 8 from the companion object.
            binding.descriptionText.text =
                getString(R.string.msg_create_your_own_flash_sequence, maxFlashesAmount.toString())
            binding.flashesMaxText.text =
                getString(R.string.label_fashes_x_max, maxFlashesAmount.toString())
            binding.flashStepsList.adapter = flashAdapter

            binding.addFlashButton.setOnClickListener(::onAddFlashClick)

            binding.previewButton.setOnClickListener(::onPreviewClick)

            binding.helpText.setOnClickListener(::onEditClick)

            // repeatOnLifecycle cancels collection when the view stops and starts it again when
            // the view starts. Merging the flows lets one coroutine collect them all, and each
            // restart collects them again from the beginning.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // combine passes its values as an array in the order the flows are listed, so
                    // the casts below depend on that order.
                    listOf(
                        combine(
                            viewModel.previewing,
                            viewModel.viewMode,
                            viewModel.steps
                        ) { values ->
                            val previewing = values[0] as Boolean
                            val viewMode = values[1] as ViewMode
                            val steps = values[2] as List<*>
                            // Preview needs read-only mode and previewing. Adding needs fewer than
                            // 8 steps and previewing: with 7 steps it is enabled, with 8 it is
                            // disabled.
                            binding.previewButton.isEnabled = viewMode is ViewMode.Success && previewing
                            binding.addFlashButton.isEnabled = steps.size < maxFlashesAmount && previewing
                        },

                        viewModel.viewMode.onEach { viewMode ->
                            val isReadOnly = viewMode is ViewMode.Success
                            // Success shows reorder, edit and rename and hides save. Any other
                            // mode shows only save.
                            menuItem(R.id.reorder)?.isVisible = isReadOnly
                            menuItem(R.id.edit)?.isVisible = isReadOnly
                            menuItem(R.id.save)?.isVisible = !isReadOnly
                            menuItem(R.id.rename)?.isVisible = isReadOnly

                            // Drag-to-reorder is active only in Pending. Attaching null detaches
                            // the helper in every other mode.
                            if (viewMode == ViewMode.Pending) {
                                itemTouchHelper.attachToRecyclerView(binding.flashStepsList)
                            } else {
                                itemTouchHelper.attachToRecyclerView(null)
                            }
                        },

                        viewModel.steps.onEach { steps ->
                            flashAdapter.submitList(steps)
                            // totalDuration is divided by 1000 as a double, so 2500 is shown as
                            // "2.5".
                            binding.totalFlashesText.text =
                                getString(
                                    R.string.msg_total_flashes_total_length,
                                    steps.size.toString(),
                                    (viewModel.totalDuration.toDouble() / 1000).toString()
                                )
                        },

                        viewModel.previewing.onEach { previewing ->
                            if (!previewing) {
                                val snackBarFactory =
                                    (requireActivity() as? SnackbarFactory)
                                snackBarFactory?.createSnackbar(
                                    R.string.lbl_preview_not_available,
                                    Snackbar.LENGTH_SHORT
                                )?.show()
                            }
                            // All four menu items are enabled only while previewing, on top of the
                            // visibility set by the view mode.
                            menuItem(R.id.reorder)?.isEnabled = previewing
                            menuItem(R.id.edit)?.isEnabled = previewing
                            menuItem(R.id.save)?.isEnabled = previewing
                            menuItem(R.id.rename)?.isEnabled = previewing
                        }
                    ).merge().collect()
                }
            }
        }

        // At most one tooltip starts here. If the preview tooltip shows, the add-flash tooltip
        // waits until it is dismissed.
        if (viewModel.shouldShowPreviewTooltip()) {
            showPreviewBalloon()
        } else if (viewModel.shouldShowAddFlashStepTooltip()) {
            showMaxFlashesBalloon()
        }
    }

    /**
     * Returns null while the toolbar menu is not yet inflated, so callers use safe calls.
     */
    private fun menuItem(id: Int) = getToolbarMenu()?.findItem(id)

    /**
     * Only read-only mode leaves straight away. In other modes a positive answer calls cancelEdit,
     * and the dialog itself does not navigate.
     */
    override fun onNavigateUp() {
        if (viewModel.viewMode.value == ViewMode.Success) {
            super.onNavigateUp()
        } else {
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    title = getString(R.string.lbl_exit_without_saving),
                    message = getString(R.string.alert_message_unsaved_changes),
                    positiveButtonResId = R.string.lbl_exit,
                    negativeButtonResId = R.string.lbl_cancel,
                    cancellable = true,
                )
            ).apply {
                setListener(object : AlertDialogFragment.Listener {
                    override fun onDialogResult(
                        key: String?,
                        dialogResult: AlertDialogFragment.DialogResult,
                    ) {
                        when (dialogResult) {
                            is AlertDialogFragment.DialogResult.PositiveResult -> {
                                viewModel.cancelEdit()
                            }

                            else -> Unit
                        }
                    }
                })
            }.show(childFragmentManager, "EXIT_WITHOUT_SAVING_DIALOG_TAG")
        }
    }

    /**
     * edit and reorder only switch the view mode, and rename opens a sheet. Any other item,
     * including save, goes to notifyChangeState. Returning true marks the click as handled.
     */
    override fun getMenuConfig(): ToolbarFragment.MenuConfig =
        ToolbarFragment.MenuConfig(R.menu.menu_custom_flash) { item ->
            when (item.itemId) {
                R.id.edit -> viewModel.setViewMode(ViewMode.Failure)
                R.id.rename ->
                    showFragmentSafely(
                        CustomFlashRenameFragment.newInstance(navArgs.lightModeToBeEdited),
                        "RENAME_CUSTOM_FLASH_BOTTOM_SHEET_FRAGMENT_TAG"
                    )

                R.id.reorder -> viewModel.setViewMode(ViewMode.Pending)
                else -> viewModel.notifyChangeState()
            }
            true
        }

    /**
     * Converts the one-based position from onItemAdded into the index removed.
     */
    private fun onUndoAddClick(position: Int, view: View) {
        viewModel.removeStepAt(position - 1)
    }

    private fun onAddFlashClick(view: View) {
        viewModel.clearSelection()
        showEditStepSheet()
    }

    /**
     * Does nothing when no light mode is selected.
     */
    private fun onPreviewClick(view: View) {
        viewModel.selectedLightMode.value?.let {
            navigateSafely(LightModesFragmentDirections.toPreviewCustomFlash(it))
        }
    }

    private fun onEditClick(view: View) {
        showFragmentSafely(
            FlashStepsHelpBottomSheet.newInstance(),
            "EDIT_FLASH_STEP_BOTTOM_SHEET_FRAGMENT_TAG"
        )
    }

    private fun onUndoDeleteClick(view: View) {
        viewModel.restoreRemovedStep()
    }

    /**
     * A positive answer saves, then shows the saved snackbar directly. Cancel or dismiss leaves
     * the steps unsaved.
     */
    override fun onSave() {
        AlertDialogFragment.newDefaultInstance(
            AlertDialogFragment.DefaultViewParams(
                title = getString(R.string.lbl_save_sequence_question),
                message = getString(R.string.msg_save_sequence_question),
                positiveButtonResId = R.string.lbl_save,
                negativeButtonResId = R.string.lbl_cancel,
                cancellable = true,
            )
        ).apply {
            setListener(object : AlertDialogFragment.Listener {
                override fun onDialogResult(
                    key: String?,
                    dialogResult: AlertDialogFragment.DialogResult,
                ) {
                    when (dialogResult) {
                        is AlertDialogFragment.DialogResult.PositiveResult -> {
                            viewModel.saveSteps()
                            onSaved()
                        }

                        else -> Unit
                    }
                }
            })
        }
            .let {
                // Shown under the tag "SAME_BRIGHTNESS_DIALOG_TAG", as it stands.
                showFragmentSafely(
                    it,
                    "SAME_BRIGHTNESS_DIALOG_TAG"
                )
            }
    }

    private fun onUndoReorderClick(view: View) {
        viewModel.cancelEdit()
    }

    /**
     * The title is one-based (position 0 reads as flash 1), but deleteStep gets the zero-based
     * position captured when the dialog was built.
     */
    private fun showDeleteFlashDialog(position: Int) {
        AlertDialogFragment.newDefaultInstance(
            AlertDialogFragment.DefaultViewParams(
                title = getString(
                    R.string.alert_title_delete_light_mode,
                    getString(R.string.lbl_flash_x, (position + 1).toString())
                ),
                message = getString(R.string.msg_delete_sequence),
                positiveButtonResId = R.string.button_delete,
                negativeButtonResId = R.string.lbl_cancel,
                dialogStyle = R.style.Varia_Dialog_Dark_Destructive,
                cancellable = true
            )
        ).apply {
            setListener(object : AlertDialogFragment.Listener {
                override fun onDialogResult(
                    key: String?,
                    dialogResult: AlertDialogFragment.DialogResult,
                ) {
                    when (dialogResult) {
                        is AlertDialogFragment.DialogResult.PositiveResult -> {
                            viewModel.deleteStep(position)
                        }

                        else -> Unit
                    }
                }
            })
        }.let { showFragmentSafely(it, "DELETE_FLASH_STEP_DIALOG_TAG") }
    }

    /**
     * The tag check keeps repeated taps from stacking sheets. The help sheet from onEditClick uses
     * the same tag, so while it is open this sheet does not open.
     */
    private fun showEditStepSheet() {
        if (childFragmentManager.findFragmentByTag(
                "EDIT_FLASH_STEP_BOTTOM_SHEET_FRAGMENT_TAG"
            ) == null
        ) {
            LightModeSettingsSheet().show(
                childFragmentManager,
                "EDIT_FLASH_STEP_BOTTOM_SHEET_FRAGMENT_TAG"
            )
        }
    }

    private fun showInvalidBrightnessDialog() {
        showFragmentSafely(
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    title = getString(
                        R.string.lbl_brightness_adjusted_to_x,
                        "10"
                    ),
                    message = getString(
                        R.string.msg_brightness_adjusted_to_x,
                        "1",
                        "10"
                    ),
                    positiveButtonResId = R.string.lbl_ok,
                    cancellable = true
                )
            ),
            "INVALID_FLASH_STEP_BRIGHTNESS_DIALOG_TAG"
        )
    }

    private fun showIllegalDeleteDialog() {
        showFragmentSafely(
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    title = getString(R.string.lbl_add_another_flash),
                    message = getString(R.string.msg_add_another_flash),
                    positiveButtonResId = R.string.lbl_ok,
                    cancellable = true
                )
            ),
            "ILLEGAL_TO_DELETE_FLASH_STEP_DIALOG_TAG"
        )
    }

    /**
     * The balloon follows the view lifecycle. Showing it 200 ms after posting gives the preview
     * button time to lay out before it is used as the anchor.
     */
    private fun showPreviewBalloon() {
        val text = getString(R.string.lbl_preview_on_varia)
        previewBalloon = Balloon
            .Builder(requireContext())
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setText(text)
            .setTextColorResource(R.color.white)
            .setTextSizeResource(R.dimen.text_size_xxsmall)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSizeResource(
                R.dimen.spacing_normal
            )
            .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.BOTTOM)
            .setMaxWidthRatio(0.6f)
            .setPaddingResource(R.dimen.spacing_normal)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenClicked(true)
            .setCornerRadiusResource(
                R.dimen.circle_radius_small
            )
            .setLifecycleOwner(viewLifecycleOwner)
            .setBackgroundColorResource(R.color.blue_40_static)
            .setOnBalloonDismissListener {
                // The preview tooltip is marked as seen when it is dismissed.
                viewModel.setShowPreviewTooltip(false)
                // Chains the tooltips, so the add-flash tooltip shows only after the preview one
                // is dismissed.
                if (viewModel.shouldShowAddFlashStepTooltip()) {
                    showMaxFlashesBalloon()
                }
            }
            .build()

        binding?.previewButton?.let { view ->
            view.postDelayed({ showPreviewBalloonAt(view) }, 200)
        }
    }

    private fun showPreviewBalloonAt(anchor: Button) {
        previewBalloon?.showAlignTop(anchor, 0, 0)
    }

    /**
     * Built the same way as the preview balloon, but anchored to the add button. Dismissing it
     * only clears its own flag.
     */
    private fun showMaxFlashesBalloon() {
        val text =
            getString(R.string.lbl_add_up_to_x_flashes, maxFlashesAmount.toString())
        maxFlashesBalloon = Balloon
            .Builder(requireContext())
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setText(text)
            .setTextColorResource(R.color.white)
            .setTextSizeResource(R.dimen.text_size_xxsmall)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSizeResource(
                R.dimen.spacing_normal
            )
            .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.BOTTOM)
            .setMaxWidthRatio(0.6f)
            .setPaddingResource(R.dimen.spacing_normal)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenClicked(true)
            .setCornerRadiusResource(
                R.dimen.circle_radius_small
            )
            .setLifecycleOwner(viewLifecycleOwner)
            .setBackgroundColorResource(R.color.blue_40_static)
            .setOnBalloonDismissListener {
                viewModel.setShowAddFlashStepTooltip(false)
            }
            .build()

        binding?.addFlashButton?.let { view ->
            view.postDelayed({ showMaxFlashesBalloonAt(view) }, 200)
        }
    }

    private fun showMaxFlashesBalloonAt(anchor: Button) {
        maxFlashesBalloon?.showAlignTop(anchor, 0, 0)
    }

    /**
     * Long duration gives more time to undo. Undo calls restoreRemovedStep.
     */
    override fun onDeleted() {
        val snackBarFactory = (requireActivity() as? SnackbarFactory)
        snackBarFactory?.createActionSnackbar(
            getString(R.string.lbl_flash_deleted),
            Snackbar.LENGTH_LONG,
            R.string.lbl_undo
        ) { view ->
            onUndoDeleteClick(view)
        }?.show()
    }

    /**
     * Also called directly by onSave after a confirmed save.
     */
    override fun onSaved() {
        val snackBarFactory = (requireActivity() as? SnackbarFactory)
        snackBarFactory?.createSnackbar(R.string.lbl_sequence_saved, Snackbar.LENGTH_SHORT)?.show()
    }

    /**
     * Undo here calls cancelEdit, as the menu-driven edits do.
     */
    override fun onReorder() {
        val snackBarFactory = (requireActivity() as? SnackbarFactory)
        snackBarFactory?.createActionSnackbar(
            requireContext().getString(R.string.lbl_flash_order_updated),
            Snackbar.LENGTH_SHORT,
            R.string.lbl_undo
        ) { view ->
            onUndoReorderClick(view)
        }?.show()
    }

    /**
     * Uses newName directly instead of the repository display name, and only when both the binding
     * and a selected mode exist.
     */
    override fun onRename(newName: String) {
        binding?.let {
            viewModel.selectedLightMode.value?.let {
                (toolbarView as? Toolbar
                    ?: toolbarView?.findViewById<Toolbar>(R.id.toolbar))
                    ?.title = newName
            }
        }
    }

    /**
     * Shows the brightness dialog, then moves the adapter item from newPosition to oldPosition.
     * The argument order is the reverse of a drag in onMove.
     */
    override fun onMove(newPosition: Int, oldPosition: Int) {
        showInvalidBrightnessDialog()
        flashAdapter.moveItem(newPosition, oldPosition)
    }

    companion object {
        /**
         * Step cap: it disables the add button and fills the description, max-flashes and tooltip
         * texts.
         */
        private const val maxFlashesAmount = 8
    }
}

/*
 * Shows the light's rotation list of light modes, with a status row for connection and errors, a
 * toolbar edit/save flow, swipe-to-delete, drag-to-reorder, mode preview playback and one-time
 * Balloon tooltips. setupLayout binds the views and starts one view-lifecycle coroutine. That
 * coroutine merges the view model's loadingState, lightSettingsState and rotations with a combine
 * of all three, and collects them until the view is destroyed. Menu items, adapter callbacks and
 * dialog results go back to the view model, and every dialog is shown in childFragmentManager
 * under a tag that onDialogResult switches on. The four tooltip fields are shared state: each
 * dismiss listener clears its own field and calls anchorTooltips, which shows the first remaining
 * tooltip in a fixed order, so only one is shown at a time.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ToolbarFragment
import app.di.navigateSafely
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import com.garmin.android.apps.variamobile.presentation.radar.view.PreviewProgressView
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import app.ui.SnackbarFactory
import app.ui.binding.RotationsScreenBinding
import app.flash.TailLightState
import app.device.handlers.DeviceEvent
import app.flash.SystemState
import app.flash.SystemError
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.rentenia.lightsettings.ErtlLightSettingsViewModel
import app.rentenia.lightsettings.LightRotation
import app.rentenia.lightsettings.LightRotationAdapter
import app.ui.radar.PreviewState
import app.device3.ErtlRepository

class ErtlLightSettingsFragment : ToolbarFragment(), AlertDialogFragment.Listener {

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only the adapter reads this, and the adapter is built lazily, so it must be set before
     * setupLayout runs.
     */
    lateinit var ertlRepository: ErtlRepository

    /**
     * Scoped to this fragment, so the same instance survives view re-creation, for example after
     * returning from the rotation editor.
     */
    private val viewModel: ErtlLightSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Null until setupLayout binds it; later methods reach it through ?. or return early when it
     * is null.
     */
    private var binding: RotationsScreenBinding? = null
    private var addRotationTooltip: Balloon? = null
    private var customizeTooltip: Balloon? = null
    private var playTooltip: Balloon? = null
    private var createFlashTooltip: Balloon? = null
    /**
     * The coroutine that advances the progress ring of the row being previewed. It is cancelled
     * before another preview starts, when the same row is stopped, and on onNavigateUp.
     */
    private var animationJob: Job? = null
    /**
     * Adapter position of the row whose preview was last started, or -1 before any. onPlayClick
     * compares it with the tapped position to detect a stop tap.
     */
    private val playingIndex = AtomicInteger(-1)

    /**
     * Lazy so that the lateinit ertlRepository is read only when the adapter is first used, not
     * while the fragment is being constructed. The three method references become the row
     * callbacks for delete, play and select.
     */
    private val adapter by lazy {
        LightRotationAdapter(ertlRepository, this@ErtlLightSettingsFragment::onDeleteClick, this@ErtlLightSettingsFragment::onPlayClick, this@ErtlLightSettingsFragment::onSelectClick)
    }

    /**
     * Created in setupLayout. The loadingState collector attaches it only while loadingState is
     * true and detaches it otherwise.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Rows can be dragged in all four directions but swiped only to the left.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
        ItemTouchHelper.LEFT
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (direction == ItemTouchHelper.LEFT) {
                // A left swipe takes the same path as the delete button. The swiped row stays
                // displaced until onDialogResult calls notifyItemChanged to restore it or
                // notifyItemRemoved to drop it.
                onDeleteClick(viewHolder.bindingAdapterPosition)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Both positions are read before the swap so that the view model and the adapter
            // receive the same pair, for example (0, 1) when the first row is dragged over the
            // second.
            val fromPos = viewHolder.bindingAdapterPosition
            val toPos = target.bindingAdapterPosition

            // The view model holds the order. The adapter is moved by hand so the row follows the
            // finger without waiting for a new list from rotations.
            viewModel.swapRotations(fromPos, toPos)
            adapter.notifyItemMoved(fromPos, toPos)
            return false
        }
    }

    /**
     * Runs whenever the view is torn down, including when navigating to the rotation editor, and
     * runs before the superclass tears down the view.
     */
    override fun onDestroyView() {
        viewModel.resetRepository()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator stays up until the first rotations emission, or a Disconnected
        // state, calls hideLoading.
        if (viewModel.rotations.value.size < 1) showLoading()
    }

    override val containerLayoutRes: Int get() {
        return R.layout.ertl_light_settings_fragment
    }

    /**
     * The back-press callback, adapter and click listeners are set before the collector starts, so
     * the first emissions find a fully wired view.
     */
    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = RotationsScreenBinding.bind(view)

        itemTouchHelper = ItemTouchHelper(itemTouchCallback)

        // Tied to this fragment's lifecycle. It sends system Back through onNavigateUp, so unsaved
        // edits still trigger the exit-without-saving prompt.
        activity?.onBackPressedDispatcher?.addCallback(this@ErtlLightSettingsFragment) {
            onNavigateUp()
        }

        binding?.apply {
            rotationsRecyclerView.adapter = adapter
            troubleshootIcon.setOnClickListener { onTroubleshootClick(it) }
            addNewRotationButton.setOnClickListener { onAddRotationClick(it) }
            helpMyModes.setOnClickListener { onLightModesHelpClick(it) }
        }

        // Runs on the view lifecycle scope, so the collection below is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Captured once so every collector below uses the binding of this view instance.
            val currentBinding = binding ?: return@launch

            // The listener is registered only when one of the two row-anchored tooltips is still
            // due.
            if (viewModel.isLightSettingsShown || viewModel.isCustomModeTooltipShown) {
                // Tooltips that point at list rows need the rows to have been laid out. The
                // listener reacts to the first attach outside edit mode and then removes itself,
                // so it fires at most once.
                currentBinding.rotationsRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        // While loadingState is true the listener stays registered and tries again
                        // on the next row attach.
                        if (viewModel.loadingState.value) return
                        if (viewModel.isLightSettingsShown) showPlayTooltip()
                        if (viewModel.isCustomModeTooltipShown) showCreateFlashTooltip()
                        anchorTooltips()
                        currentBinding.rotationsRecyclerView.removeOnChildAttachStateChangeListener(this)
                    }
                    override fun onChildViewDetachedFromWindow(view: View) = Unit
                })
            }

            // merge collects all four flows concurrently in a single collector. Each branch does
            // its work in onEach, and the combine branch emits only after all three of its sources
            // have produced a value.
            merge(
                viewModel.loadingState.onEach {
                    currentBinding.helpMyModes.visibility = if (it) View.INVISIBLE else View.VISIBLE
                    // Passing null detaches the helper, so rows can be dragged or swiped only
                    // while loadingState is true.
                    itemTouchHelper.attachToRecyclerView(if (it) currentBinding.rotationsRecyclerView else null)
                },

                viewModel.lightSettingsState.onEach {
                    // When the light disconnects, the loading indicator, the add and customize
                    // tooltips and the add-rotation sheet are all closed, and the status row turns
                    // grey.
                    if (it.tailLightState == TailLightState.Disconnected) {
                        hideLoading()
                        addRotationTooltip?.dismiss()
                        customizeTooltip?.dismiss()
                        // Found by the same tag that onAddRotationClick uses when it shows the
                        // sheet.
                        val bottomSheet = childFragmentManager.findFragmentByTag(ADD_ROTATION_SHEET_TAG) as LightModesFragment?
                        bottomSheet?.dismiss()

                        // The drawable is wrapped and mutated before tinting so the tint does not
                        // spread to other users of the same drawable resource.
                        DrawableCompat.wrap(currentBinding.tailLightStatusIndicator.drawable).mutate().setTint(requireContext().getColor(R.color.gray_40_static))
                        currentBinding.tailLightStatusText.text = getString(R.string.lbl_not_connected)
                        currentBinding.troubleshootIcon.isVisible = false

                    } else {
                        // A critical error takes precedence over the sleep and connected states
                        // and is the only case that shows the troubleshoot icon.
                        if (SystemError.hasCriticalError(it.systemErrors)) {
                            DrawableCompat.wrap(currentBinding.tailLightStatusIndicator.drawable).mutate().setTint(requireContext().getColor(R.color.red_20_static))
                            currentBinding.tailLightStatusText.text = getString(R.string.msg_taillight_problem)
                            currentBinding.troubleshootIcon.isVisible = true

                        } else {
                            currentBinding.troubleshootIcon.isVisible = false
                            // Only Sleep is grey; every other system state is shown as connected
                            // in green.
                            when (it.systemState) {
                                SystemState.Sleep -> {
                                    DrawableCompat.wrap(currentBinding.tailLightStatusIndicator.drawable).mutate().setTint(requireContext().getColor(R.color.gray_40_static))
                                    currentBinding.tailLightStatusText.text = getString(R.string.lbl_sleep_mode)
                                }
                                else -> {
                                    DrawableCompat.wrap(currentBinding.tailLightStatusIndicator.drawable).mutate().setTint(requireContext().getColor(R.color.green_10_static))
                                    currentBinding.tailLightStatusText.text = getString(R.string.lbl_connected)
                                }
                            }
                        }

                        // Set icon
                        currentBinding.beamAnimation.apply {
                            setAnimation(R.raw.solid)
                            // The solid animation is used as a static icon: its first frame for
                            // Off and its last frame for any other mode.
                            progress = if (it.tailLightMode == LightMode.Off) 0.0f else 1.0f
                        }
                    }
                },

                viewModel.rotations.onEach {
                    // loadingState is read here as the editing flag. With two or more rotations
                    // outside editing the edit action is shown; with one rotation, or while
                    // editing, it is hidden.
                    val isEditingOrReordering = viewModel.loadingState.value
                    val showEdit = !isEditingOrReordering && it.size > 1
                    hideLoading()
                    // Sets the visibility of the toolbar's edit view. The combine branch below
                    // separately sets the visibility of the matching menu item.
                    this@ErtlLightSettingsFragment.view?.findViewById<ActionMenuItemView>(R.id.edit)?.apply {
                        isVisible = showEdit
                        if (showEdit) {
                            if (viewModel.isFeatureAvailable) showCustomizeTooltip()
                            anchorTooltips()
                        }
                    }
                    // Each new list replaces the adapter's contents, after the toolbar and tooltip
                    // updates above.
                    adapter.submitList(it)
                },

                // Toolbar actions and the add-rotation row follow the connection and edit state
                combine(viewModel.lightSettingsState, viewModel.loadingState, viewModel.rotations) { state, isReordering, rotations ->
                    val isConnected = state.tailLightState != TailLightState.Disconnected
                    getToolbarMenu()?.apply {
                        findItem(R.id.save)?.isVisible = isConnected && isReordering
                        findItem(R.id.edit)?.isVisible = isConnected && isReordering.not()
                    }

                    // The add row needs a connection, no editing, and between one and three
                    // rotations. For example, 3 rotations shows it, while 4 or 0 hides it.
                    val showAddRotation = isConnected && isReordering.not() && rotations.size < 4 && rotations.isNotEmpty()
                    currentBinding.addNewRotationGroup.isVisible = showAddRotation
                    // The add-rotation tooltip is offered only while isKeepScreenOn is true. It is
                    // built once and then shown by anchorTooltips.
                    if (showAddRotation && viewModel.isKeepScreenOn) {
                        showAddRotationTooltip()
                        anchorTooltips()
                    }
                }

            ).collect()
        }
    }

    /**
     * Handles the two toolbar actions. Edit enters edit mode; save checks the first rotation
     * before committing.
     */
    private fun onMenuItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.edit -> {
                viewModel.setEditMode(true)
            }
            R.id.save -> {
                // An Off first rotation cannot be saved when other rotations follow it. When it is
                // the only rotation, a dialog is shown and the view model resets it.
                if (viewModel.rotations.value.first().lightMode == LightMode.Off) {
                    if (viewModel.rotations.value.size > 1) {
                        showInvalidSectionDialog()
                    } else {
                        showSingleRotationDialog()
                        viewModel.resetFirstRotation()
                    }
                } else if (viewModel.commitChanges()) {
                    val messageId = when {
                        // hasRotationCountChanged separates a save that deleted modes from one
                        // that only reordered them.
                        viewModel.hasRotationCountChanged() -> R.string.lbl_light_mode_deleted
                        else -> R.string.lbl_light_modes_reordered
                    }

                    (requireActivity() as? SnackbarFactory)?.createActionSnackbar(
                        getString(messageId),
                        Snackbar.LENGTH_SHORT,
                        R.string.lbl_undo
                    ) {
                        viewModel.commitChanges(true)
                    }?.show()
                }
            }
        }
    }

    private fun onSelectClick(position: Int) {
        if (!viewModel.loadingState.value) {
            // Rows open the editor only outside editing. The editor receives the tapped position
            // and the current number of rotations.
            this.navigateSafely(LightSettingsDirections.toEditRotation(position, viewModel.rotations.value.size))
        }
    }

    /**
     * Toggles the preview for one row. A second tap on the row that is playing stops it; any other
     * tap cancels the running preview and starts this row's mode.
     */
    private fun onPlayClick(item: Pair<LightRotation, Int>) {
        val rotation = item.first
        val position = item.second
        val currentBinding = binding ?: return
        // Looked up among the attached child views and may be null; every later use of preview is
        // null-safe.
        val preview = currentBinding.rotationsRecyclerView.getChildAt(position)?.findViewById<PreviewProgressView>(R.id.playModePreview)
        val animationView = currentBinding.beamAnimation

        // A stop tap needs both the same position and a preview that currently shows its STOP
        // control.
        if (playingIndex.get() == position && preview?.state == PreviewState.STOP) {
            viewModel.resetRepository()
            animationJob?.cancel()
            animationJob = null
            animationView.cancelAnimation()
            animationView.progress = 0f
            return
        }
        // Cancelling the old job runs its completion handler, which puts that row's preview back
        // to PLAY at 0.
        animationJob?.takeIf(Job::isActive)?.apply {
            cancel()
            animationJob = null
        }
        viewModel.applyLightMode(rotation.lightMode)
        val hasRotations = viewModel.hasRotationsForMode(rotation.lightMode)
        // If the mode has rotations, the custom-flash title and subtitle are shown instead of the
        // beam animation.
        setGroupVisible(hasRotations)
        animationView.setAnimation(rotation.lightMode.getAnimationRes())
        animationView.progress = 0f

        if (rotation.lightMode != LightMode.Off) {
            // The beam animation plays only when it is the visible element, that is, when
            // hasRotations is false.
            if (!hasRotations) animationView.playAnimation()

            preview?.progress = (0)
            preview?.state = PreviewState.STOP
            playingIndex.set(position)

            // Every 50 ms the progress grows by 50 and is shown as a percentage of
            // animationDuration. With a duration of 1000 there are 20 steps of 5%, ending at 100%.
            var currentProgress = 0
            val animationDuration = rotation.lightMode.animationDuration
            animationJob = lifecycleScope.launch {
                while (isActive && currentProgress < animationDuration) {
                    currentProgress += 50
                    val percent = (currentProgress * 100 / animationDuration).toDouble()
                    preview?.progress = (percent.toInt())
                    delay(50)
                }
            }.apply {
                // Runs when the loop ends and also on cancel, so the ring always returns to PLAY
                // at 0.
                invokeOnCompletion {
                    preview?.state = PreviewState.PLAY
                    preview?.progress = (0)
                }
            }
        }
    }

    /**
     * Shows at most one pending tooltip, in a fixed order: customize, play, create-flash, then
     * add-rotation. Each dismiss listener calls this again to move to the next one.
     */
    private fun anchorTooltips() {
        when {
            customizeTooltip != null -> {
                view?.findViewById<ActionMenuItemView>(R.id.edit)?.let {
                    customizeTooltip?.showAlignTop(it, 0, 0)
                }
            }
            playTooltip != null -> {
                // The return leaves anchorTooltips entirely, not only this branch.
                val currentBinding = binding ?: return

                (currentBinding.rotationsRecyclerView.layoutManager as? LinearLayoutManager)?.run {
                    // Anchored to row 0; if that row is not laid out yet, nothing is shown until a
                    // later call.
                    findViewByPosition(0)?.findViewById<View>(R.id.playModePreview)?.let {
                        playTooltip?.showAlignTop(it, 0, 0)
                    }
                }
            }
            createFlashTooltip != null -> {
                val currentBinding = binding ?: return

                (currentBinding.rotationsRecyclerView.layoutManager as? LinearLayoutManager)?.run {
                    findViewByPosition(0)?.findViewById<View>(R.id.moveIcon)?.let {
                        createFlashTooltip?.showAlignTop(it, 0, 0)
                    }
                }
            }
            addRotationTooltip != null -> {
                binding?.addNewRotationButton?.let {
                    addRotationTooltip?.showAlignTop(it, 0, 0)
                }
            }
        }
    }

    /**
     * Reacts to the dialogs shown with handledByParentFragment set, matched by their tags.
     */
    override fun onDialogResult(
        dialogTag: String?,
        dialogAction: AlertDialogFragment.DialogResult
    ) {
        when (dialogTag) {
            ALERT_DELETE_ROTATION_DIALOG_TAG -> {
                if (dialogAction is AlertDialogFragment.DialogResult.PositiveResult) {
                    viewModel.removeSelectedRotation()
                    // The removed row's index is read from the selected index that
                    // showDeleteRotationDialog stored. On cancel, the same row is redrawn to undo
                    // the swipe.
                    adapter.notifyItemRemoved(viewModel.getSelectedIndex())
                } else {
                    adapter.notifyItemChanged(viewModel.getSelectedIndex())
                }
            }
            ALERT_EXIT_DIALOG_TAG -> if (dialogAction is AlertDialogFragment.DialogResult.PositiveResult) {
                // Confirming exit leaves edit mode and restores the rotations to their state
                // before editing.
                viewModel.setEditMode(false)
                viewModel.restoreRotations()
            }
            ALERT_INVALID_SECTION_DIALOG_TAG -> if (dialogAction is AlertDialogFragment.DialogResult.PositiveResult &&
                viewModel.rotations.value.size == 1) adapter.notifyItemChanged(0)
        }
    }

    private fun onAddRotationClick(v: View) {
        // The tag lets the Disconnected branch find and dismiss this sheet.
        LightModesFragment().show(childFragmentManager, ADD_ROTATION_SHEET_TAG)
    }

    private fun onDeleteClick(position: Int) {
        // At least one rotation must remain, so deleting the last one opens the invalid-section
        // dialog instead.
        if (viewModel.rotations.value.size > 1) {
            showDeleteRotationDialog(position)
        } else {
            showInvalidSectionDialog()
        }
    }

    private fun onTroubleshootClick(v: View) {
        showFragmentSafely(
            HelpBottomSheet.newInstance(R.string.lbl_troubleshooting, R.layout.ertl_troubleshoot_lights),
            HELP_SHEET_TAG
        )
    }

    private fun onLightModesHelpClick(v: View) {
        showFragmentSafely(
            HelpBottomSheet.newInstance(R.string.title_light_modes, R.layout.ertl_light_modes_help_fragment),
            LIGHT_MODES_HELP_SHEET_TAG
        )
    }

    private fun showDeleteRotationDialog(position: Int) {
        // The index is stored in the view model because the dialog result carries only its tag,
        // not the position.
        viewModel.setSelectedRotationIndex(position)
        val options = AlertDialogFragment.DefaultViewParams(
            title = getString(
                R.string.alert_title_delete_light_mode,
                viewModel.rotations.value[position].rotationName
            ),
            message = getString(R.string.alert_message_delete_light_mode),
            positiveButtonResId = R.string.button_delete,
            negativeButtonResId = R.string.lbl_cancel,
            dialogStyle = R.style.Varia_Dialog_Dark_Destructive,
            handledByParentFragment = true
        )
        // The title includes the rotation's name, read at the same position.
        AlertDialogFragment.newDefaultInstance(options)
            .show(childFragmentManager, ALERT_DELETE_ROTATION_DIALOG_TAG)
    }

    private fun showInvalidSectionDialog() {
        val options = AlertDialogFragment.DefaultViewParams(
            title = getString(R.string.lbl_invalid_section),
            message = getString(R.string.alert_message_first_rotation_off),
            positiveButtonResId = R.string.lbl_ok,
            handledByParentFragment = true
        )
        AlertDialogFragment.newDefaultInstance(options)
            .show(childFragmentManager, ALERT_INVALID_SECTION_DIALOG_TAG)
    }

    /**
     * Shown without handledByParentFragment, and onDialogResult has no branch for its tag.
     */
    private fun showSingleRotationDialog() {
        val options = AlertDialogFragment.DefaultViewParams(
            title = getString(R.string.alert_title_default_mode_selected),
            message = getString(R.string.alert_message_only_rotation_off),
            positiveButtonResId = R.string.lbl_ok
        )
        AlertDialogFragment.newDefaultInstance(options)
            .show(childFragmentManager, ALERT_SINGLE_ROTATION_DIALOG_TAG)
    }

    /**
     * Builds the balloon only once while the field is null; anchorTooltips shows it. Dismissing it
     * clears the field, calls setWarningEnabled(false) and moves on to the next tooltip.
     */
    private fun showAddRotationTooltip() {
        if (addRotationTooltip == null) {
            addRotationTooltip = Balloon.Builder(requireContext())
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(R.string.lbl_add_x_light_modes, "4"))
                .setTextColorResource(R.color.white)
                .setTextSizeResource(R.dimen.text_size_xxsmall)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSizeResource(R.dimen.spacing_normal)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setPaddingResource(R.dimen.spacing_normal)
                .setMaxWidthRatio(0.6f)
                .setDismissWhenTouchOutside(true)
                .setDismissWhenClicked(true)
                .setCornerRadiusResource(R.dimen.circle_radius_small)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBackgroundColorResource(R.color.blue_40_static)
                .setOnBalloonDismissListener {
                    addRotationTooltip = null
                    viewModel.setWarningEnabled(false)
                    anchorTooltips()
                }
                .build()
        }
    }

    private fun showPlayTooltip() {
        // Builds a new balloon on every call and replaces the field. Dismissing it calls
        // setAutoAdvance(false) and moves on to the next tooltip.
        playTooltip = Balloon.Builder(requireContext())
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(R.string.tooltip_play_light_animation))
                .setTextColorResource(R.color.white)
                .setTextSizeResource(R.dimen.text_size_xxsmall)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSizeResource(R.dimen.spacing_normal)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setPaddingResource(R.dimen.spacing_normal)
                .setDismissWhenTouchOutside(true)
                .setDismissWhenClicked(true)
                .setCornerRadiusResource(R.dimen.circle_radius_small)
                .setBackgroundColorResource(R.color.blue_40_static)
                .setOnBalloonDismissListener {
                    playTooltip = null
                    viewModel.setAutoAdvance(false)
                    anchorTooltips()
                }
                .build()
    }

    private fun showCustomizeTooltip() {
        // Built once while the field is null. Dismissing it calls setLightsPreference(false), then
        // anchors whatever tooltip remains.
        if (customizeTooltip == null) {
            customizeTooltip = Balloon.Builder(requireContext())
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setText(getString(R.string.tooltip_customize_light_modes))
                    .setTextColorResource(R.color.white)
                    .setTextSizeResource(R.dimen.text_size_xxsmall)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSizeResource(R.dimen.spacing_normal)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setPaddingResource(R.dimen.spacing_normal)
                    .setDismissWhenTouchOutside(true)
                    .setDismissWhenClicked(true)
                    .setCornerRadiusResource(R.dimen.circle_radius_small)
                    .setLifecycleOwner(viewLifecycleOwner)
                    .setBackgroundColorResource(R.color.blue_40_static)
                    .setOnBalloonDismissListener {
                        customizeTooltip = null
                        viewModel.setLightsPreference(false)
                        anchorTooltips()
                    }
                    .build()
        }
    }

    private fun showCreateFlashTooltip() {
        // Builds a new balloon on every call. Dismissing it calls setCustomModeTooltipShown(false)
        // and moves on to the next tooltip.
        createFlashTooltip = Balloon.Builder(requireContext())
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(getString(R.string.lbl_create_a_custom_flash_sequence))
            .setTextColorResource(R.color.white)
            .setTextSizeResource(R.dimen.text_size_xxsmall)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSizeResource(R.dimen.spacing_normal)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setPaddingResource(R.dimen.spacing_normal)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenClicked(true)
            .setCornerRadiusResource(R.dimen.circle_radius_small)
            .setBackgroundColorResource(R.color.blue_40_static)
            .setOnBalloonDismissListener {
                createFlashTooltip = null
                viewModel.setCustomModeTooltipShown(false)
                anchorTooltips()
            }
            .build()
    }

    /**
     * The custom-flash labels and the beam animation are never visible together.
     */
    private fun setGroupVisible(visible: Boolean) {
        binding?.apply {
            customFlashAnimationTitle.isVisible = visible
            customFlashAnimationSubtitle.isVisible = visible
            beamAnimation.isVisible = !visible
        }
    }

    override fun getMenuConfig(): ToolbarFragment.MenuConfig? {
        // The lambda returns true so the toolbar treats every item of this menu as handled.
        return ToolbarFragment.MenuConfig(R.menu.menu_ertl_rotations) { onMenuItemSelected(it); true }
    }

    override fun onNavigateUp() {
        // While editing, leaving asks first; the ALERT_EXIT_DIALOG_TAG branch of onDialogResult
        // discards the edits. Otherwise any preview coroutine is cancelled before navigating up.
        if (viewModel.loadingState.value) {
            val options = AlertDialogFragment.DefaultViewParams(
                title = getString(R.string.lbl_exit_without_saving),
                message = getString(R.string.alert_message_unsaved_changes),
                positiveButtonResId = R.string.lbl_exit,
                negativeButtonResId = R.string.lbl_cancel,
                handledByParentFragment = true
            )
            AlertDialogFragment.newDefaultInstance(options)
                .show(childFragmentManager, ALERT_EXIT_DIALOG_TAG)
        } else {
            animationJob?.cancel()
            animationJob = null
            super.onNavigateUp()
        }
    }

    /**
     * Tags for the dialogs and sheets in childFragmentManager; onDialogResult and the Disconnected
     * branch look them up by these values.
     */
    companion object {
        private const val ALERT_DELETE_ROTATION_DIALOG_TAG = "DELETE_ROTATION_DIALOG_TAG"
        private const val ALERT_EXIT_DIALOG_TAG = "EXIT_WITHOUT_SAVING_DIALOG_TAG"
        private const val ALERT_INVALID_SECTION_DIALOG_TAG = "SET_OFF_OR_DELETE_FIRST_ROTATION_DIALOG_TAG"
        private const val ALERT_SINGLE_ROTATION_DIALOG_TAG = "SINGLE_ROTATION_TO_OFF_DIALOG_TAG"
        private const val HELP_SHEET_TAG = "TROUBLESHOOT_LIGHTS_HELP_BOTTOM_SHEET_FRAGMENT_TAG"
        private const val LIGHT_MODES_HELP_SHEET_TAG = "LIGHT_MODES_HELP_BOTTOM_SHEET_FRAGMENT_TAG"
        private const val ADD_ROTATION_SHEET_TAG = "ADD_ROTATION_BOTTOMSHEET_FRAGMENT_TAG"
    }
}

/** The light's animation that previews this mode on screen; modes without their own use the solid one. */
private fun LightMode.getAnimationRes(): Int = when (this) {
    LightMode.DayFlash -> R.raw.dayflash
    LightMode.NightFlash -> R.raw.nightflash
    LightMode.Peloton -> R.raw.peloton
    else -> R.raw.solid
}

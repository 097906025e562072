/*
 * Shows the settings screen for one device: a header with its name, image and connection status, a
 * list of setting entries, and for the E_RTL model extra taillight, rotation-mode and threat-mode
 * options. While the view is started, the view model's deviceState and connectionStatus flows are
 * combined, and each emission redraws the header, the list and the options. A separate collector
 * applies one-off UiEvents to the toggles. Toolbar items open confirmation dialogs whose results
 * return through onDialogResult, which calls the view model or navigates. The binding exists only
 * between setupLayout and onDestroyView, so every UI write goes through it with safe calls.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsViewModel.ConnectionStatus
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsViewModel.MenuItem2 as MenuItem
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsViewModel.UiEvent
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.di.openWebPageFromFragment
import app.ui.binding.DeviceDetailsBinding
import app.device2.Device
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.menu.di.DeviceSettingsFragmentArgs

/**
 * Dialogs shown here are built with handledByParentFragment = true, and their results are told
 * apart by the tag constants in onDialogResult.
 */
class DeviceSettingsFragment : ToolbarFragment(), AlertDialogFragment.Listener {

    companion object {
        /**
         * These tags are the keys that onDialogResult matches on, so each must stay the same
         * string as the one passed when its dialog is shown.
         */
        const val TAG_VISUAL_RADAR_DISABLED_WARNING = "TAG_VISUAL_RADAR_DISABLED_WARNING"
        const val REMOVE_DEVICE_DIALOG_TAG = "remove_device_dialog_tag"
        const val RESET_DEVICE_DIALOG_TAG = "reset_device_dialog_tag"
    }

    /**
     * The injected factory must be set before viewModel is first read, because the viewModels
     * delegate uses it lazily at first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DeviceSettingsViewModel by viewModels { viewModelFactory }

    override val containerLayoutRes: Int
        get() = R.layout.device_settings_fragment
    /**
     * The binding is null before setupLayout and after onDestroyView; late flow emissions or
     * delayed posts then fall through the safe calls and do nothing.
     */
    private var binding: DeviceDetailsBinding? = null

    private val args: DeviceSettingsFragmentArgs by navArgs()
    /**
     * The adapter belongs to the fragment instance, not the view, so a recreated view reattaches
     * the same adapter in setupRecyclerView.
     */
    private val entryAdapter = EntryAdapter(::onSettingEntrySelected)
    /**
     * The balloon is cached so that createBalloon builds at most one tooltip per fragment
     * instance.
     */
    private var balloon: Balloon? = null

    /**
     * The handler returns true for every toolbar item, even ones onMenuItemSelected does not
     * match.
     */
    override fun getMenuConfig(): ToolbarFragment.MenuConfig? {
        return ToolbarFragment.MenuConfig(R.menu.menu_device_settings) { onMenuItemSelected(it); true }
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        // Opened through the lights shortcut: consume the arguments and go straight to the light settings
        if (arguments != null && args.skipToLights) {
            // Clearing the arguments makes the arguments != null check fail on the next
            // setupLayout, so coming back from the light settings shows this screen instead of
            // redirecting again.
            arguments = null
            navigateSafely(SettingsMenuDirections.actionToKuduSettings())
            return
        }

        // The loading state stays on until the first combined emission reaches hideLoading at the
        // end of the combine block.
        showLoading()

        DeviceDetailsBinding.bind(view).also {
            setupRecyclerView(it)
        }.also {
            this.binding = it
        }

        getToolbarMenu()?.run {
            // Reset starts hidden and is only revealed later by the combine block, for a connected
            // E_RTL device.
            findItem(R.id.reset)?.isVisible = false
        }

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // each return to the screen triggers a full redraw. combine emits only after both flows
        // have produced a value, then again whenever either one changes.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(viewModel.deviceState, viewModel.connectionStatus) { deviceItem, status ->
                    entryAdapter.submitList(viewModel.getMenuItems(deviceItem.model))
                    binding?.deviceNameLabel?.text = deviceItem.name
                    binding?.deviceImage?.let {
                        it.setImageResource(deviceItem.imageRes)
                        it.contentDescription =
                            it.resources.getString(R.string.acc_varia_radar_image, deviceItem.name)
                    }

                    val isRtl = deviceItem.model == Device.DeviceModel.E_RTL
                    getToolbarMenu()?.findItem(R.id.reset)?.isVisible = isRtl && status == ConnectionStatus.CONNECTED
                    binding?.tailLightOption?.isVisible = isRtl
                    // Comparing with false means a null isBasicModel is treated like a basic
                    // model, and the rotation and threat options stay hidden.
                    binding?.rotationModesOption?.isVisible = isRtl && deviceItem.isBasicModel == false
                    binding?.threatModeOption?.isVisible = isRtl && deviceItem.isBasicModel == false

                    if (isRtl) {
                        // The listeners are set again on every emission, replacing the previous
                        // ones. The fromUser check drops programmatic changes, such as the
                        // toggleChecked writes in handleEvent, so they are not sent back to the
                        // view model.
                        binding?.tailLightOption?.setToggleOnCheckedChangeListener { _, isChecked, fromUser ->
                            if (fromUser) {
                                viewModel.onTaillightOnChanged(isChecked)
                            }
                        }
                        if (deviceItem.isBasicModel == false) {
                            binding?.rotationModesOption?.setOnClickListener {
                                navigateSafely(SettingsMenuDirections.actionToKuduSettings())
                            }
                            binding?.threatModeOption?.setToggleOnCheckedChangeListener { _, isChecked, fromUser ->
                                if (fromUser) {
                                    viewModel.onThreatModeChanged(isChecked)
                                }
                            }
                        }

                        // The light options can only be changed while the device is connected
                        val isConnected = status == ConnectionStatus.CONNECTED
                        // The options stay visible when disconnected but cannot be used; rotation
                        // modes also lose clickability because that option is a click target, not
                        // a toggle.
                        binding?.tailLightOption?.isEnabled = isConnected
                        binding?.rotationModesOption?.isEnabled = isConnected
                        binding?.rotationModesOption?.isClickable = isConnected
                        binding?.threatModeOption?.isEnabled = isConnected

                        // The tooltip needs a connection, the view model's flag and a non-basic
                        // model. Dismissing it stores false through the balloon's listener, so
                        // later emissions skip this branch. The anchor is read again when the
                        // delayed post runs, so if the view was destroyed within the 200 ms
                        // nothing is shown.
                        if (isConnected && viewModel.shouldShowTooltip() && deviceItem.isBasicModel == false) {
                            createBalloon()
                            binding?.rotationModesOption?.postDelayed({
                                binding?.rotationModesOption?.let { anchor ->
                                    balloon?.showAlignTop(anchor, 0, 0)
                                }
                            }, 200L)
                        }
                    }

                    // The status text and LED colour both come from the ConnectionStatus value,
                    // which supplies titleRes and colorRes.
                    binding?.deviceStatusLabel?.text = getString(status.titleRes)
                    binding?.deviceConnectedLed?.drawable?.let { drawable ->
                        val tinted = DrawableCompat.wrap(drawable).mutate()
                        tinted.setTint(ContextCompat.getColor(requireContext(), status.colorRes))
                        binding?.deviceConnectedLed?.setImageDrawable(tinted)
                    }
                    hideLoading()
                }.collect()
            }
        }

        lifecycleScope.launch {
            // Events are collected from CREATED rather than STARTED, so taillight and unpair
            // events are still applied while the view exists but is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect {
                    handleEvent(it)
                }
            }
        }

        // A true value from enabledState opens the non-cancellable entering-settings dialog; false
        // values are ignored.
        viewModel.enabledState.observe(viewLifecycleOwner, EventObserver<Boolean> {
            if (it) {
                onResetDeviceTriggered()
            }
        })
    }

    /**
     * The balloon is tied to viewLifecycleOwner through setLifecycleOwner. Its dismiss listener is
     * the only place that clears the tooltip flag.
     */
    private fun createBalloon() {
        if (balloon == null) {
            balloon = Balloon.Builder(requireContext())
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(R.string.tooltip_device_light_modes))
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
                    viewModel.setShouldShowTooltip(false)
                }
                .build()
        }
    }

    override fun onDialogResult(tag: String?, action: AlertDialogFragment.DialogResult) {
        // Only positive results act; negative results and unknown tags are ignored.
        if (action is AlertDialogFragment.DialogResult.PositiveResult) {
            when (tag) {
                TAG_VISUAL_RADAR_DISABLED_WARNING -> {
                    // The OK on the entering-settings dialog, shown after enabledState emits true,
                    // lands here.
                    viewModel.markOnboardingShown()
                }

                RESET_DEVICE_DIALOG_TAG -> {
                    viewModel.onResetDeviceTriggered()
                    // After a reset the loading state lasts until the next combined emission calls
                    // hideLoading.
                    showLoading()
                }

                REMOVE_DEVICE_DIALOG_TAG -> {
                    viewModel.disconnectDevice()
                    // Navigation happens right after disconnectDevice is called, without waiting
                    // for the Unpaired event, which also leads to onRemoveDeviceConfirmed.
                    onRemoveDeviceConfirmed()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupRecyclerView(binding: DeviceDetailsBinding) {
        binding.optionsList.adapter = entryAdapter
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsList.isNestedScrollingEnabled = false
    }

    /**
     * Only the camera, software update, storage and help entries act; any other MenuItem tap does
     * nothing.
     */
    private fun onSettingEntrySelected(entry: MenuItem) {
        when (entry) {
            MenuItem.CameraItem -> navigateSafely(SettingsMenuDirections.actionToCameraSettings())
            MenuItem.SoftwareUpdateItem -> navigateSafely(SettingsMenuDirections.actionToSoftwareUpdates())
            MenuItem.StorageItem -> navigateSafely(SettingsMenuDirections.actionToStorageSettings())
            MenuItem.HelpItem -> {
                openWebPageFromFragment()
                // AnalyticsTracker.getInstance may return null, in which case the help event is
                // not logged.
                AnalyticsTracker.getInstance()?.logEvent("event_main_device_help")
            }
            else -> Unit
        }
    }

    private fun onMenuItemSelected(menuItem: android.view.MenuItem) {
        when (menuItem.itemId) {
            R.id.reset -> {
                val dialogParams = AlertDialogFragment.DefaultViewParams(
                    title = getString(R.string.alert_title_reset_device),
                    message = getString(R.string.msg_reset_device, "5"),
                    positiveButtonResId = R.string.btn_reset,
                    negativeButtonResId = R.string.lbl_cancel,
                    dialogStyle = R.style.Varia_Dialog_Dark_Destructive,
                    handledByParentFragment = true
                )

                showFragmentSafely(
                    AlertDialogFragment.newDefaultInstance(dialogParams),
                    RESET_DEVICE_DIALOG_TAG
                )
            }

            R.id.unpair -> {
                val dialogParams = AlertDialogFragment.DefaultViewParams(
                    title = getString(R.string.lbl_remove_question, viewModel.deviceState.value.name),
                    message = getString(R.string.alert_message_remove_varia_question),
                    positiveButtonResId = R.string.button_remove,
                    negativeButtonResId = R.string.lbl_cancel,
                    dialogStyle = R.style.Varia_Dialog_Dark_Destructive,
                    handledByParentFragment = true
                )

                showFragmentSafely(
                    AlertDialogFragment.newDefaultInstance(dialogParams),
                    REMOVE_DEVICE_DIALOG_TAG
                )
            }
        }
    }

    private fun onRemoveDeviceConfirmed() {
        // Leaving the screen comes before logging the removal event.
        findNavController().navigateUp()
        AnalyticsTracker.getInstance()?.logEvent("event_main_device_remove")
    }

    private fun onResetDeviceTriggered() {
        val dialogParams = AlertDialogFragment.DefaultViewParams(
            title = getString(R.string.title_entering_settings),
            message = getString(R.string.entering_settings_alert_message),
            positiveButtonResId = R.string.lbl_ok,
            cancellable = false,
            handledByParentFragment = true
        )
        // This dialog is shown directly on childFragmentManager with the warning tag, so its
        // positive result leads to markOnboardingShown.
        AlertDialogFragment.newDefaultInstance(dialogParams)
            .show(childFragmentManager, TAG_VISUAL_RADAR_DISABLED_WARNING)
    }

    /**
     * handleEvent updates only the view; the toggles' listeners ignore these writes because they
     * are not made by the user.
     */
    private fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.Unpaired -> {
                hideLoading()
                onRemoveDeviceConfirmed()
            }
            is UiEvent.TaillightStatus -> {
                binding?.tailLightOption?.let {
                    // The label is built from two strings, for example the taillight state text
                    // with the on or off word inserted.
                    it.text = getString(
                        R.string.lbl_taillight_state,
                        getString(if (event.enabled) R.string.lbl_on else R.string.lbl_off)
                    )
                }
                binding?.tailLightOption?.toggleChecked = event.enabled
            }
            is UiEvent.ThreatModeStatus -> {
                binding?.threatModeOption?.toggleChecked = event.enabled
            }
            else -> Unit
        }
    }

    /**
     * EntryAdapter turns the view model's menu items into either icon rows or plain labels and
     * reports taps through onEntrySelected.
     */
    private class EntryAdapter(
        private val onEntrySelected: (settingEntry: MenuItem) -> Unit
    ) : RecyclerView.Adapter<EntryAdapter.EntryViewHolder>() {

        var entries: List<MenuItem> = emptyList()
            private set

        fun submitList(value: List<MenuItem>) {
            // notifyDataSetChanged rebinds every row, and this runs on each combined emission.
            entries = value
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = entries.size

        /**
         * An entry with a nonzero iconRes becomes an option row, and one with iconRes 0 becomes a
         * label. For example, [an item with an icon, an item with iconRes 0] gives types [0, 1]. A
         * position outside the list gives -1, which onCreateViewHolder treats as a label.
         */
        override fun getItemViewType(position: Int): Int {
            return when (entries.getOrNull(position)?.let { it.iconRes != 0 }) {
                true -> TYPE_OPTION
                false -> TYPE_LABEL
                null -> -1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
            if (viewType == TYPE_OPTION) {
                val view = OptionView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                return OptionViewHolder(view)
            } else {
                val textView = TextView(parent.context).apply {
                    setTextAppearance(R.style.Varia_TextAppearance_Body1)
                    // The same spacing_xnormal offset is applied to all four sides of a label row.
                    val padding = parent.context.resources.getDimensionPixelOffset(R.dimen.spacing_xnormal)
                    setPadding(padding, padding, padding, padding)
                }

                return LabelViewHolder(textView)
            }
        }

        override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
            // getOrNull leaves a row unbound when its position is past the end of entries.
            entries.getOrNull(position)?.let(holder::bind)
        }

        abstract class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            abstract fun bind(settingEntry: MenuItem)
        }

        private inner class OptionViewHolder(private val optionView: OptionView) : EntryViewHolder(optionView) {
            init {
                // The listener is set once per holder, and the entry is looked up at click time,
                // so a recycled holder reports whatever it currently shows.
                optionView.setOnClickListener { onClick(this) }
            }

            override fun bind(settingEntry: MenuItem) {
                optionView.context?.resources?.let {
                    optionView.text = it.getString(settingEntry.titleRes)
                    optionView.setLeftIconRes(settingEntry.iconRes)
                }
            }
        }

        private inner class LabelViewHolder(private val labelView: TextView) : EntryViewHolder(labelView) {
            init {
                labelView.setOnClickListener { onClick(this) }
            }

            override fun bind(settingEntry: MenuItem) {
                labelView.context?.resources?.let {
                    labelView.text = it.getString(settingEntry.titleRes)
                }
            }
        }

        private fun onClick(holder: EntryViewHolder) {
            // bindingAdapterPosition is NO_POSITION (-1) for a holder no longer bound to the
            // adapter; getOrNull then returns null and the click is ignored.
            entries.getOrNull(holder.bindingAdapterPosition)?.let(onEntrySelected)
        }

        private companion object {
            /**
             * TYPE_LABEL is 1 and TYPE_OPTION is 0; the -1 from getItemViewType matches neither
             * and goes to the label branch.
             */
            const val TYPE_LABEL = 1
            const val TYPE_OPTION = 0
        }
    }
}

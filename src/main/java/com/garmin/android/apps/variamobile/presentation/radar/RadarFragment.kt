package com.garmin.android.apps.variamobile.presentation.radar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.alerts.RadarTargetViews
import app.device.handlers.TargetRangeConverter
import app.device.handlers.ThreatLevel
import app.device2.Device.DeviceModel
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.ui.binding.RadarToolbarBinding
import app.ui.radar.RadarTargetView
import app.ui.radar.RadarTargetViewFactory
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import javax.inject.Inject

/**
 * The home screen: approaching vehicles with their threat colours, the paired device's battery
 * and connection in the toolbar, the light's state and, for a camera, the photo and video
 * controls. Every other screen is reached from here.
 */
class RadarFragment : ToolbarFragment(), AlertDialogFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected factory is already set when the view model is first used.
     */
    private val viewModel: RadarViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RadarViewModel::class.java]
    }

    private var toolbarBinding: RadarToolbarBinding? = null
    private var targetViews: RadarTargetViews? = null
    private var threatBar: View? = null
    private var statusText: TextView? = null
    private var cameraControls: View? = null
    /**
     * Kept for the device click: with no device the click opens pairing, otherwise device
     * settings.
     */
    private var deviceState: DeviceState = DeviceState.Idle

    override val containerLayoutRes: Int = R.layout.radar_fragment

    override fun getToolbarLayoutRes(): Int = R.layout.radar_toolbar

    override fun setupToolbar(toolbar: Toolbar) {
        toolbarBinding = RadarToolbarBinding.bind(toolbar).apply {
            appSettingsIcon.setOnClickListener { navigateSafely(RadarDirections.toAppSettings()) }
            galleryIcon.setOnClickListener { navigateSafely(RadarDirections.toGallery()) }
            lightsIcon.setOnClickListener { navigateSafely(RadarDirections.toDeviceSettings(skipToLights = true)) }
            radarConnectionView.setOnClickListener { onDeviceClick() }
            radarIcon.setOnClickListener { onDeviceClick() }
        }
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        targetViews = RadarTargetViews(
            view.findViewById<ViewGroup>(R.id.radarTargetContainer)!!,
            RadarTargetViewFactory(),
            TargetRangeConverter(),
        )
        threatBar = view.findViewById(R.id.radarThreatBar)
        statusText = view.findViewById(R.id.radarStatusText)
        cameraControls = view.findViewById(R.id.radarCameraControls)
        // Starts with the all-clear colour and empty status until the first targets arrive.
        showThreat(null)
        // The camera's photo and video controls (PhotoCaptureFragment, VideoRecordingFragment) are
        // child fragments named in the layout; no action leads to them.

        viewModel.getStateEvents().observe(viewLifecycleOwner) { state ->
            if (state is DeviceState) onDeviceState(state)
        }
        viewModel.getCommandEvents().observe(viewLifecycleOwner) { uiState ->
            if (uiState is RadarUiState) onRadarUiState(uiState)
        }
        viewModel.getAlertEvents().observe(viewLifecycleOwner, EventObserver { onAlert(it) })
        // A day the radar screen is opened counts as a day of use (once a day) for the feedback prompt.
        viewModel.triggerFeedbackLoop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        targetViews?.clear()
        targetViews = null
        toolbarBinding = null
        threatBar = null
        statusText = null
        cameraControls = null
    }

    private fun onDeviceClick() {
        navigateSafely(
            if (deviceState.device == null) RadarDirections.toPairing() else RadarDirections.toDeviceSettings()
        )
    }

    private fun onDeviceState(state: DeviceState) {
        deviceState = state
        toolbarBinding?.apply {
            batteryView.state = state
            radarConnectionView.state = state
            lightsIcon.visibility = if (state.device != null) View.VISIBLE else View.GONE
        }
        // Photo and video controls show only for a connected camera.
        val camera = state is DeviceState.Connected && state.device?.model == DeviceModel.RCT715
        cameraControls?.visibility = if (camera) View.VISIBLE else View.GONE
        // Leaving Connected removes any targets still drawn and resets the threat bar.
        if (state !is DeviceState.Connected) {
            targetViews?.clear()
            showThreat(null)
        }
    }

    private fun onRadarUiState(uiState: RadarUiState) {
        when (uiState) {
            is RadarUiState.TargetsDetected -> {
                targetViews?.updateTargets(uiState.targets)
                // The bar shows the overall level across all targets, not only this update's
                // targets.
                showThreat(uiState.overallThreatLevel)
            }
            is RadarUiState.TargetGone -> {
                targetViews?.removeTarget(uiState.target)
                // The bar keeps the overall level of the targets that remain.
                showThreat(uiState.overallThreatLevel)
            }
            RadarUiState.NoDetection -> {
                targetViews?.clear()
                showThreat(null)
            }
            is RadarUiState.BatteryLevel -> toolbarBinding?.batteryView?.level = uiState.value
            is RadarUiState.BatteryChargingStatus -> toolbarBinding?.batteryView?.setChargingState(uiState.isCharging)
            is RadarUiState.IncidentDetectionEvent -> if (uiState.detected) {
                // Only a detected incident changes the screen; a cleared one leaves the text until
                // the next threat update.
                showThreat(uiState.overallThreatLevel)
                statusText?.setText(R.string.lbl_incident_detected)
            }
            is RadarUiState.DeviceSystemStatus, RadarUiState.Inactive -> Unit
        }
    }

    /** Colours the threat bar; null is the all-clear. */
    private fun showThreat(threatLevel: ThreatLevel?) {
        // A null level is drawn in the Unknown colour.
        threatBar?.setBackgroundColor(
            requireContext().getColor(RadarTargetView.colorFor(threatLevel ?: ThreatLevel.Unknown))
        )
        // Any level other than High or Normal leaves the status text blank.
        statusText?.text = when (threatLevel) {
            ThreatLevel.High -> getString(R.string.lbl_vehicle_quickly_approaching)
            ThreatLevel.Normal -> getString(R.string.lbl_vehicle_approaching)
            else -> ""
        }
    }

    private fun onAlert(state: RadarViewModel.RadarState) {
        when (state) {
            // The camera's new firmware brings the speed overlay: offer it once.
            RadarViewModel.RadarState.AlertState -> showPrompt(
                FIRMWARE_PROMPT_TAG, R.string.radar_firmware_prompt_title, R.string.radar_firmware_prompt_message,
                R.string.button_go_to_settings, -1, R.string.button_close,
            )
            RadarViewModel.RadarState.UnavailableState -> showPrompt(
                LIGHT_REMINDER_TAG, R.string.radar_light_reminder_title, R.string.radar_light_reminder_message,
                R.string.button_go_to_settings, -1, R.string.button_close,
            )
            // Only this prompt passes a neutral label; the other two pass -1.
            RadarViewModel.RadarState.LoadingState -> showPrompt(
                LIGHT_TIMED_REMINDER_TAG, R.string.radar_light_reminder_title, R.string.radar_light_reminder_message,
                R.string.radar_remind_me_tomorrow, R.string.radar_do_not_remind_me, R.string.button_close,
            )
            RadarViewModel.RadarState.EnabledState -> view?.findViewById<View>(R.id.radarTargetContainer)?.visibility = View.VISIBLE
            // INVISIBLE keeps the container's space in the layout, unlike GONE.
            RadarViewModel.RadarState.DisabledState -> view?.findViewById<View>(R.id.radarTargetContainer)?.visibility = View.INVISIBLE
        }
    }

    private fun showPrompt(tag: String, title: Int, message: Int, positive: Int, neutral: Int, negative: Int) {
        // The tag passed here is the one onDialogResult switches on.
        showFragmentSafely(
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    getString(title), getString(message), positive, neutral, negative,
                    handledByParentFragment = true,
                )
            ),
            tag,
        )
    }

    override fun onDialogResult(tag: String?, result: AlertDialogFragment.DialogResult) {
        val positive = result is AlertDialogFragment.DialogResult.PositiveResult
        when (tag) {
            // Only the positive button leads to the speed overlay; any other answer just closes
            // the prompt.
            FIRMWARE_PROMPT_TAG -> if (positive) navigateSafely(RadarDirections.toSpeedOverlay())
            LIGHT_REMINDER_TAG -> {
                // Marked as shown on any answer, positive or not.
                viewModel.markPromptShown()
                if (positive) navigateSafely(RadarDirections.toDeviceSettings(skipToLights = true))
            }
            LIGHT_TIMED_REMINDER_TAG -> when (result) {
                is AlertDialogFragment.DialogResult.PositiveResult -> viewModel.snoozeForDay()
                AlertDialogFragment.DialogResult.NeutralResult -> viewModel.disableReminder()
                AlertDialogFragment.DialogResult.NegativeResult -> viewModel.resetTimer()
            }
        }
    }

    companion object {
        private const val FIRMWARE_PROMPT_TAG = "RADAR_FIRMWARE_PROMPT"
        private const val LIGHT_REMINDER_TAG = "RADAR_LIGHT_REMINDER"
        private const val LIGHT_TIMED_REMINDER_TAG = "RADAR_LIGHT_TIMED_REMINDER"
    }
}

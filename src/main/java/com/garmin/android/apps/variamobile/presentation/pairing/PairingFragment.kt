/*
 * Runs the pairing screen by watching two activity-scoped view models: pairing states drive
 * MotionLayout transitions, a progress bar, a stepped glow animation and a pulsing glow image, and
 * an app-flow state of DeviceConnected pops back to the radar screen. Each pairing state is stored
 * in currentState after the earlier one is moved to previousState, and transitionTo and
 * transitionToBluetoothOff read that pair to pick and play transitions. Buttons and inline links
 * either call into PairingViewModel or navigate away. Progress stepping runs as coroutines on the
 * main dispatcher, and the binding is valid only between onViewCreated and onDestroyView.
 */
package com.garmin.android.apps.variamobile.presentation.pairing

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.AppFlowViewModel
import app.di.BaseFragment
import app.di.navigateSafely
import app.di.setBoldClickableText
import app.di.startFragmentActivitySafely
import app.storage.EventDispatcher
import app.styles.FlashStepTables
import app.ui.binding.PairingScreenBinding
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PairingFragment : BaseFragment(R.layout.pairing_fragment), CoroutineScope {

    companion object {
        private const val TAG = "PairingFragment"
    }


    // Dependencies
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The activity owns these view models, so their state outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    private val flowViewModel: AppFlowViewModel by activityViewModels { viewModelFactory }
    private val pairingViewModel: PairingViewModel by activityViewModels { viewModelFactory }
    private val sharedViewModel: SharedViewModel by activityViewModels { viewModelFactory }

    // UI
    private var binding: PairingScreenBinding? = null

    // State
    private var deviceAddress: String? = null
    /**
     * Both fields are written at the start of onPairingStateChanged; transitionTo compares them
     * inside a posted runnable, so it sees whatever values they hold when that runnable runs.
     */
    private var currentState: PairingState? = null
    private var previousState: PairingState? = null

    // Animations
    private var animationJob: Job? = null
    /**
     * Set while an animateProgress coroutine runs; Scanning updates that arrive meanwhile start no
     * new animation.
     */
    private var isAnimating = false
    /**
     * Float.MIN_VALUE is the smallest positive float, so the first target of 0.1 or more triggers
     * an animation, e.g. 0.4 gives a gap of about 0.4, while 0.05 does not.
     */
    private var lastProgress = Float.MIN_VALUE
    private var pulseAnimator: AnimatorSet? = null

    // Handlers
    private val flowStateObserver = Observer<AppFlowViewModel.AppFlowState> { onFlowStateChanged(it) }
    private val pairingObserver = Observer<PairingState> { onPairingStateChanged(it) }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Dispatchers.Main keeps setProgress calls on the UI thread.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job


    /**
     * Observers are registered only after binding is assigned, so state handlers that read binding
     * find it set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBackButton()

        binding = PairingScreenBinding.bind(view).apply {

            setPrivacyPolicyNote(pairingNote)

            setupTroubleShootingNote(pairingTroubleShootingNote)

            pairingThatIsMineButton.setOnClickListener { onConnectClick(it) }
            pairingThatIsNotMineButton.setOnClickListener { onBluetoothSettingsClick(it) }
            pairingHelpButton.setOnClickListener { onVisitSupportClick(it) }
            pairingDiagnosticReportButton.setOnClickListener { onAppSettingsClick(it) }
            pairingTryAgainButton.setOnClickListener { onRetryScanClick(it) }

            val bluetoothIsOff = getString(R.string.alert_message_bluetooth_is_off)
            val turnOn = getString(R.string.lbl_turn_on)
            val alertBtOff = "$bluetoothIsOff $turnOn"
            // Only the turn-on label is clickable, from its first occurrence to the end of the
            // message; if indexOf finds nothing (-1), no click handler is added.
            val startIndex = alertBtOff.indexOf(turnOn)
            if (startIndex != -1) {
                pairingAlertBluetoothOff.setBoldClickableText(alertBtOff, startIndex, alertBtOff.length) {
                    sharedViewModel.enableBluetooth()
                }
            }
        }

        // Tying observation to viewLifecycleOwner removes the observers when the view is
        // destroyed, so no callback reaches a null binding through a stale view.
        flowViewModel.state.observe(viewLifecycleOwner, flowStateObserver)
        pairingViewModel.getState().observe(viewLifecycleOwner, pairingObserver)
    }


    /**
     * Pairing stops only when the fragment itself is destroyed, not when just its view is, so a
     * scan survives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        pairingViewModel.stopPairing()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun setupBackButton() {
        activity?.apply {
            // Registering with this fragment as lifecycle owner removes the callback when the
            // fragment is destroyed.
            onBackPressedDispatcher.addCallback(this@PairingFragment) {
                navigateBack()
            }
        }
    }


    private fun navigateBack() {
        // The view model is told about the back press before the navigation pops this screen.
        pairingViewModel.onBackPressed()
        findNavController().navigateUp()
    }


    private fun onRetryScanClick(view: View) {
        // Retry applies only to the failed-connection and no-devices screens; the transition is
        // chosen to start from the screen currently shown, and any other state ignores the click.
        when (currentState) {
            is PairingState.DeviceConnectionFailed -> {
                transitionTo(R.id.transitionDeviceConnectionFailedToScanningStart)
                pairingViewModel.startScan()
            }
            is PairingState.NoDevices -> {
                transitionTo(R.id.transitionDeviceNotFoundToScanningStart)
                pairingViewModel.startScan()
            }
            else -> {}
        }
    }


    private fun onConnectClick(view: View) {
        // Does nothing until a DevicesFound state has stored an address, or when that state had no
        // closest device.
        deviceAddress?.let { pairingViewModel.connectDevice(it) }
    }


    private fun setupTroubleShootingNote(
        noteView: TextView
    ): TextView {
        // Joins the trouble label and the support label through a format resource; only the
        // support label becomes a link.
        val note = getString(
            R.string.string_space_string_dot,
            getString(R.string.lbl_having_trouble_pairing),
            getString(R.string.lbl_visit_support_center)
        )
        val noteWordToLink = getString(R.string.lbl_visit_support_center)
        val url = FlashStepTables.pairingFaqUrl
        return setLinkedText(noteView, note, Link(noteWordToLink, url))
    }


    private fun onBluetoothSettingsClick(view: View) {
        val navDirections = PairingNavigation.toBluetoothSettings()
        navigateSafely(navDirections)
    }


    private fun onVisitSupportClick(view: View) {
        val uri = Uri.parse(FlashStepTables.pairingFaqUrl)
        val intent =
            Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        // When the helper reports that the intent could not be started, the click only leaves a
        // log entry.
        if (!startFragmentActivitySafely(intent)) {
            Log.e(TAG, "No activity on the user's phone to handle Intent.ACTION_VIEW web page")
        }
    }


    private fun onAppSettingsClick(view: View) {
        val navDirections = PairingNavigation.toAppSettings()
        navigateSafely(navDirections)
    }


    private fun onPairingStateChanged(state: PairingState) {
        previousState = currentState
        currentState = state

        // Scanning and DeviceConnecting updates arrive repeatedly, so their logging goes through
        // EventDispatcher.tick; other states log directly.
        if (state is PairingState.DeviceConnecting || state is PairingState.Scanning) {
            EventDispatcher.getInstance()?.tick {
                Log.d(TAG, "[pairingObserver]: currentPairingState = $currentState")
            }
        } else {
            Log.d(TAG, "[pairingObserver]: currentPairingState = $state")
        }

        when (state) {
            is PairingState.Scanning -> {
                // A progress of 0 marks a newly started scan, which moves the layouts to the
                // scanning-end layout.
                if (state.progress == 0) {
                    transitionTo(R.id.transitionScanningStartToScanningEnd, true)
                }

                binding?.pairingProgressBar?.progress = state.progress
                if (!isAnimating) {
                    // The glow follows the strongest device by averageRssi, using its
                    // lastRssiPercent, or 0 with no devices. With lastProgress 0.30, a target of
                    // 0.35 (gap 0.05) is skipped and 0.45 animates. lastProgress takes the new
                    // target when the animation starts, not when it ends.
                    val closestDevice = state.discoveredDevices.maxByOrNull { it.averageRssi }
                    val targetValue = closestDevice?.lastRssiPercent ?: 0f
                    val diff = abs(targetValue - lastProgress)
                    if (diff >= .1f) {
                        animateProgress(targetValue)
                        lastProgress = targetValue
                    }
                }
            }

            is PairingState.DevicesFound -> {
                // Kept for onConnectClick; it becomes null if no closest device was reported.
                deviceAddress = state.closestDevice?.address

                binding?.pairingProgressBar?.apply {
                    this.progress = this.max
                }

                binding?.pairingTitleDeviceFound?.apply {
                    this.text = getString(
                        R.string.string_new_line_string,
                        getString(R.string.label_found_varia),
                        (currentState as PairingState.DevicesFound).closestDevice?.name ?: ""
                    )
                }

                // Cancelling the stepping coroutine keeps it from overwriting the setProgress(1f)
                // that follows.
                animationJob?.cancel()

                binding?.pairingNoteLayout?.setProgress(1f)
                transitionTo(R.id.transitionScanningEndToDeviceFound)
                startPulseAnimation()
            }

            PairingState.NoDevices -> {
                animationJob?.cancel()

                transitionTo(R.id.transitionScanningStartToDeviceNotFound)
            }

            is PairingState.DeviceConnecting -> {
                // Passing false means a repeat of an equal DeviceConnecting state changes no
                // layout, while the percent label still updates.
                transitionTo(R.id.transitionDeviceFoundToDeviceConnecting, false)
                startPulseAnimation()

                binding?.pairingProgressPercent?.apply {
                    this.text = getString(
                        R.string.lbl_percent, state.progressPercent.toInt()
                    )
                }
            }

            is PairingState.DeviceConnectionFailed -> {
                // The glow pulse belongs only to the found and connecting screens, so it stops on
                // failure.
                pulseAnimator?.cancel()
                transitionTo(R.id.transitionDeviceConnectingToDeviceConnectionFailed)
            }

            PairingState.Stopped -> {
                transitionToBluetoothOff()
            }

            PairingState.Idle -> {
                // Coming back from Stopped animates out of the Bluetooth-off screen; every Idle
                // state then starts a new scan.
                if (previousState == PairingState.Stopped) {
                    transitionTo(R.id.transitionBluetoothOffToScanningStart)
                }
                pairingViewModel.startScan()
            }

            PairingState.Disabled -> {

            }
        }
    }


    /**
     * By the time this runs, previousState holds the state from before Stopped, and the transition
     * is chosen to start from the screen that state showed. For Scanning, a motion progress above
     * 0 (say 0.42) means the scanning-end layout is showing, so the ScanningEnd transition is
     * used. Stopped and Disabled leave the layout unchanged.
     */
    private fun transitionToBluetoothOff() {
        Log.d(TAG, "transitionToBluetoothOff")

        when (previousState) {

            PairingState.Idle -> {
                transitionTo(R.id.transitionScanningStartToBluetoothOff)
            }

            is PairingState.Scanning -> {
                animationJob?.cancel()

                val progress = binding?.pairingNoteLayout?.progress ?: 0f
                if (progress > 0f) {
                    transitionTo(R.id.transitionScanningEndToBluetoothOff)
                } else {
                    transitionTo(R.id.transitionScanningStartToBluetoothOff)
                }
            }

            PairingState.Stopped -> {

            }

            PairingState.Disabled -> {

            }

            is PairingState.DevicesFound -> {
                pulseAnimator?.cancel()
                transitionTo(R.id.transitionDeviceFoundToBluetoothOff)
            }

            PairingState.NoDevices -> {
                transitionTo(R.id.transitionDeviceNotFoundToBluetoothOff)
            }

            is PairingState.DeviceConnecting -> {
                pulseAnimator?.cancel()
                transitionTo(R.id.transitionDeviceConnectingToBluetoothOff)
            }

            is PairingState.DeviceConnectionFailed -> {
                // Forces the layout to the end of its current transition before switching, so the
                // next transition starts from the failed screen.
                binding?.pairingNoteLayout?.setProgress(1f)
                transitionTo(R.id.transitionDeviceConnectionFailedToBluetoothOff)
            }

            null -> {
                transitionTo(R.id.transitionScanningStartToBluetoothOff)
            }
        }
    }


    /**
     * Works in whole percents: from a current 0.20 to a target 0.25 it sets 20 through 25, six
     * frames about 16 ms apart. Equal values set nothing. The finally block clears isAnimating
     * even when the job is cancelled.
     */
    private fun animateProgress(targetAnimatedValue: Float) {
        animationJob = launch {
            isAnimating = true
            try {
            val diff = (targetAnimatedValue * 100).toInt()
            val value = ((binding?.pairingNoteLayout?.progress ?: 0f) * 100).toInt()

            // Step the motion progress one percent per frame, both ends included
            if (value < diff) {
                for (step in value..diff) {
                    val newProgress = step / 100f
                    binding?.pairingNoteLayout?.setProgress(newProgress)
                    delay(16L)
                }
            } else if (value > diff) {
                for (step in value downTo diff) {
                    val newProgress = step / 100f
                    binding?.pairingNoteLayout?.setProgress(newProgress)
                    delay(16L)
                }
            }

            } finally {
                isAnimating = false
            }
        }
    }


    private fun startPulseAnimation() {
        // A pulse that is already running is left alone, so repeated DevicesFound or
        // DeviceConnecting states do not restart it.
        val isRunning = pulseAnimator?.isRunning ?: false
        if (isRunning) return

        val animationView: View = binding?.pairingGlowImage ?: return
        animationView.alpha = 1f

        // Each axis scales between 2x and 3x and back forever; with setAutoCancel, starting this
        // animator cancels any running ObjectAnimator on the same target and property.
        val scaleX = ObjectAnimator.ofFloat(animationView, "scaleX", 2.0f, 3.0f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            setAutoCancel(true)
        }

        val scaleY = ObjectAnimator.ofFloat(animationView, "scaleY", 2.0f, 3.0f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            setAutoCancel(true)
        }

        // The old set is cancelled before the field is replaced, so no earlier set keeps running
        // without a reference to it.
        pulseAnimator?.cancel()
        pulseAnimator = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
        }

        pulseAnimator?.start()
    }


    /**
     * Returns quietly when no view is bound. The work is posted to the view's queue, so it runs
     * after the current layout pass. States compared with equals that differ animate both motion
     * layouts to the end; an equal state with withAnimation set jumps straight to the end; an
     * equal state without it changes nothing.
     */
    private fun transitionTo(transitionId: Int, withAnimation: Boolean = true) {
        val motionLayout: MotionLayout = binding?.pairingNoteLayout ?: return

        motionLayout.post {
            if (previousState != currentState) {
                motionLayout.setTransition(transitionId)
                motionLayout.transitionToEnd()

                binding?.pairingBottomMotionLayout?.apply {
                    this.setTransition(transitionId)
                    this.transitionToEnd()
                }
            } else if (withAnimation) {
                motionLayout.setTransition(transitionId)
                motionLayout.setProgress(1f)

                binding?.pairingBottomMotionLayout?.apply {
                    this.setTransition(transitionId)
                    this.setProgress(1f)
                }
            }
        }
    }


    private fun onFlowStateChanged(it: AppFlowViewModel.AppFlowState) {
        Log.d(TAG, "[flowStateObserver]: FlowState = $it")
        when (it) {
            is AppFlowViewModel.AppFlowState.DeviceConnected -> {
                // Passing false pops everything above radarFragment but keeps radarFragment itself
                // on the back stack.
                findNavController().popBackStack(R.id.radarFragment, false)
            }
            else -> {

            }
        }
    }


    /**
     * Links only the first occurrence of the label. The click opens the span's url through
     * startFragmentActivitySafely with FLAG_ACTIVITY_NEW_TASK and logs on failure.
     */
    private fun setLinkedText(
        noteTextView: TextView,
        instructionsNote: String,
        link: Link
    ): TextView {
        val spannableString = SpannableString(instructionsNote)

        val startIndex = instructionsNote.indexOf(link.label)

        spannableString.setSpan(
            object : URLSpan(link.url) {
                override fun onClick(widget: View) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    if (!startFragmentActivitySafely(intent)) {
                        Log.e(TAG, "No activity on the user's phone to handle Intent.ACTION_VIEW web page")
                    }
                }
            },
            startIndex,
            startIndex + link.label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        noteTextView.text = spannableString
        // Spans receive clicks only with LinkMovementMethod, and the transparent highlight hides
        // the tap highlight that would otherwise cover the link.
        noteTextView.movementMethod = LinkMovementMethod.getInstance()
        noteTextView.highlightColor = Color.TRANSPARENT
        return noteTextView
    }


    private fun setPrivacyPolicyNote(
        noteTextView: TextView
    ): TextView {
        // The note text and the link label are the same string, so the whole note becomes the
        // privacy link.
        return setLinkedText(
            noteTextView,
            getString(R.string.lbl_privacy_policy),
            Link(
                getString(R.string.lbl_privacy_policy),
                FlashStepTables.privacyUrl
            )
        )
    }
}

package com.garmin.android.apps.variamobile.presentation.photovideo

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.alerts.RecordAnimationHolder as LottieAnimationHolder
import app.di.BaseFragment
import com.airbnb.lottie.LottieDrawable
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState.NotConnectedState
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState.ReadyState
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState.RecordingActiveState
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState.StartingState
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState.StoppedState
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel.RecordingState.UnavailableState
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.VideoRecordingBinding
import javax.inject.Inject
import app.ui.SnackbarFactory
import app.di.readRawResourceText

class VideoRecordingFragment :
        BaseFragment(R.layout.video_recording_fragment) {

    companion object {
        private const val TAG = "VideoRecordingFragment"
        private const val START_MARKER_INDEX = 0
        private const val LOOP_START_MARKER_INDEX = 2
        private const val STOP_MARKER_INDEX = 3
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels shares this view model with the activity, so recording state outlives
     * this fragment's view. A new view receives the current state when it starts observing.
     */
    private val viewModel: VideoRecordingViewModel by activityViewModels { viewModelFactory }

    private var binding: VideoRecordingBinding? = null

    /**
     * This is assigned in onViewCreated together with binding. Handlers reach it only through a
     * non-null binding, so it is set before use.
     */
    private lateinit var recordAnimationHolder: LottieAnimationHolder

    private val recordingStateObserver: Observer<RecordingState> = Observer {
        handleRecordingState(it)
    }

    /**
     * Lottie animation end listener for animation that sets up the entire record phase
     */
    private val loopStartListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // This listener is handed to z before the loop is configured. The RecordingActiveState
            // branch makes the same z call with it before restarting the loop directly.
            binding?.videoRecordingImage?.z(this)
            binding?.let {
                // Start the loop portion of the record lottie animation
                val loopStartMarker = recordAnimationHolder.markers[LOOP_START_MARKER_INDEX]
                it.videoRecordingImage.setMinAndMaxFrame(loopStartMarker.comment)
                it.videoRecordingImage.repeatMode = LottieDrawable.RESTART
                it.videoRecordingImage.repeatCount = LottieDrawable.INFINITE
                it.videoRecordingImage.w()
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * Lottie animation end listener for animation that plays after stop recording
     */
    private val buttonShowListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            binding?.videoRecordingImage?.z(this)
            setRecordButtonEnabled(true)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {
            binding?.videoRecordingLabel?.visibility = View.GONE
        }
    }

    /**
     * Show the recording label once the animation value passes 0.3
     */
    private val progressListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val progress = animation.animatedValue as Float
            // The cast requires animatedValue to be a Float and throws otherwise. The label
            // appears only after the value first goes past 0.3.
            if (progress > 0.3f) {
                binding?.videoRecordingLabel?.visibility = View.VISIBLE
                binding?.videoRecordingImage?.A(this)
            }
        }
    }

    /**
     * Hide the record image and its label
     */
    private fun hideRecordingImage() {
        // Both the image and its label are hidden. The label's visibility is otherwise changed
        // only by the progress listener and the stop and enable paths.
        binding?.let {
            it.videoRecordingImage.visibility = View.GONE
            it.videoRecordingLabel.visibility = View.GONE
        }
    }

    /**
     * Play the stop recording animation, which expects the record animation to be loaded already
     */
    private fun playStopAnimation(){
        binding?.let {
            it.videoRecordingLabel.visibility = View.GONE
            // With repeatCount 0, the stop segment plays once, so it reaches its end.
            // buttonShowListener then re-enables the record button from onAnimationEnd.
            it.videoRecordingImage.repeatCount = 0
            val frameMarker = recordAnimationHolder.markers[STOP_MARKER_INDEX]
            it.videoRecordingImage.setMinAndMaxFrame(frameMarker.comment)
            it.videoRecordingImage.i(buttonShowListener)
            it.videoRecordingImage.w()

        }
    }

    /**
     * Load the record animation and play its start portion, unless it is already playing
     */
    private fun playStartAnimation(){
        binding?.let {
            // The start sequence is set up only when r() is false, so a repeated StartingState
            // does not reload or restart the animation.
            if (!it.videoRecordingImage.r()) {
                it.videoRecordingImage.C(recordAnimationHolder.jsonAnimation, null)
                val startMarker = recordAnimationHolder.markers[START_MARKER_INDEX]
                val loopStartMarker = recordAnimationHolder.markers[LOOP_START_MARKER_INDEX]
                // The start segment runs from marker 0's comment to marker 2's comment. When it
                // ends, loopStartListener switches to the loop that begins at marker 2.
                it.videoRecordingImage.E(startMarker.comment, loopStartMarker.comment, true)
                it.videoRecordingImage.repeatCount = 0
                it.videoRecordingImage.i(loopStartListener)
                // The same listener is passed to A again from inside progressListener once
                // progress exceeds 0.3f. That keeps this pair of calls in step with the listener's
                // own code.
                it.videoRecordingImage.A(progressListener)
                it.videoRecordingImage.j(progressListener)
                it.videoRecordingImage.w()
            }
        }
    }



    /**
     * User pressed the record video image
     */
    private fun onRecordClicked(view: View) {
        viewModel.startVideoCapture()
    }



    /**
     * At the end of video record/stop, or when disconnecting, adjust the UI appropriately
     */
    private fun handleRecordingState(state: RecordingState) {
        Log.d(TAG, "recordingStateObserver: $state")
        when (state) {
            is ReadyState -> setRecordButtonEnabled(true)
            is StartingState -> {
                // The animation is started before startRecording is requested, so it begins at the
                // moment the state is handled rather than after the view model's reply.
                playStartAnimation()
                viewModel.startRecording()
            }
            is RecordingActiveState -> {

                // Restart the looping record animation unless it is already playing
                if (binding?.videoRecordingImage?.r() != true) {
                    binding?.videoRecordingImage?.z(loopStartListener)
                    binding?.videoRecordingImage?.C(recordAnimationHolder.jsonAnimation, null)
                    binding?.videoRecordingImage?.setMinAndMaxFrame(recordAnimationHolder.markers[LOOP_START_MARKER_INDEX].comment)
                    binding?.videoRecordingImage?.repeatMode = LottieDrawable.RESTART
                    binding?.videoRecordingImage?.repeatCount = LottieDrawable.INFINITE
                    binding?.videoRecordingImage?.w()
                }
            }
            StoppedState -> {
                // playStopAnimation expects recordAnimationHolder's animation to have been loaded
                // by an earlier start or active state.
                playStopAnimation()
                (requireActivity() as? SnackbarFactory)?.createSnackbar(R.string.message_video_saved_to_gallery, duration = Snackbar.LENGTH_SHORT)?.X()
                // stopRecording is called only after the stop animation and the snackbar have been
                // started.
                viewModel.stopRecording()
            }
            UnavailableState -> setRecordButtonEnabled(false)
            NotConnectedState -> hideRecordingImage()
        }
    }

    /**
     * Enable or disable the record image and make it visible
     */
    private fun setRecordButtonEnabled(enabled: Boolean) {
        binding?.let {
            // This is the same y and x pair that onPause calls, made before the static record icon
            // is set.
            it.videoRecordingImage.y()
            it.videoRecordingImage.x()
            it.videoRecordingImage.isEnabled = enabled
            it.videoRecordingLabel.visibility = View.GONE
            if (enabled) {
                it.videoRecordingImage.setImageResource(R.drawable.icon_record)
            } else {
                it.videoRecordingImage.setImageResource(R.drawable.icon_record_disabled)
            }
            it.videoRecordingImage.visibility = View.VISIBLE
        }
    }

    /**
     *  The view is ready to interact with, connect the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val rawBytes = resources.readRawResourceText(R.raw.recording_all)
        // The raw resource is read and parsed again every time the view is created.
        recordAnimationHolder = LottieAnimationHolder(rawBytes)
        val binding = VideoRecordingBinding.bind(view)
        binding.videoRecordingImage.setOnClickListener { this.onRecordClicked(it) }

        this.binding = binding

        // The view model exposes a flow. asLiveData lets it be observed with viewLifecycleOwner,
        // like a LiveData.
        viewModel.state.asLiveData().observe(viewLifecycleOwner, recordingStateObserver)

    }

    /**
     *   Reset the record image animation when leaving the fragment
     */
    override fun onPause() {
        super.onPause()

        binding?.videoRecordingImage?.y()
        binding?.videoRecordingImage?.x()
    }


}

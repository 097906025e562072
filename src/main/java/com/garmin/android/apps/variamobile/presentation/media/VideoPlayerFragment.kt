/*
 * Plays the selected gallery video in a media3 player view. The player comes from the
 * activity-scoped view model, so it outlives this fragment's view. The player listener is attached
 * in onViewCreated and in onResume, each time removing it first, and it is detached in onPause.
 * While attached, the listener runs a once-a-second position ticker in portrait, rewinds and stops
 * the video at its end, and shows the controls whenever playback stops. onPause records whether
 * the player was playing and pauses it; that flag is saved in the instance state, restored in
 * onCreate and acted on in onResume.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.di.BaseFragment
import com.garmin.android.apps.variamobile.R
import app.di.isLandscape
import app.di.isPortrait
import app.di.toggleOrientation
import app.ui.binding.VideoPlayerBinding
import app.di2.ViewModelFactory
import javax.inject.Inject
import androidx.media3.common.Player

class VideoPlayerFragment : BaseFragment(R.layout.video_player_view) {

    /**
     * Assigned only at the end of onViewCreated and cleared in onDestroyView. Between those points
     * it is null, so every use goes through a safe call.
     */
    private var binding: VideoPlayerBinding? = null

    private val viewModel: GalleryViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * There is at most one live ticker: the old one is cancelled before a new one replaces it, and
     * it is also cancelled in onPause.
     */
    private var positionUpdater: PositionUpdater? = null

    private var startPlaybackOnResume = false

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // Cancelling first means a later first frame, such as after switching videos, cannot
            // leave two runnables writing to the same view.
            positionUpdater?.cancel()
            positionUpdater = null
            if (isPortrait()) {
                // Show the current playback position in the duration view
                positionUpdater = PositionUpdater(viewModel.getExoPlayer()) { position ->
                    val finalPart = DateUtils.formatElapsedTime(position / 1000)
                    binding?.duration?.text = finalPart
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // As soon as playback ends, force the player to the beginning and reset play state to false
            if (playbackState == 4) {
                viewModel.getExoPlayer().seekTo(0)
                // Clearing playWhenReady after the seek leaves the player paused at the start
                // instead of replaying.
                viewModel.getExoPlayer().setPlayWhenReady(false)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                binding?.playerView?.hideController()
            } else {
                binding?.playerView?.showController()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag stays false on a first creation, when there is no saved state.
        startPlaybackOnResume = savedInstanceState?.getBoolean(START_PLAYBACK_ON_RESUME_KEY) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(START_PLAYBACK_ON_RESUME_KEY, startPlaybackOnResume)
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps the listener from being added twice after onViewCreated.
        viewModel.getExoPlayer().removeListener(playerListener)
        viewModel.getExoPlayer().addListener(playerListener)
        if (startPlaybackOnResume) {
            viewModel.getExoPlayer().play()
        }
    }

    override fun onPause() {
        super.onPause()
        positionUpdater?.cancel()
        positionUpdater = null
        // Remove the listener so we don't get any further updates
        viewModel.getExoPlayer().removeListener(playerListener)
        // This must be read before pause(), because afterwards isPlaying would always be false.
        startPlaybackOnResume = viewModel.getExoPlayer().isPlaying
        viewModel.getExoPlayer().pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoPlayerBinding = VideoPlayerBinding.bind(view)
        val fullScreenButton =
            videoPlayerBinding.playerView.findViewById<ImageView>(R.id.change_fullscreen_state_button)
        fullScreenButton?.setOnClickListener {
            // The duration view's visibility is flipped on each click, together with the
            // orientation toggle.
            videoPlayerBinding.duration.visibility = if (videoPlayerBinding.duration.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            this@VideoPlayerFragment.toggleOrientation()
        }

        // In landscape, the player view is resized to fill its parent.
        if (isLandscape()) {
            videoPlayerBinding.playerView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
        viewModel.getExoPlayer().removeListener(playerListener)
        viewModel.getExoPlayer().addListener(playerListener)

        // Load the selected video, passing along whether the player is currently playing
        val selectedMedia = viewModel.selectedItem.value as GalleryItem.GalleryMediaItem?
        selectedMedia?.lowResUrl?.also {
            // The player's current playing state is passed along. A selection that is null, or
            // that has no low-resolution URL, loads nothing.
            viewModel.playVideo(it, viewModel.getExoPlayer().isPlaying)
        }

        videoPlayerBinding.playerView.showController()
        videoPlayerBinding.playerView.setPlayer(viewModel.getExoPlayer())

        val nextButton = videoPlayerBinding.playerView.findViewById<ImageView>(R.id.next_button)
        nextButton?.setOnClickListener { viewModel.selectNextItem() }
        // The index is compared as 1-based. For example, with 3 items at index 3, next is disabled
        // and previous is enabled; previous is disabled only at index 1.
        nextButton?.setEnabled(viewModel.currentIndex != viewModel.itemCount)

        val previousButton = videoPlayerBinding.playerView.findViewById<ImageView>(R.id.previous_button)
        previousButton?.setOnClickListener { viewModel.selectPreviousItem() }
        previousButton?.setEnabled(1 != viewModel.currentIndex)

        // The binding is published last, so the listener's binding?. calls stay no-ops until the
        // view is fully set up.
        binding = videoPlayerBinding
    }

    /**
     * Starts ticking on construction by posting itself to the main looper. Each run reports
     * player.currentPosition and then reposts itself 1000 ms later, so it repeats until cancel()
     * removes the pending post.
     */
    class PositionUpdater(private val player: Player, private val listener: (Long) -> Unit) : Runnable {

        private val handler = Handler(Looper.getMainLooper())

        init {
            handler.post(this)
        }

        fun cancel() {
            handler.removeCallbacks(this)
        }

        override fun run() {
            listener(player.currentPosition)
            handler.postDelayed(this, 1000L)
        }
    }

    companion object {
        private const val START_PLAYBACK_ON_RESUME_KEY = "START_PLAYBACK_ON_RESUME_KEY"
    }
}

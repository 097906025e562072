/*
 * Shows one selected gallery media item with download and delete buttons, and hosts a video or
 * photo child fragment inside a container. setupLayout binds the controls and observes both the
 * Wi-Fi view model's actions and the gallery view model's selected item. Each change in the
 * selection re-renders the labels, swaps the child fragment and updates the button state. Leaving
 * the screen goes through onNavigateUp, which calls cleanUpExoPlayer before the base navigation
 * runs. The binding exists only between setupLayout and onDestroyView, so every access to it is
 * null-safe.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.wifi.WifiViewModel
import app.ui.binding.MediaControlsBinding
import app.di.EventObserver
import app.di.enterImmersiveMode
import app.di.formatTime
import app.di.isLandscape
import app.di.isPortrait
import app.di.lockLandscapeForFragment
import app.di.navigateSafely
import app.di.toggleOrientation

class MediaViewFragment : BaseMediaFragment() {

    private val viewModel: WifiViewModel by viewModels { viewModelFactory }
    private var binding: MediaControlsBinding? = null
    /**
     * Re-read from the view model on each access. It is null when nothing is selected or when the
     * selection is not a media item.
     */
    private val selectedMediaItem get() = galleryViewModel.selectedItem.value as? GalleryItem.GalleryMediaItem

    override val containerLayoutRes: Int get() {
        return R.layout.media_view_fragment
    }

    override fun getToolbarTitle(): String? {
        return selectedMediaItem?.dateLabel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as disabled (false), so this callback does not intercept Back until something
        // enables it. Once enabled, Back in landscape toggles the orientation instead of leaving
        // the screen.
        activity?.onBackPressedDispatcher?.addCallback(this, false) {
            if (isLandscape()) {
                toggleOrientation()
            } else {
                onNavigateUp()
            }
        }
        if (isLandscape()) {
            enterImmersiveMode()
        }
    }

    override fun onPermissionGranted() {
        navigateSafely(MediaFragmentDirections.actionMediaFragmentToRootFragment())
    }

    /**
     * Once the shown item is deleted, nothing is left to display, so the screen is left.
     */
    override fun onItemsDeleted() {
        onNavigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupLayout(rootView: View, savedInstance: Bundle?) {
        binding = MediaControlsBinding.bind(rootView).apply {
            downloadButton?.setOnClickListener { onPrimaryClick(it) }
            deleteButton?.setOnClickListener { onSecondaryClick(it) }
        }
        // Only the Disconnected action is handled, and it navigates up only when the item's
        // mediaType is not AllMedia. AllMedia items stay on screen.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is WifiViewModel.Action.Disconnected -> {
                    selectedMediaItem?.takeIf {
                        it.mediaType != MediaFilter.AllMedia
                    }?.let {
                        // If disconnected while downloading/viewing a remote item, return to the gallery.
                        Log.d(TAG, "show wifi disconnected screen, navigate up")
                        onNavigateUp()
                    }

                }
                else -> { }
            }
        })
        galleryViewModel.selectedItem.observe(viewLifecycleOwner, { item ->
            (item as? GalleryItem.GalleryMediaItem)?.let { renderState(it) }
        })
        // Opening this screen in portrait locks it to landscape.
        if (isPortrait()) {
            lockLandscapeForFragment()
        }
        return super.setupLayout(rootView, savedInstance)
    }

    override fun onNavigateUp() {
        galleryViewModel.cleanUpExoPlayer()
        super.onNavigateUp()
    }

    /**
     * Starts a download of the selected item if there is one. It then navigates to the root
     * fragment only when canUseMediaStore() is true, even if no item was selected.
     */
    private fun onPrimaryClick(view: View) {
        selectedMediaItem?.let { item ->
            galleryViewModel.downloadMediaFile(item)
        }
        if (galleryViewModel.canUseMediaStore()) {
            navigateSafely(MediaFragmentDirections.actionMediaFragmentToRootFragment())
        }
    }

    private fun onSecondaryClick(view: View) {
        selectedMediaItem?.let {
            galleryViewModel.deleteGalleryItem(it)
        }
    }

    private fun renderState(item: GalleryItem.GalleryMediaItem) {
        // date
        binding?.mediaDateLabel?.text = item.dateLabel
        // position info
        galleryViewModel.updatePositionInfo()
        // updatePositionInfo runs first so currentIndex and itemCount are fresh. For example,
        // index 3 of 10 passes "3" and "10" into the filter's label. The text is empty when no
        // media item is selected.
        binding?.selectedItemPosition?.text =
            selectedMediaItem?.mediaType?.let { filter ->
                val labelRes = when (filter) {
                    MediaFilter.AllMedia -> R.string.lbl_downloaded_item_position
                    MediaFilter.PhotosOnly -> R.string.lbl_locked_item_position
                    MediaFilter.VideosOnly -> R.string.lbl_unlocked_item_position
                }
                val pos = galleryViewModel.currentIndex.toString()
                val count = galleryViewModel.itemCount.toString()
                getString(labelRes, pos, count)
            } ?: ""
        // time label and content fragment
        val (timeLabel, fragment) = when (item.mediaFileType) {
            MediaKind.VideoKind -> item.subtitle to VideoPlayerFragment()
            MediaKind.PhotoKind -> item.date.formatTime(requireContext()) to MediaViewerFragment()
        }
        // Every render commits a new child fragment into media_container, replacing the previous
        // one. Videos show the subtitle, and photos show the date formatted as a time.
        binding?.mediaTimeLabel?.text = timeLabel
        // apply fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.media_container, fragment)
            .commit()
        // download/delete action buttons
        if (item.mediaType == MediaFilter.AllMedia) {
            // AllMedia items hide both buttons. Other items keep their buttons, and download is
            // disabled when containsItem reports the item is already present.
            binding?.downloadButton?.visibility = View.GONE
            binding?.deleteButton?.visibility = View.GONE
        } else {
            binding?.downloadButton?.isEnabled = !galleryViewModel.containsItem(item)
        }
    }

    companion object {
        private const val TAG = "MediaViewFragment"
    }
}

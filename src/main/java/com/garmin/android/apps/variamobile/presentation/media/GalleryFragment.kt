/*
 * Shows one filtered tab of a media gallery in a RecyclerView, reading the filter from the
 * fragment arguments and its data from a GalleryViewModel shared with the host activity.
 * onViewCreated builds two tooltip balloons, sets up the list, and subscribes to the view model's
 * mediaSource, menuState, uiState and selectionMode streams. handleResult turns each uiState into
 * a list of items with headers, then shows exactly one of four areas: the list, the empty message,
 * the storage-permission prompt or the SD card error. Item clicks, the item menu and download
 * actions call back into the same view model, and the scroll position is saved there so it can be
 * restored after the list is recreated.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di.isPortrait
import app.di.navigateSafely
import app.di.notifyParentHidden
import app.di.notifyParentShown
import app.di.openWebPageFromFragment
import app.di2.ViewModelFactory
import app.media.di.MediaDownloadAction
import app.ui.binding.GalleryBinding
import com.garmin.android.apps.variamobile.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import app.di.BaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.skydoves.balloon.ArrowPositionRules

class GalleryFragment : BaseFragment(R.layout.gallery_fragment), MediaPresenter {

    /**
     * Must be assigned before viewModel is first read, because the delegate's factory lambda reads
     * it then.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so every GalleryFragment tab of that activity shares one instance,
     * its position and its state streams.
     */
    private val viewModel: GalleryViewModel by activityViewModels { viewModelFactory }

    private lateinit var galleryAdapter: GalleryAdapter
    private lateinit var mediaType: MediaFilter
    private var binding: GalleryBinding? = null
    private var deleteBalloon: Balloon? = null
    private var selectLimitBalloon: Balloon? = null
    /**
     * Lets the first mediaSource emission request items even when the SD card error layout's
     * visibility already matches the value.
     */
    private var firstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // newInstance is what stores this argument; a GalleryFragment created without it fails
        // here at attach time.
        mediaType = arguments?.getParcelable<MediaFilter>(KEY_EXTRA_MEDIA_TYPE)
            ?: throw IllegalArgumentException("Should send a MediaType to fragment arguments")
    }

    override fun onDestroyView() {
        // Selection mode lives in the shared view model, so it is switched off before this view
        // goes away.
        viewModel.setSelectionMode(false)
        super.onDestroyView()
        // Cleared after super so later callbacks reach no views of the destroyed hierarchy; every
        // later use goes through binding?.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position is stored only in portrait; GalleryAdapterObserver later scrolls back to
        // viewModel.position.
        if (isPortrait()) {
            val position =
                (binding?.galleryRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            if (position != null && position != RecyclerView.NO_POSITION) {
                viewModel.position = position
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GalleryBinding.bind(view)

        // The null checks build each balloon once per fragment instance, and both exist before
        // setupRecyclerView passes them to the adapter.
        if (deleteBalloon == null) {
            deleteBalloon = Balloon.Builder(requireContext())
                .setWidth(Int.MIN_VALUE)
                .setHeight(Int.MIN_VALUE)
                .setTextResource(R.string.lbl_select_delete_option)
                .setTextColorResource(R.color.white)
                .setTextSizeResource(R.dimen.text_size_xxsmall)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSizeResource(R.dimen.spacing_normal)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setPaddingResource(R.dimen.spacing_normal)
                .setDismissWhenTouchOutside(false)
                .setCornerRadiusResource(R.dimen.circle_radius_small)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBackgroundColorResource(R.color.blue_40_static)
                .build()
        }
        if (selectLimitBalloon == null) {
            selectLimitBalloon = Balloon.Builder(requireContext())
                .setWidth(Int.MIN_VALUE)
                .setHeight(Int.MIN_VALUE)
                .setText(getString(R.string.lbl_select_up_to_x_photos_videos, "10"))
                .setTextColorResource(R.color.white)
                .setTextSizeResource(R.dimen.text_size_xxsmall)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSizeResource(R.dimen.spacing_normal)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setPaddingResource(R.dimen.spacing_normal)
                .setDismissWhenTouchOutside(false)
                .setCornerRadiusResource(R.dimen.circle_radius_small)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBackgroundColorResource(R.color.blue_40_static)
                .build()
        }

        viewModel.mediaSource.observe(viewLifecycleOwner) {
            // The AllMedia tab ignores mediaSource entirely, and handleResult never shows the SD
            // card error for it.
            if (mediaType == MediaFilter.AllMedia) return@observe
            if (mediaType == MediaFilter.VideosOnly) {
                // For VideosOnly the first-load bypass is turned off, so even its first emission
                // is skipped when the error layout's visibility already equals the value.
                firstLoad = false
            }
            if (it) {
                // A true value leads to the SD card error layout in handleResult, so any selection
                // in progress is ended first.
                viewModel.setSelectionMode(false)
            }
            // If the error layout is already visible for true, or hidden for false, nothing has
            // changed for this tab, and the request is skipped except on a first load.
            if (binding?.gallerySdCardErrorLayout?.root
                    ?.isVisible == it && !firstLoad
            ) return@observe
            firstLoad = false

            viewModel.requestMediaItems()
        }

        setupRecyclerView()

        viewModel.menuState.observe(viewLifecycleOwner) {
            // Another tab became current, so this tab's tooltips are dismissed and not left over
            // the new tab.
            if (it != mediaType) {
                deleteBalloon?.apply {
                    if (this.isShowing) {
                        this.dismiss()
                    }
                }
                selectLimitBalloon?.apply {
                    if (this.isShowing) {
                        this.dismiss()
                    }
                }
            }
        }
        // Both flows are merged and collected in the view lifecycle scope, so collection stops
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            listOf(
                viewModel.uiState.onEach { handleResult(it) },
                viewModel.selectionMode.onEach { selectionMode ->
                    selectLimitBalloon?.apply {
                        // When selection mode ends while the select-limit tooltip is showing, the
                        // tooltip is dismissed and the view model is told it was hidden for this
                        // type.
                        if (!selectionMode && this.isShowing) {
                            this.dismiss()
                            viewModel.hideMultipleDeleteTooltip(mediaType)
                        }
                    }
                }
            ).merge().collect()
        }
    }

    private fun handleResult(result: GalleryViewModel.GalleryState) {
        // Only the tab whose type is currently shown reacts to results.
        if (viewModel.menuState.value != mediaType) return
        Log.d(
            "GalleryFragment",
            "resultObserver: ${result.javaClass.simpleName}, for type $mediaType"
        )
        when (result) {
            // Loading and Error only tell the parent to show or hide its indicator and leave the
            // list views as they are.
            GalleryViewModel.GalleryState.Loading -> notifyParentShown()
            is GalleryViewModel.GalleryState.Error -> notifyParentHidden()
            is GalleryViewModel.GalleryState.Success -> {
                // Only this tab's entry of the map is used; a missing entry is treated like an
                // empty list.
                val currentList =
                    (result.galleryItemsMap[mediaType] ?: emptyList()).filterIsInstance<GalleryItem.GalleryMediaItem>()

                val itemsWithHeaders = viewModel.buildListWithHeaders(
                    currentList,
                    requireContext()
                )
                galleryAdapter.submitList(itemsWithHeaders)
                // The index is taken in the list with headers, so it matches adapter positions.
                // For example, with one header at 0 and the first flagged item right after it, the
                // index is 1.
                val position =
                    itemsWithHeaders.indexOfFirst { item ->
                        item is GalleryItem.GalleryMediaItem && (item.shouldShowMenuTooltip || item.shouldShowMultipleDeleteToolTip)
                    }
                if (position != -1) {
                    galleryAdapter.setTooltipPosition(position)
                }

                when {
                    // The permission check comes first and applies only to AllMedia; the other
                    // tabs go on to the SD card check.
                    mediaType == MediaFilter.AllMedia && !viewModel.hasReadStoragePermission() -> {
                        showStoragePermissionLayout()
                    }

                    else -> {
                        if (mediaType != MediaFilter.AllMedia && viewModel.mediaSource.value == true) {
                            showSdCardErrorLayout()
                        } else {
                            binding?.apply {
                                // The list and the empty layout are each other's opposites, and
                                // both error layouts are hidden.
                                galleryRecyclerView.isVisible = currentList.isNotEmpty()
                                galleryStoragePermissionLayout.root.isVisible = false
                                gallerySdCardErrorLayout.root.isVisible = false
                                galleryEmptyLayout.root.isVisible = currentList.isEmpty()
                                if (currentList.isEmpty()) {
                                    // AllMedia gets its own empty-state message; every other type
                                    // gets the general one.
                                    if (mediaType == MediaFilter.AllMedia) {
                                        galleryEmptyLayout.description.text =
                                            getString(R.string.message_no_photos_or_videos_downloaded)
                                    } else {
                                        galleryEmptyLayout.description.text =
                                            getString(R.string.message_no_photos_or_videos)
                                    }
                                }
                            }
                        }

                    }
                }

                // Runs after every Success, whichever layout was chosen.
                notifyParentHidden()
            }
        }
    }

    private fun setupRecyclerView() {
        // Called before the adapter is built, on every view creation.
        viewModel.resetDeviceState()
        binding?.galleryRecyclerView?.apply {
            setHasFixedSize(true)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            // galleryAdapter is lateinit and assigned only here, so this method must run before
            // the uiState collection below can call handleResult.
            galleryAdapter = GalleryAdapter(
                deleteBalloon = deleteBalloon,
                selectLimitBalloon = selectLimitBalloon,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onMenuItemMenuClick = onItemMenuClick,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                playbackController = viewModel.playbackController,
            )
            adapter = galleryAdapter
            // The listener only watches touches: returning false at 244 lets every event reach the
            // items as usual.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
                    // The delete tooltip is dismissed on any intercepted event, and the view model
                    // is told so for this type.
                    if (deleteBalloon?.isShowing == true) {
                        deleteBalloon?.dismiss()
                        viewModel.hideTooltip(mediaType)
                    }
                    // The select-limit tooltip is dismissed only on ACTION_DOWN, so a gesture
                    // already in progress does not dismiss it.
                    if (motionEvent.action == MotionEvent.ACTION_DOWN && selectLimitBalloon?.isShowing == true) {
                        selectLimitBalloon?.dismiss()
                        viewModel.hideMultipleDeleteTooltip(mediaType)
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }
            })

            // The observer unregisters itself after its first onChanged, so the saved position is
            // restored only once per setup.
            val observer = GalleryAdapterObserver(recyclerView = this, this@GalleryFragment)
            (adapter as GalleryAdapter).registerAdapterDataObserver(observer)
        }
    }

    private val onItemClick: (GalleryItem.GalleryMediaItem) -> Unit =
        { item ->
            if (viewModel.selectionMode.value == true) {
                viewModel.onItemSelectionToggled(item)
            } else {
                viewModel.selectMediaItem(item)

                (binding?.galleryRecyclerView?.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?.takeIf { position -> position != RecyclerView.NO_POSITION }?.let {
                        viewModel.position = it
                    }

                navigateSafely(GalleryFragmentDirections.actionToMediaPlayer())
            }
        }

    private val onItemLongClick: (GalleryItem.GalleryMediaItem) -> Unit =
        { item ->
            viewModel.onItemLongPressed(item)
        }

    private val onItemMenuClick:
            (GalleryItem.GalleryMediaItem) -> Unit = { mediaItem ->
        val hasSelectedItems = viewModel.containsItem(mediaItem)
        (binding?.galleryRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?.let {
                viewModel.position = it
            }
        MediaMenuBottomSheet.newInstance(hasSelectedItems, mediaItem)
            .show(childFragmentManager, "GalleryMediaItemMenuBottomSheet")
    }

    private val onPrimaryAction = { viewModel.hideTooltip(mediaType) }
    private val onSecondaryAction = {
        if (viewModel.selectionMode.value == true) {
            viewModel.hideMultipleDeleteTooltip(mediaType)
        }
    }

    private fun showStoragePermissionLayout() {
        binding?.apply {
            galleryRecyclerView.isVisible = false
            galleryEmptyLayout.root.isVisible = false
            gallerySdCardErrorLayout.root.isVisible = false
            galleryStoragePermissionLayout.root.isVisible = true
            // The click listener is set again on each call and replaces the one before.
            galleryStoragePermissionLayout.settingsButton.setOnClickListener { viewModel.requestReadPermission() }
        }
    }

    private fun showSdCardErrorLayout() {
        binding?.apply {
            galleryRecyclerView.isVisible = false
            galleryEmptyLayout.root.isVisible = false
            galleryStoragePermissionLayout.root.isVisible = false
            gallerySdCardErrorLayout.root.isVisible = true
            // The support button opens a web page through openWebPageFromFragment.
            gallerySdCardErrorLayout.supportCenterButton.setOnClickListener { openWebPageFromFragment() }
        }
    }

    override fun showMedia(action: MediaDownloadAction, mediaItem: GalleryItem.GalleryMediaItem) {
        when (action) {
            MediaDownloadAction.DELETE ->
                viewModel.deleteGalleryItem(mediaItem)

            MediaDownloadAction.DOWNLOAD -> {
                // Any playback is cancelled before the download starts.
                viewModel.playbackController.cancelAll()
                viewModel.downloadMediaFile(mediaItem)
                // The fragment moves to the after-download screen only when the view model reports
                // that MediaStore can be used; otherwise it stays here.
                if (viewModel.canUseMediaStore()) {
                    navigateSafely(GalleryFragmentDirections.actionAfterDownload())
                }
            }

            MediaDownloadAction.DOWNLOAD_AND_DELETE -> {
                viewModel.playbackController.cancelAll()
                viewModel.downloadAndDeleteGalleryItem(mediaItem)
                if (viewModel.canUseMediaStore()) {
                    navigateSafely(GalleryFragmentDirections.actionAfterDownload())
                }
            }

            else -> {}
        }
    }

    // Scrolls back to the saved position on the first data change, then stops listening.
    private class GalleryAdapterObserver(
        private val recyclerView: RecyclerView,
        private val galleryFragment: GalleryFragment
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()

            // Uses the position kept in the shared view model, which onSaveInstanceState, item
            // clicks and the item menu update.
            recyclerView.scrollToPosition(galleryFragment.viewModel.position)
            (recyclerView.adapter as GalleryAdapter).unregisterAdapterDataObserver(this)
        }
    }

    companion object {
        private const val KEY_EXTRA_MEDIA_TYPE = "key_extra_media_type"
        /**
         * This is the way to create the fragment, since onAttach throws when the media type
         * argument is missing.
         */
        fun newInstance(mediaType: MediaFilter): Fragment = GalleryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_EXTRA_MEDIA_TYPE, mediaType)
            }
        }
    }
}

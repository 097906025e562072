/*
 * Shows a three-page tabbed gallery on a ViewPager2 and keeps the shared gallery view model in
 * step with the page the user is on. Page 0 holds photos, page 1 holds videos and page 2 holds all
 * media. onCreate picks the starting tab before any view exists, and setupLayout wires the pager,
 * its page-change callback and the tab titles, then moves to that tab. The toolbar follows
 * selection mode and the selected count, and its delete icon gathers the chosen items from the
 * photo and video lists. Back presses first leave landscape, then leave selection mode, and only
 * after that clean up and navigate up.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsTracker
import app.di.enterImmersiveMode
import app.di.isLandscape
import app.di.navigateSafely
import app.di.toggleOrientation
import app.ui.binding.DeleteIconToolbarBinding
import app.ui.binding.GalleryTabsBinding
import com.garmin.android.apps.variamobile.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.garmin.android.apps.variamobile.presentation.media.GalleryViewModel.GalleryState

internal class GalleryContainerFragment : BaseMediaFragment() {

    companion object {
    }

    /**
     * A getter, so each use reads galleryViewModel at that moment instead of holding a copy.
     */
    private val viewModel get() = galleryViewModel
    private var pagerBinding: GalleryTabsBinding? = null
    /**
     * Index of the page to open. onCreate sets it and every later page change updates it, so a
     * view rebuilt on the same fragment returns to the last tab.
     */
    private var initialTab = 0
    private var toolbarBinding: DeleteIconToolbarBinding? = null

    private class GalleryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        companion object {
            /**
             * Positions 0 and 1 map to photo and video pages, and any other position maps to all
             * media. With an item count of 3, only position 2 reaches the else branch.
             */
            fun createPageFragment(position: Int): Fragment {
                return when (position) {
                    0 -> WifiDependentGalleryFragment.newInstance(MediaFilter.PhotosOnly)
                    1 -> WifiDependentGalleryFragment.newInstance(MediaFilter.VideosOnly)
                    else -> GalleryFragment.newInstance(MediaFilter.AllMedia)
                }
            }
        }

        /**
         * Must match the three position mappings used here, in the page-change callback and in the
         * tab titles.
         */
        override fun getItemCount(): Int = TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            return createPageFragment(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // register intercepted navigation (up/back) callback to support landscape <-> portrait transition
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Tied to this fragment's lifecycle, so the callback works only while the fragment is
            // started. In landscape, back rotates the screen to portrait instead of leaving.
            if (isLandscape()) toggleOrientation() else onNavigateUp()
        }

        if (isLandscape()) {
            enterImmersiveMode()
        }

        // Start with the Downloaded page when the media store is unavailable
        initialTab = if (viewModel.isMediaStoreAvailable()) 0 else 2
    }

    /**
     * Deletion needs no reload here. It only ends the loading indicator.
     */
    override fun onItemsDeleted() {
        hideLoading()
    }

    override fun onPermissionGranted() {
        navigateSafely(MediaNavigation.galleryDirections())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view is gone, so the binding is dropped to avoid holding on to it.
        pagerBinding = null
    }

    override fun getToolbarLayoutRes(): Int? = R.layout.gallery_toolbar_container
    override val containerLayoutRes: Int get() = R.layout.gallery_container_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        GalleryTabsBinding.bind(view)
            .also { pagerBinding = it }
            .apply {

                // The first selection the pager reports only publishes its filter. Every later
                // selection also saves the tab, resets tooltips and stops playback.
                var skipPageChange = true

                viewPager.adapter = GalleryPagerAdapter(this@GalleryContainerFragment)
                viewPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            AnalyticsTracker.getInstance()?.logEvent(
                                when (position) {
                                    0 -> "analytics_event_gallery_section_locked"
                                    1 -> "analytics_event_gallery_section_unlocked"
                                    else -> "event_gallery_section_downloaded"
                                }
                            )

                            val filter =
                                when (position) {
                                    0 -> MediaFilter.PhotosOnly
                                    1 -> MediaFilter.VideosOnly
                                    else -> MediaFilter.AllMedia
                                }

                            // publish the filter of the selected page
                            viewModel.menuState.value = filter

                            // If the fragment opens on tab 2, the first report is skipped. The
                            // posted jump to tab 2 then counts as a later change, so initialTab
                            // becomes 2 and the all-media tooltip is enabled.
                            if (!skipPageChange) { // on later page changes
                                initialTab = position
                                viewModel.enableMenuTooltip(filter)
                                // Stops playback started on the previous page so it does not keep
                                // running out of view.
                                viewModel.playbackController.cancelAll()

                                // restart selection mode tooltip on page change
                                if (viewModel.selectionMode.value) {
                                    viewModel.enableMultipleDeleteTooltip(filter)
                                }
                            } else { // on first page set
                                skipPageChange = false
                            }
                        }
                    }
                )

                TabLayoutMediator(tabLayout, viewPager) { tab, position ->

                    tab.text = getString(
                        when (position) {
                            0 -> R.string.lbl_locked
                            1 -> R.string.lbl_unlocked
                            else -> R.string.lbl_downloaded
                        }
                    )

                }.attach()

                // restore the last selected tab
                viewPager.post {
                    // Runs in a later main-thread message, after the adapter and tab mediator are
                    // attached, so the pager can switch to the saved tab.
                    viewPager.currentItem = initialTab
                }
            }

        // Base setup runs after the pager is fully wired.
        super.setupLayout(view, savedInstanceState)
    }

    /**
     * Up is handled in two steps. When selection mode is on, it only turns selection off.
     * Otherwise it clears the model and stops playback before leaving.
     */
    override fun onNavigateUp() {

        if (viewModel.selectionMode.value) {
            viewModel.setSelectionMode(false)
        } else {
            viewModel.cleanUp()
            viewModel.playbackController.cancelAll()

            super.onNavigateUp()
        }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)

        DeleteIconToolbarBinding.bind(toolbar)
            .apply { toolbarBinding = this }
            .apply {

                deleteIcon.setOnClickListener {
                    onDeleteClicked(it)
                }

                // Runs in the fragment's lifecycle scope, so collection ends when the fragment is
                // destroyed. combine emits once both flows have a value, then again whenever
                // either one changes.
                lifecycleScope.launch {

                    combine(
                        viewModel.selectionMode,
                        viewModel.selectedCount,
                    ) { selectionMode, selectedItemCount ->

                        toolbarBinding?.deleteIcon?.visibility = if (selectionMode) View.VISIBLE else View.GONE

                        // In selection mode the title shows the selected count. For example, 3
                        // selected items are formatted through lbl_x_of_y_items with "3".
                        if (selectionMode) {
                            toolbar.title =
                                getString(
                                    R.string.lbl_x_of_y_items,
                                    selectedItemCount.toString(),
                                    "10",
                                )
                        } else {
                            toolbar.title = getString(R.string.title_gallery)
                        }
                    }.collect()
                }
            }
    }

    private fun onDeleteClicked(view: View) {
        with(viewModel.uiState.value) {
            // Any state other than Success ignores the click.
            if (this is GalleryState.Success) {

                // Starts from the photo list and appends matches from the video list. With no
                // photo entry, items is null and nothing is deleted, even if videos match.
                val items =
                    this.galleryItemsMap[MediaFilter.PhotosOnly]
                        ?.filter { (it as GalleryItem.GalleryMediaItem).selectionMode == MediaSort.Oldest } // consider selected only
                        ?.toMutableList()
                        .apply {
                            this@with.galleryItemsMap[MediaFilter.VideosOnly]
                                ?.filter { (it as GalleryItem.GalleryMediaItem).selectionMode == MediaSort.Oldest } // consider selected only
                                ?.let { this?.addAll(it) }
                        }

                items?.apply {
                    // filterIsInstance narrows the list to media items for the delete call.
                    viewModel.deleteGalleryItems(this.filterIsInstance<GalleryItem.GalleryMediaItem>())
                }
            }
        }
    }
}

/**
 * Private to this file and shared with the pager adapter.
 */
private const val TAB_COUNT = 3

/*
 * Shows the gallery view model's selected media item full screen, with next and previous buttons
 * and a button that toggles the display orientation. The view model is shared at activity scope
 * through activityViewModels and the injected viewModelFactory. onViewCreated binds the overlay
 * layout, loads the selected item's full url into the image view, picks the fullscreen icon from
 * the current orientation, and enables the navigation buttons from currentIndex and itemCount. The
 * binding is kept only between onViewCreated and onDestroyView.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.di.BaseFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.media.GalleryItem.GalleryMediaItem
import app.ui.binding.FullscreenOverlayBinding
import app.di2.ViewModelFactory
import javax.inject.Inject
import app.di.isLandscape
import app.di.isPortrait
import app.di.loadThumbnail
import app.di.toggleOrientation

/**
 * The [MediaViewerFragment] is in charge of the user experience when they select to view a media item.
 */
class MediaViewerFragment : BaseFragment(R.layout.photo_view_controller) {

    /**
     * The viewModel delegate is lazy, so injection must set this before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: GalleryViewModel by activityViewModels { viewModelFactory }

    private var binding: FullscreenOverlayBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding views after its view is
        // destroyed.
        binding = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // A local binding is used during setup and is stored in the field only at the end.
        val binding = FullscreenOverlayBinding.bind(view).apply {
            this.changeFullscreenStateButton.setOnClickListener { onBackClick(it) }
            // Tapping the image toggles the decoration group between shown and hidden.
            this.imageView.setOnClickListener { groupDecoration.isVisible = groupDecoration.isVisible.not() }
        }

        if (isLandscape()) {
            // These new params carry only width and height, so no constraints from the layout file
            // apply to the image view in landscape.
            binding.imageView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        (viewModel.selectedItem.value as GalleryMediaItem?)?.let { mediaItem ->
            loadThumbnail(
                url = mediaItem.url,
                key = mediaItem.key,
                context = requireContext()
            ).into(binding.imageView)
        }

        // Portrait shows the expand icon; landscape shows the close-fullscreen icon.
        val resId = if (isPortrait()) R.drawable.ic_expand else R.drawable.ic_close_fullscreen
        binding.changeFullscreenStateButton?.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), resId)
        )

        binding.nextButton.apply {
            setOnClickListener { onNextClick(it) }
            // These checks treat currentIndex as running from 1 to itemCount: with 5 items, index
            // 5 disables next and index 1 disables previous.
            isEnabled = (viewModel.currentIndex != viewModel.itemCount)
        }

        binding.previousButton.apply {
            setOnClickListener { onPreviousClick(it) }
            isEnabled = (1 != viewModel.currentIndex)
        }

        // Stored so onDestroyView can release it.
        this.binding = binding
    }

    /**
     * Toggles the current display orientation between portrait and landscape.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) {
        toggleOrientation()
    }

    /**
     * Notifies [viewModel] to select the next available item.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onNextClick(view: View) {
        // This handler does not update the buttons' enabled state itself.
        viewModel.selectNextItem()
    }

    /**
     * Notifies [viewModel] to select the previous available item.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onPreviousClick(view: View) {
        viewModel.selectPreviousItem()
    }
}

/*
 * Shows the download list kept by the activity-scoped GalleryViewModel and reacts as downloads
 * progress. setupLayout binds the view, wires the list and restart button, routes back presses
 * through onNavigateUp, then subscribes to the download list, per-URI status and UI state flow.
 * Each list update refills the adapter, and the last item's state decides the restart button and
 * the completion snackbar. Leaving while an item is Downloading opens a confirmation dialog; its
 * positive answer reaches onDialogResult, which releases the device before navigating up.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ItemOffsetDecoration
import app.di.ToolbarFragment
import app.ui.SnackbarFactory
import app.ui.binding.MediaDownloadsBinding
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch

class MediaDownloadFragment : ToolbarFragment(), AlertDialogFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance;
     * viewModelFactory must be injected before the first access.
     */
    private val viewModel: GalleryViewModel by activityViewModels { viewModelFactory }

    private val downloadsObserver = Observer<List<MediaItemState>> { downloadState ->
        updateRestartButton(downloadState)
    }

    /**
     * Nullable because onDestroyView clears it; view access goes through ?. so late callbacks do
     * nothing once the view is gone.
     */
    private var binding: MediaDownloadsBinding? = null
    private lateinit var downloadsListAdapter: MediaListAdapter

    override val containerLayoutRes: Int
        @LayoutRes
        get() = R.layout.media_download_fragment

    override fun setupLayout(rootView: View, savedInstanceState: Bundle?) {
        val newSetBinding = MediaDownloadsBinding.bind(rootView)
        // Runs before the observers below are registered, because they use the lateinit
        // downloadsListAdapter created here.
        setupRecyclerView(newSetBinding)
        binding = newSetBinding

        // Register callback for back press
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onNavigateUp()
        }

        viewModel.downloadStates.observe(viewLifecycleOwner, downloadsObserver)
        // Refreshes only the row for the reported URI rather than the whole list.
        viewModel.downloadStatus.observe(viewLifecycleOwner) { uri ->
            downloadsListAdapter.notifyUriChanged(uri)
        }

        // Observe UI state for loading and error handling
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { handleViewEvent(it) }
        }
    }

    private fun setupRecyclerView(newSetBinding: MediaDownloadsBinding) {
        downloadsListAdapter = MediaListAdapter(viewModel.playbackController)
        with(newSetBinding) {
            mediaDownloadsList.adapter = downloadsListAdapter
            mediaDownloadsList.layoutManager = LinearLayoutManager(requireContext())
            restartButton.setOnClickListener { onRestartRequested() }
            // Falls back to 0 when the fragment has no context.
            val spacingTop = context?.resources
                ?.getDimension(R.dimen.spacing_xnormal)
                ?.toInt()
                ?: 0
            mediaDownloadsList.addItemDecoration(ItemOffsetDecoration(spacingTop = spacingTop))
        }
    }

    /**
     * Handle UI events: loading, success, and error states.
     */
    private fun handleViewEvent(event: GalleryViewModel.GalleryState) {
        when (event) {
            is GalleryViewModel.GalleryState.Loading -> showLoading()
            is GalleryViewModel.GalleryState.Success -> hideLoading()
            is GalleryViewModel.GalleryState.Error -> {
                Toast.makeText(context, event.error.toString(), Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }

    /**
     * Update the visibility of the restart button based on the latest download state.
     */
    private fun updateRestartButton(downloadState: List<MediaItemState>) {
        downloadsListAdapter.setItems(downloadState)
        // Only the last item decides: for [Failed, Succeeded] the button is hidden. An empty list
        // returns here after the adapter is updated, leaving the button as it was.
        val state = downloadState.lastOrNull()

        state ?: return
        when (state) {
            is MediaItemState.Succeeded -> {
                binding?.restartButton?.visibility = View.INVISIBLE
                val preCondition = when (state.item.kind) {
                    MediaKind.PhotoKind -> R.string.message_photo_has_been_downloaded
                    MediaKind.VideoKind -> R.string.message_video_has_been_downloaded
                }
                (requireActivity() as? SnackbarFactory)?.let { snackbarFactory ->
                    snackbarFactory.createSnackbar(
                        preCondition,
                        BaseTransientBottomBar.LENGTH_SHORT,
                    ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
                        // The deleted message waits until the first snackbar is dismissed, so the
                        // two never overlap, and it appears only for a DownloadAndDeleteOperation.
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            if (state.file is GalleryOperation.DownloadAndDeleteOperation) {
                                snackbarFactory.createSnackbar(
                                    R.string.lbl_deleted,
                                    BaseTransientBottomBar.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }).show()
                }
            }

            is MediaItemState.Failed -> {
                binding?.restartButton?.visibility = View.VISIBLE
            }
            else -> {
                binding?.restartButton?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Handle navigation up logic, with confirmation if download is in progress.
     */
    override fun onNavigateUp() {
        // A null list counts as no download in progress, so navigation proceeds directly.
        val inProgress = viewModel.downloadStates.value?.firstOrNull { it is MediaItemState.Downloading } != null
        if (inProgress) {
            // Not cancellable, so the dialog must be answered. It is shown under
            // CONFIRM_EXIT_FRAGMENT_TAG, the tag onDialogResult checks.
            val params = AlertDialogFragment.DefaultViewParams(
                title = getString(R.string.alert_title_download_in_progress),
                message = getString(R.string.alert_message_download_in_progress),
                negativeButtonResId = R.string.button_continue_download,
                positiveButtonResId = R.string.lbl_exit,
                cancellable = false,
                handledByParentFragment = true
            )
            val dialog = AlertDialogFragment.newDefaultInstance(params)
            dialog.show(childFragmentManager, CONFIRM_EXIT_FRAGMENT_TAG)
        } else {
            super.onNavigateUp()
        }
    }

    /**
     * Handle restart button click. If media store is not available, navigate up.
     */
    private fun onRestartRequested() {
        // When the media store is unavailable, this goes through onNavigateUp, which can still
        // prompt if a download is running.
        if (viewModel.isMediaStoreAvailable()) {
            viewModel.retryFailedDownloads()
        } else {
            onNavigateUp()
        }
    }

    /**
     * Clean up resources by clearing the binding reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Handle dialog result for exit confirmation.
     */
    override fun onDialogResult(fragmentTag: String?, action: AlertDialogFragment.DialogResult) {
        if (fragmentTag == CONFIRM_EXIT_FRAGMENT_TAG) {
            // A negative answer (continue download) does nothing here, so the download and screen
            // stay as they are.
            if (action is AlertDialogFragment.DialogResult.PositiveResult) {
                viewModel.releaseDevice()
                // Calls the superclass directly to skip the in-progress check, which would
                // otherwise reopen the same dialog.
                super.onNavigateUp()
            }
        } else {
            // Results from any other tag are only logged and otherwise ignored.
            Log.e(TAG, "onAlertButtonClicked: Unknown fragmentTag: $fragmentTag")
        }
    }

    companion object {
        private const val TAG = "MediaDownloadFragment"
        private const val CONFIRM_EXIT_FRAGMENT_TAG = "CONFIRM_EXIT_FRAGMENT_TAG"
    }
}

package com.garmin.android.apps.variamobile.presentation.media

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di2.ViewModelFactory
import javax.inject.Inject

/**
 * Base of the gallery screens: holds the activity-scoped [GalleryViewModel], answers its storage
 * permission requests and reports finished deletions to the subclass.
 */
abstract class BaseMediaFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so every gallery screen shares one GalleryViewModel.
     */
    protected val galleryViewModel: GalleryViewModel by activityViewModels { viewModelFactory }

    private var pendingRequest: GalleryViewModel.PermissionRequest? = null

    /**
     * Registered during construction, as the result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val request = pendingRequest ?: return@registerForActivityResult
            // Cleared first so each request is answered once.
            pendingRequest = null
            if (granted) {
                // The view model is updated before the subclass hook runs.
                galleryViewModel.onPermissionRequestSatisfied2(request)
                onPermissionGranted()
            } else {
                galleryViewModel.onPermissionRequestDenied2(request)
            }
        }

    /** Called once the gallery's delete request has finished. */
    open fun onItemsDeleted() {}

    /** Called when the storage permission that a download needs was granted. */
    open fun onPermissionGranted() {}

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        galleryViewModel.deleteStatus.observe(viewLifecycleOwner, EventObserver { state ->
            // Idle: the delete has started; Loading (done) or Failure: it has finished.
            if (state == LoadState.Idle) showLoading() else onItemsDeleted()
        })
        galleryViewModel.permissionRequests.observe(viewLifecycleOwner, EventObserver { request ->
            if (request is GalleryViewModel.PermissionRequest.ReadExternalStoragePermissionRequest &&
                request.navigateToAppSettings
            ) {
                // When the permission can only be changed in the app's settings, the user is sent
                // there. No result is reported back for this request.
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireContext().packageName, null))
                )
            } else {
                // Only one request is kept. A second one before the result replaces the first,
                // which then gets no answer.
                pendingRequest = request
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        })
    }
}

/*
 * Shows a prompt to turn on location and turns the prompt's two button taps into view model calls.
 * Screen changes here come only from the observed events: a retry event opens the system location
 * settings and a proceed event pops back. If no activity can open those settings, the failure is
 * only logged and the screen stays as it is.
 */
package com.garmin.android.apps.variamobile.presentation.welcome

import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import app.di.EventObserver
import app.di.startFragmentActivitySafely
import app.ui.binding.EnableLocationBinding
import com.garmin.android.apps.variamobile.R
import javax.inject.Inject

class EnableLocationFragment : BaseFragment(R.layout.enable_location_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment rather than the activity, and built by the injected factory, so
     * injection must finish before onViewCreated first touches it.
     */
    private val viewModelLazy by viewModels<WelcomeViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(EnableLocationBinding.bind(view)) {
            enableLocationButton.setOnClickListener { onEnableClick(it) }
            enableLocationCancelButton.setOnClickListener { onLaterClick(it) }
        }

        viewModelLazy.events.observe(viewLifecycleOwner, EventObserver { action ->
            Log.d(TAG, "[viewModel.action] $action")

            when (action) {
                // startFragmentActivitySafely returns false when the intent cannot be launched,
                // and that is the case logged below.
                WelcomeViewModel.WelcomeEvent.RetryEvent ->
                    if (startFragmentActivitySafely(Intent(ACTION_LOCATION_SOURCE_SETTINGS)
                        ).not()
                    ) {
                        Log.e(
                            TAG,
                            "No activity to handle Settings.ACTION_LOCATION_SOURCE_SETTINGS intent"
                        )
                    }

                // navigateUp returns to whichever destination opened this screen.
                WelcomeViewModel.WelcomeEvent.ProceedEvent -> findNavController().navigateUp()

                else -> Unit
            }

        })
    }

    /**
     * The button view is not used; the view model decides what happens next.
     */
    private fun onEnableClick(view: View) {
        viewModelLazy.retry()
    }

    private fun onLaterClick(view: View) {
        viewModelLazy.proceed()
    }

    companion object {

        @Suppress("unused")
        private const val TAG = "EnableLocationFragment"
    }
}

/*
 * Runs the welcome screen, showing exactly one of three call-to-action buttons (enable location,
 * turn on Bluetooth, pair now) based on location and Bluetooth state from the activity-scoped
 * shared view model. Each observer maps its state to a boolean field and then calls
 * updateViewVisibility, which picks the button by fixed priority. The view binding is kept only
 * between onViewCreated and onDestroyView. It also fills in the description with a radar range in
 * yards or meters, and it hands the view model a coroutine scope that lives only while the view is
 * started.
 */
package com.garmin.android.apps.variamobile.presentation.welcome

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseLayoutFragment
import app.di.navigateSafely
import app.di.startFragmentActivitySafely
import app.styles.FlashStepTables
import app.ui.binding.WelcomeBinding
import app.ui.isImperialCountry
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelcomeFragment : BaseLayoutFragment(R.layout.welcome_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with other fragments in the same activity, so state and data flows survive moving
     * between welcome screens.
     */
    private val viewModelLazy by activityViewModels<SharedViewModel> { viewModelFactory }

    /**
     * Nulled in onDestroyView; updateViewVisibility uses safe calls so it does nothing while no
     * view exists.
     */
    private var binding: WelcomeBinding? = null

    private val locationObserver = Observer<LocationState?> { it?.let(::onLocationStateChanged) }
    private val systemReadyObserver = Observer<BluetoothState> { onSystemReadyChanged(it) }
    /**
     * True when location is Disabled, which makes the enable-location button win in
     * updateViewVisibility; it is only ever set below API 31.
     */
    private var locationEnabled: Boolean = false
    /**
     * True only for BluetoothState.Disabled, selecting the turn-on-Bluetooth button.
     */
    private var systemReady: Boolean = false

    private fun onSystemReadyChanged(it: BluetoothState) {
        systemReady = when (it) {
            BluetoothState.Enabled,
            BluetoothState.NotSupported -> false // Not 'systemReady'.  Nothing to enable/etc.
            BluetoothState.Disabled -> true
        }
        updateViewVisibility()
    }

    private fun onLocationStateChanged(it: LocationState) {
        locationEnabled = when (it) {
            LocationState.Enabled -> false
            LocationState.Disabled -> true
        }
        updateViewVisibility()
    }

    private fun onPairClick(view: View) {
        navigateSafely(WelcomeFragmentDirections.actionToUserWarnings(
                UserWarningsFragment.Destination.DEVICE_PAIRING
            )
        )
    }

    private fun onDiscoverClick(view: View) {
        viewModelLazy.discover()
    }

    private fun onRetryClick(view: View) {
        viewModelLazy.retry()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens the shop page in a separate task from the app.
     */
    private fun onWebLinkClick(view: View) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(FlashStepTables.shopUrl)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        if (startFragmentActivitySafely(intent).not()) {
            Log.e(TAG, "No activity on the user's phone to handle Intent.ACTION_VIEW web page")
        }
    }

    /**
     * Priority is location, then Bluetooth, then pairing: with location Disabled and Bluetooth
     * Disabled, only the enable-location button shows; with both Enabled, only pair-now shows.
     */
    private fun updateViewVisibility() {
        if (locationEnabled) {
            binding?.enableLocationButton?.visibility = VISIBLE
            binding?.turnOnBtButton?.visibility = GONE
            binding?.pairNowButton?.visibility = GONE
        } else if (systemReady) {
            binding?.turnOnBtButton?.visibility = VISIBLE
            binding?.enableLocationButton?.visibility = GONE
            binding?.pairNowButton?.visibility = GONE
        } else {
            binding?.pairNowButton?.visibility = VISIBLE
            binding?.enableLocationButton?.visibility = GONE
            binding?.turnOnBtButton?.visibility = GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back finishes the whole activity instead of popping the back stack, tied to the view
        // lifecycle so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        with(WelcomeBinding.bind(view)) {
            binding = this
            // Applies the current flags at once; these fields outlive the view, so a recreated
            // view shows the last known state before the observers deliver again.
            updateViewVisibility()
            pairNowButton.setOnClickListener { onPairClick(it) }
            turnOnBtButton.setOnClickListener { onDiscoverClick(it) }
            enableLocationButton.setOnClickListener { onRetryClick(it) }
            getVariaButton.setOnClickListener { onWebLinkClick(it) }

            val locale = Locale.getDefault()
            // With the default locale, an imperial country gets 153 formatted into the yards
            // string, and any other locale gets 140 into the meters string; NumberFormat applies
            // the locale's digit grouping.
            val beamRangeMessage = if (locale.isImperialCountry()) {
                getString(
                    R.string.lbl_yards,
                    NumberFormat.getInstance().format(RADAR_RANGE_IMPERIAL)
                )
            } else {
                getString(
                    R.string.lbl_meters,
                    NumberFormat.getInstance().format(RADAR_RANGE_METRIC)
                )
            }
            welcomeDescription.text = getString(R.string.welcome_page_description, beamRangeMessage)
        }

        // From API 31 on, location state is not observed, so locationEnabled stays false and the
        // enable-location button never appears.
        if (Build.VERSION.SDK_INT < 31) { // 31 == Build.VERSION_CODES.S
            viewModelLazy.locationState.observe(viewLifecycleOwner, locationObserver)
        }
        viewModelLazy.systemState.observe(viewLifecycleOwner, systemReadyObserver)

        // Start data flows (ensures that flows stop when the View's lifecycle is STOPPED, and
        // restart when STARTED again).
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.bindScope(this)
            }
        }
    }

    companion object {

        @Suppress("unused")
        private const val TAG = "WelcomeFragment"

        /**
         * Radar range values formatted into the yards or meters label for the welcome description.
         */
        const val RADAR_RANGE_IMPERIAL = 153L
        const val RADAR_RANGE_METRIC = 140L
    }
}

package com.garmin.android.apps.variamobile.presentation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di.AppFlowViewModel
import app.di.AppFlowViewModel.AppFlowState
import app.di.EventObserver
import app.ui.SnackbarFactory
import com.garmin.android.apps.variamobile.R
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The one activity: hosts the navigation graph (start: the radar screen), owns the activity-scoped
 * view models, routes the app flow (first run → welcome, not paired → pairing, connected → radar)
 * and asks for the permissions and settings that the system-state view model asks for.
 */
class MainActivity : DaggerAppCompatActivity(), SnackbarFactory {

    /** Set by the activity graph's injector before onCreate returns from super. */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy. The first access must come after injection, which happens in super.onCreate.
     */
    private val sharedViewModel: SharedViewModel by viewModels { viewModelFactory }
    private val appFlowViewModel: AppFlowViewModel by viewModels { viewModelFactory }

    /**
     * registerForActivityResult must run before the activity starts, which property initialisers
     * satisfy.
     */
    private val bluetoothPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The grant result isn't read here; the view model is only told that the request has
            // finished.
            sharedViewModel.onBluetoothPermissionChanged()
        }

    private val locationPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            sharedViewModel.onLocationEnabled()
        }

    /**
     * Looked up on each access, so it works only after setContentView. The cast fails if the
     * container isn't a NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // Tied to lifecycleScope, so collection ends when the activity is destroyed.
        sharedViewModel.startStateCollection(lifecycleScope)
        sharedViewModel.events.observe(this, EventObserver { onBanner(it) })
        appFlowViewModel.state.observe(this) { onAppFlowState(it) }
    }

    private fun onAppFlowState(state: AppFlowState) {
        // The overlay shows only while data is migrating; every other state hides it.
        findViewById<View>(R.id.main_loading_overlay)!!.visibility =
            if (state == AppFlowState.MigratingLocalData) View.VISIBLE else View.GONE
        // Read before navigating. The pairing and feedback moves start only from the radar screen,
        // so a repeated state elsewhere doesn't navigate again.
        val onRadar = navController.currentDestination?.id == R.id.radarFragment
        when (state) {
            // Returns to the radar screen and keeps it, dropping everything above it.
            AppFlowState.DeviceConnected -> navController.popBackStack(R.id.radarFragment, false)
            is AppFlowState.DeviceNotPaired -> if (onRadar) {
                // initialState is true once the first run is over: straight to pairing then.
                navController.navigate(if (state.initialState) R.id.action_to_pairing else R.id.action_to_welcome_fragment)
            }
            AppFlowState.PromptingForFeedback -> if (onRadar) navController.navigate(R.id.action_to_feedback_loop)
            AppFlowState.MigratingLocalData -> Unit
        }
    }

    private fun onBanner(banner: BannerType) {
        when (banner) {
            // Below Android S nothing is requested, since these two permissions exist only from S.
            BannerType.Unknown, BannerType.Pending, BannerType.Neutral -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothPermissions.launch(
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
            }
            // Fine and coarse are asked for together; the user may grant coarse alone.
            BannerType.Expired, BannerType.Alert -> locationPermissions.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            BannerType.Notice -> navController.navigate(R.id.action_to_enableLocationFragment)
            // The enable request's result isn't observed here.
            BannerType.Dismissed -> startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            BannerType.Error -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            BannerType.Info -> navController.navigate(R.id.action_to_gallery_container_fragment)
            BannerType.Warning -> navController.navigate(R.id.action_to_formatSDCardFragment)
            BannerType.Closed -> navController.navigate(R.id.action_to_device_settings)
            else -> Unit
        }
    }

    /**
     * Snackbars anchor on main_container; the !! throws if the layout lacks it.
     */
    override fun createActionSnackbar(
        msg: String, duration: Int, actionLabelRes: Int, onClickListener: View.OnClickListener
    ): Snackbar =
        Snackbar.make(findViewById<View>(R.id.main_container)!!, msg, duration).setAction(actionLabelRes, onClickListener)

    override fun createSnackbar(messageRes: Int, duration: Int): Snackbar =
        Snackbar.make(findViewById<View>(R.id.main_container)!!, messageRes, duration)
}

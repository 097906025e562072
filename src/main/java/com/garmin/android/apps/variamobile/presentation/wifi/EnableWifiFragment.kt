/*
 * Shows a Wi-Fi setup screen that switches among three states (enable, offline and retry) inside
 * one layout and reports the outcome to its caller as a fragment result. setupLayout picks the
 * first state from the view model's Wi-Fi check, then observes the view model's action events:
 * failures lead to the offline, enable or retry state or to permission and location prompts on the
 * shared view model, Loading shows the spinner, and Connected posts true. Each show method rebinds
 * enableButton so that onConnectionChanged reaches whichever primary button is visible. Close
 * links cancel the connection and post false, and the screen pops itself only when it is the
 * current navigation destination.
 */
package com.garmin.android.apps.variamobile.presentation.wifi

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.wifi.EnableWifiFragmentArgs
import app.ble.WiFiConnectionError
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import com.garmin.android.apps.variamobile.presentation.wifi.WifiViewModel.Action
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di.launchIntentSafely
import app.di.openWebPageFromFragment
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.WifiStateBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class EnableWifiFragment : ToolbarFragment() {

    /**
     * Parcelable so that it can travel in the arguments bundle. Default shows the toolbar and
     * close link; Alternate hides both and uses the recordings subtitle.
     */
    sealed class VersionType : Parcelable {
        @Parcelize
        object Default : VersionType()
        @Parcelize
        object Alternate : VersionType()
    }

    companion object {
        /**
         * Stores the type under "key_version_type", the same key onCreate reads back.
         */
        fun newInstance(versionType: VersionType): Fragment {
            val fragment = EnableWifiFragment()
            fragment.arguments = bundleOf("key_version_type" to versionType)
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val wifiViewModel: WifiViewModel by viewModels { viewModelFactory }
    private val sharedViewModel: SharedViewModel by activityViewModels { viewModelFactory }

    /**
     * Stays Default when the fragment was created without that argument.
     */
    private var versionType: VersionType = VersionType.Default
    private val args: EnableWifiFragmentArgs by navArgs()
    private val layoutId = R.layout.enable_wifi_fragment
    override val containerLayoutRes: Int get() = layoutId
    private var binding: WifiStateBinding? = null
    /**
     * Hands the Wi-Fi view model to the base class as its connection source.
     */
    override val connectionSource: ConnectionSource get() = wifiViewModel

    /**
     * Applying buttonsEnabled in the setter lets a newly shown state's button match the last known
     * connection status without waiting for another onConnectionChanged call.
     */
    private var enableButton: Button? = null
        set(value) {
            field = value
            value?.isEnabled = buttonsEnabled
        }

    /**
     * Starts false, so primary buttons stay disabled until onConnectionChanged(true) arrives.
     */
    private var buttonsEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionType = arguments?.getParcelable<VersionType>("key_version_type") ?: VersionType.Default
    }
    override fun setupLayout(view: View, savedInstanceState: Bundle?) {

        binding = WifiStateBinding.bind(view)

        // Picks the first state only: enabled Wi-Fi shows the enable state, otherwise the offline
        // state.
        if (wifiViewModel.isWifiEnabled()) {
            showEnableState()
        } else {
            showOfflineState()
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        wifiViewModel.wifiActionLiveData.observe(viewLifecycleOwner, EventObserver { event ->

            Log.d("EnableWifiFragment", "wifiActionLiveData $event")
            // Every failure first clears the spinner; permission and location failures are handed
            // to the activity-scoped view model.
            if (event is Action.Failure) {
                hideLoading()
                when (event.error) {
                    WiFiConnectionError.WifiDisabled -> {
                        showOfflineState()
                    }
                    WiFiConnectionError.DeviceWifiOff -> {
                        showEnableState()
                    }
                    WiFiConnectionError.LocationPermissionDenied -> {
                        sharedViewModel.onPermissionRequired()
                    }
                    WiFiConnectionError.LocationServicesDisabled -> {
                        sharedViewModel.onLocationRequired()
                    }
                    else -> {}
                }
                // The two Wi-Fi-off errors already have their own state; every other error also
                // shows the retry state, so LocationPermissionDenied both raises the permission
                // prompt and shows the retry screen.
                if (event.error !in setOf(WiFiConnectionError.WifiDisabled, WiFiConnectionError.DeviceWifiOff)) {
                    showError(event.error)
                }
            } else if (event == Action.WifiOff) {
                hideLoading()
                showEnableState()
            } else if (event == Action.Loading) {
                showLoading()
            } else if (event is Action.Connected) {
                // Reports success under the navigation argument's key, or
                // "request_key_wifi_connection" when none was given.
                setFragmentResult(
                    args.requestKey ?: "request_key_wifi_connection",
                    bundleOf(
                        "key_wifi_connection_status" to true
                    )
                )
                // Pops only when this screen is the current destination; embedded in the gallery
                // it leaves the back stack alone.
                if (isCurrentDestination(R.id.enableWifiFragment)) {
                    findNavController().popBackStack()
                }
            }
        })
        // Alternate hides the toolbar.
        toolbarView?.visibility = if (versionType == VersionType.Default) View.VISIBLE else View.GONE
    }

    override fun onNavigateUp() {
        // Cancels before navigating up so that a pending connection attempt does not outlive the
        // screen.
        wifiViewModel.cancelConnection()
        super.onNavigateUp()
    }

    override fun onConnectionChanged(connected: Boolean) {
        enableButton?.isEnabled = connected
        // Kept so that buttons assigned later through the enableButton setter pick up the same
        // status.
        buttonsEnabled = connected
    }

    /**
     * A null current destination gives false, so no pop happens.
     */
    private fun isCurrentDestination(@IdRes destinationId: Int): Boolean =
        findNavController().currentDestination?.id == destinationId

    // Back from the system Wi-Fi panel: show the enable state again
    private val orderWifiLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Ignores the result code: after the panel closes, the enable state is shown whenever the
        // binding exists.
        binding?.wifiEnableState?.root?.id?.let {
            showEnableState()
        }
    }

    /**
     * Hides the spinner, then shows only the child whose root id equals stateId; the three roots
     * need distinct ids or more than one stays visible.
     */
    private fun showState(stateId: Int) {
        hideLoading()
        binding?.apply {
            arrayOf(wifiEnableState.root, wifiOfflineState.root, wifiRetryState.root).forEach {
                it.visibility = if (it.id == stateId) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showOfflineState() {

        binding?.wifiOfflineState?.apply {
            showState(root.id)
            settingTitle.text = getString(R.string.lbl_wifi_offline)
            settingSubtitle.text = getString(R.string.message_enable_varia_wifi)
            primaryButton.text = getString(R.string.lbl_turn_on_wifi)
            enableButton = primaryButton
            primaryButton.setOnClickListener {
                // From API 29 apps open the system Wi-Fi panel instead of switching Wi-Fi on
                // themselves. Below it, enableWifi is called directly, and only a true result
                // moves to the enable state; false leaves the offline state in place.
                if (Build.VERSION.SDK_INT  >= 29) {
                    orderWifiLauncher.launchIntentSafely(requireActivity(), Intent("android.settings.panel.action.WIFI"))
                } else if (wifiViewModel.enableWifi()) {
                    binding?.wifiEnableState?.root?.id?.let {
                        showEnableState()
                    }
                }
            }

            settingImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wifi_disabled))

            secondaryButton.visibility = View.GONE
            linkButton.visibility = View.GONE
        }
    }

    private fun showEnableState() {
        binding?.wifiEnableState?.apply {
            showState(root.id)
            // Only the subtitle changes with the version type; other texts come from the layout.
            settingSubtitle.text = when (versionType) {
                is VersionType.Alternate -> getString(R.string.message_wifi_is_required_to_view_your_recordings)
                else -> getString(R.string.message_enable_varia_wifi)
            }
            enableButton = primaryButton
            primaryButton.setOnClickListener {
                // The outcome arrives later through wifiActionLiveData, not from this call.
                wifiViewModel.connect()
            }

            linkButton.visibility = if (versionType == VersionType.Default) View.VISIBLE else View.GONE
            // Closing without connecting: cancels, posts false and pops only when this screen is
            // the current destination.
            linkButton.setOnClickListener {
                wifiViewModel.cancelConnection()
                setFragmentResult(
                    args.requestKey ?: "request_key_wifi_connection",
                    bundleOf(
                        "key_wifi_connection_status" to false
                    )
                )
                if (isCurrentDestination(R.id.enableWifiFragment)) {
                    findNavController().popBackStack()
                }

            }

            secondaryButton.visibility = View.GONE
        }
    }

    private fun showError(error: WiFiConnectionError) {
        binding?.wifiRetryState?.apply {
            showState(root.id)

            // UnableToConnect gets the unable-to-join texts; any other error gets the not-found
            // texts.
            val titleText = if (error == WiFiConnectionError.UnableToConnect) getString(R.string.title_unable_to_connect_to_varia_wifi) else getString(R.string.title_varia_wifi_not_found)
            val subtitleText = if (error == WiFiConnectionError.UnableToConnect) getString(R.string.message_unable_to_join_varia_network) else getString(R.string.message_varia_wifi_not_found)

            settingTitle.text = titleText
            settingSubtitle.text = subtitleText
            settingImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wifi_enabled))

            primaryButton.text = getString(R.string.lbl_try_again)
            // Rebinding here keeps the retry button under onConnectionChanged control.
            enableButton = primaryButton
            primaryButton.setOnClickListener {
                wifiViewModel.connect()
            }

            // Opens a web page from the fragment as the support route.
            secondaryButton.text = getString(R.string.button_support_senter)
            secondaryButton.setOnClickListener {
                this@EnableWifiFragment.openWebPageFromFragment()
            }

            linkButton.visibility = if (versionType == VersionType.Default) View.VISIBLE else View.GONE
            linkButton.text = getString(R.string.button_close)
            // Same close path as the enable state: cancel, report false, then pop if this screen
            // is the current destination.
            linkButton.setOnClickListener {
                wifiViewModel.cancelConnection()
                setFragmentResult(
                        args.requestKey ?: "request_key_wifi_connection",
                        bundleOf(
                                "key_wifi_connection_status" to false
                        )
                )
                if (isCurrentDestination(R.id.enableWifiFragment)) {
                    findNavController().popBackStack()
                }
            }

        }
    }
}

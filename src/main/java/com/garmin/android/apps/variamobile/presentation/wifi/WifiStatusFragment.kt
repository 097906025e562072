/*
 * An abstract fragment base that places a subclass-supplied content layout beside three status
 * panels (enable, offline and retry). It shows only the view whose id is chosen at any moment.
 * setupLayout inflates the content, picks the first panel from the current Wi-Fi state, then
 * switches views in response to events from the Wi-Fi view model. The action button of the current
 * panel is tracked so that connection changes can enable or disable it. Errors lead to the enable
 * or offline panel, or to the shared view model and the retry panel.
 */
package com.garmin.android.apps.variamobile.presentation.wifi

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ble.WiFiConnectionError
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.WifiStateBinding
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di.launchIntentSafely
import app.di.openWebPageFromFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import com.garmin.android.apps.variamobile.presentation.wifi.WifiViewModel.Action
import javax.inject.Inject

abstract class WifiStatusFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val wifiViewModel: WifiViewModel by viewModels { viewModelFactory }
    private val sharedViewModel: SharedViewModel by activityViewModels { viewModelFactory }

    abstract val contentLayoutId: Int
    /**
     * Holds the last connection state so that a button assigned later through setActionButton
     * starts with the right enabled flag. It stays false until onConnectionChanged is first
     * called.
     */
    private var buttonsEnabled: Boolean = false

    /**
     * Only the button that is current right now is updated. Buttons assigned later read
     * buttonsEnabled instead.
     */
    override fun onConnectionChanged(connected: Boolean) {
        actionButton?.isEnabled = connected
        buttonsEnabled = connected
    }

    override val containerLayoutRes: Int
        get() = R.layout.enable_wifi_embeded_fragment

    override val connectionSource: ConnectionSource
        get() = wifiViewModel

    abstract fun onViewInflated(view: View, savedInstanceState: Bundle?)

    /**
     * Hides the content and the loading view first. WifiDisabled and WifiNotEnabled only switch
     * panels. Every other error ends on the retry panel. For example, NetworkNotFound first calls
     * onNetworkNotFound and then shows the retry panel with the not-found text.
     */
    open fun showError(error: WiFiConnectionError) {
        inflatedContent?.visibility = View.GONE
        hideLoading()

        when (error) {
            WiFiConnectionError.WifiDisabled -> showOfflineState()
            WiFiConnectionError.WifiNotEnabled -> showEnableState()
            WiFiConnectionError.NetworkNotFound -> sharedViewModel.onNetworkNotFound()
            WiFiConnectionError.NetworkUnavailable -> sharedViewModel.onNetworkUnavailable()
            else -> {}
        }

        // .retry state
        if (error != WiFiConnectionError.WifiDisabled && error != WiFiConnectionError.WifiNotEnabled) {
            showErrorState(error)
        }
    }

    /**
     * Does nothing until setupLayout has inflated the content. Passing the content's own id makes
     * showStateView hide all three panels.
     */
    open fun showContent() {
        inflatedContent?.let {
            it.visibility = View.VISIBLE
            showStateView(it.id)
        }
    }

    open fun onWifiEnabled() {
        hideLoading()
        showEnableState()
    }

    /**
     * Hook that runs after the retry panel's close link has cancelled Wi-Fi. It is empty by
     * default.
     */
    open fun onDismissed() {

    }

    private var inflatedContent : View? = null
    /**
     * The content is inflated and binding is assigned before either panel is shown, because the
     * show methods do nothing while binding is null. Note that onViewInflated still sees binding
     * as null.
     */
    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val viewBinding = WifiStateBinding.bind(view)
        viewBinding.wifiContentStub.layoutResource = contentLayoutId
        val inflatedContent = viewBinding.wifiContentStub.inflate()
        this.inflatedContent = inflatedContent
        onViewInflated(inflatedContent, savedInstanceState)
        binding = viewBinding

        if (wifiViewModel.isWifiEnabled()) {
            showEnableState()
        } else {
            showOfflineState()
        }

        // Reads the latest action directly, so a Connected action posted earlier still shows the
        // content when the view is rebuilt.
        if (wifiViewModel.wifiActionLiveData.value?.content is Action.Connected) {
            showContent()
        }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Actions
        // other than these four are ignored.
        wifiViewModel.wifiActionLiveData.observe(viewLifecycleOwner, EventObserver { action ->
            Log.d("VariaFragment", "wifiActionLiveData : $action")
            when (action) {
                is Action.Failure -> showError(action.error)
                Action.WifiEnabled -> onWifiEnabled()
                Action.Loading -> showLoading()
                is Action.Connected -> showContent()
                else -> {}
            }
        })
    }

    private var binding: WifiStateBinding? = null

    private var actionButton: Button? = null
    /**
     * Gives each newly shown panel button the stored connection-enabled state.
     */
    private fun setActionButton(value: Button?) {
        actionButton = value
        value?.isEnabled = buttonsEnabled
    }

    /**
     * Compares each view's id with the requested id. The content and the three panel roots need
     * distinct ids, or more than one of them would show. This method also hides the loading view.
     */
    private fun showStateView(id: Int) {
        hideLoading()
        binding?.run {
            inflatedContent?.apply {
                visibility = if (this.id == id) View.VISIBLE else View.GONE
            }
            wifiEnableState.run {
                root.visibility = if (root.id == id) View.VISIBLE else View.GONE
            }
            wifiOfflineState.run {
                root.visibility = if (root.id == id) View.VISIBLE else View.GONE
            }
            wifiRetryState.run {
                root.visibility = if (root.id == id) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. The activity result is ignored, and the enable panel is shown
     * whenever the launched activity returns.
     */
    private val enableWifiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding?.run {
                wifiEnableState.root.id
                showEnableState()
            }
        }

    /**
     * On Android 10 (Q) and newer, the button opens the system Wi-Fi settings panel through
     * enableWifiLauncher. On older versions it asks the view model to enable Wi-Fi directly.
     */
    private fun showOfflineState() {
        binding?.apply {
            wifiOfflineState.apply {
                showStateView(root.id)
                settingTitle.text = getString(R.string.lbl_wifi_offline)
                settingSubtitle.text = getString(R.string.message_enable_varia_wifi)
                primaryButton.text = getString(R.string.lbl_turn_on_wifi)
                setActionButton(primaryButton)
                primaryButton.setOnClickListener {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        enableWifiLauncher.launchIntentSafely(
                            requireActivity(),
                            Intent(Settings.Panel.ACTION_WIFI)
                        )
                    } else {
                        wifiViewModel.requestEnableWifi()
                    }
                }
                settingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_wifi_disabled
                    )
                )
                secondaryButton.isVisible = false
                linkButton.isVisible = false
            }
        }
    }

    /**
     * Keeps the title, image and button text from the panel's layout. Only the subtitle, the
     * listener and the hidden secondary buttons are set here.
     */
    private fun showEnableState() {
        binding?.apply {
            wifiEnableState.apply {
                showStateView(root.id)
                settingSubtitle.text = getString(R.string.message_enable_varia_wifi)
                setActionButton(primaryButton)
                primaryButton.setOnClickListener {
                    wifiViewModel.requestEnableWifi()
                }
                linkButton.isVisible = false
                secondaryButton.isVisible = false
            }
        }
    }

    /**
     * UnableToConnect gets its own title and message. Any other error, including null, gets the
     * network-not-found text.
     */
    private fun showErrorState(error: WiFiConnectionError?) {
        binding?.apply {
            wifiRetryState.apply {
                showStateView(root.id)

                val title = if (error == WiFiConnectionError.UnableToConnect) getString(R.string.title_unable_to_connect_to_varia_wifi) else getString(R.string.title_varia_wifi_not_found)
                val message = if (error == WiFiConnectionError.UnableToConnect) getString(R.string.message_unable_to_join_varia_network) else getString(R.string.message_varia_wifi_not_found)

                settingTitle.text = title
                settingSubtitle.text = message
                settingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_wifi_enabled
                    )
                )
                primaryButton.text = getString(R.string.lbl_try_again)
                setActionButton(primaryButton)
                // Try again sends the same enable request as the enable panel.
                primaryButton.setOnClickListener {
                    wifiViewModel.requestEnableWifi()
                }
                secondaryButton.text = getString(R.string.button_support_senter)
                secondaryButton.setOnClickListener {
                    this@WifiStatusFragment.openWebPageFromFragment()
                }
                linkButton.text = getString(R.string.button_close)
                // Cancels Wi-Fi in the view model before the onDismissed hook runs.
                linkButton.setOnClickListener {
                    wifiViewModel.cancelWifi()
                    onDismissed()
                }
            }
        }
    }

    /**
     * Cancels any pending Wi-Fi work before the base class handles navigation.
     */
    override fun onNavigateUp() {
        wifiViewModel.cancelWifi()
        super.onNavigateUp()
    }

}

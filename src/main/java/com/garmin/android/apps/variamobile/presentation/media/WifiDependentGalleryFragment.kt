/*
 * Hosts either the gallery or a Wi-Fi enable screen in a single child container, choosing between
 * them by the Wi-Fi view model's connection state. The media filter arrives through the arguments
 * built by newInstance and is read in onAttach, before onCreate and onViewCreated use it.
 * onViewCreated picks the initial child from the current connection flag and then swaps children
 * as Wi-Fi events are observed. A child fragment result under the Wi-Fi request key also swaps in
 * the gallery.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.wifi.EnableWifiFragment
import com.garmin.android.apps.variamobile.presentation.wifi.WifiViewModel
import app.di.BaseFragment
import app.ui.binding.FragmentContainerBinding
import app.di2.ViewModelFactory
import javax.inject.Inject

class WifiDependentGalleryFragment : BaseFragment(R.layout.fragment_container_view) {

    // Lifecycle
    private var binding: FragmentContainerBinding? = null
    private val wifiViewModel: WifiViewModel by viewModels { viewModelFactory }

    // Injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Args
    private lateinit var mediaType: MediaFilter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching without the media filter argument throws, so the fragment has to be created
        // through newInstance.
        mediaType = arguments?.getParcelable(KEY_MEDIA_TYPE)
            ?: throw IllegalArgumentException("Should send a MediaType to fragment arguments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show the gallery fragment once a wifi connection result arrives
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_WIFI_CONNECTION, this
        ) { _, bundle: Bundle ->
            val status = bundle.getBoolean(KEY_WIFI_CONNECTION_STATUS, false)
            // The status is only logged; the gallery replaces the current child whether it is true
            // or false.
            Log.d(TAG, "Wifi Connection status success=${status}")
            // binding is null when no view exists, so the id falls back to 0.
            val containerId = binding?.container?.id ?: 0
            childFragmentManager.commit { replace(containerId, GalleryFragment.newInstance(mediaType)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentContainerBinding.bind(view)

        // Determine what we should be showing, based on the device connection state
        val deviceConnected = wifiViewModel.isDeviceWifiConnected
        // The container id is looked up once and captured by the observer below.
        val containerId = binding?.container?.id ?: 0
        if (deviceConnected) {
            childFragmentManager.commit {
                replace(containerId, GalleryFragment.newInstance(mediaType))
            }
        } else {
            childFragmentManager.commit {
                replace(containerId, EnableWifiFragment.newInstance(EnableWifiFragment.VersionType.Alternate))
            }
        }

        // Observe wifi events and respond to them by displaying the required fragment
        wifiViewModel.event.observe(viewLifecycleOwner, { event ->
            when (event) {
                is WifiViewModel.Event.Unavailable,
                WifiViewModel.Event.Disconnected -> {
                    // Unavailable and Disconnected both show the enable screen. Any other event
                    // type, apart from Connected, is only logged.
                    childFragmentManager.commit {
                        replace(containerId, EnableWifiFragment.newInstance(EnableWifiFragment.VersionType.Alternate))
                    }
                }
                is WifiViewModel.Event.Connected -> {
                    childFragmentManager.commit {
                        // replace builds a new GalleryFragment on each Connected event, even if a
                        // gallery is already showing.
                        replace(containerId, GalleryFragment.newInstance(mediaType))
                    }
                }
                else -> { Log.d(TAG, "Handling not needed for $event") }
            }
        })
    }

    companion object {
        private const val TAG = "WifiDependentGalleryContainerFragment"
        private const val KEY_MEDIA_TYPE = "key_extra_media_type"
        private const val REQUEST_KEY_WIFI_CONNECTION = "request_key_wifi_connection"
        private const val KEY_WIFI_CONNECTION_STATUS = "key_wifi_connection_status"

        /**
         * The filter is stored as a Parcelable under KEY_MEDIA_TYPE, which is the key onAttach
         * reads back.
         */
        fun newInstance(mediaType: MediaFilter): Fragment = WifiDependentGalleryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_MEDIA_TYPE, mediaType)
            }
        }
    }
}

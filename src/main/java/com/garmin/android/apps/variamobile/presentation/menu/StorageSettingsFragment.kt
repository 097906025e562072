/*
 * Storage settings screen with a help menu item and two rows that lead to other screens. The
 * gallery row opens the Wi-Fi screen with the request key "storage_request_key_wifi". The listener
 * registered in onCreate under that key logs the returned status and then goes to the gallery
 * container. The other row navigates to the SD card format screen.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.di.openWebPageFromFragment
import app.ui.binding.StorageSettingsBinding
import com.garmin.android.apps.variamobile.R

class StorageSettingsFragment : ToolbarFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must match the string passed in onWifiButtonClick. The status defaults to false
        // when the bundle lacks it.
        setFragmentResultListener("storage_request_key_wifi") { _, bundle ->
            val success = bundle.getBoolean("key_wifi_connection_status", false)

            Log.d("VariaFragment", "Wifi Connection status success=$success")

            // Navigation happens whether success is true or false. The flag is only logged.
            this.navigateSafely(StorageRequestKeys.actionToGalleryContainerFragment())
        }
    }
    override val containerLayoutRes: Int
        get() = R.layout.storage_settings_fragment

    override fun getMenuConfig(): ToolbarFragment.MenuConfig
        = ToolbarFragment.MenuConfig(resource = R.menu.menu_help, onItemClick = {
            if (it.itemId == R.id.menu_item_help) {
                openWebPageFromFragment()
            }
            true
        })

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        StorageSettingsBinding.bind(view).run {
            this.galleryOption.setOnClickListener { it1 -> this@StorageSettingsFragment.onWifiButtonClick(this@StorageSettingsFragment, it1) }
            this.eraseAndFormatOption.setOnClickListener { it1 -> this@StorageSettingsFragment.onOtherButtonClick(this@StorageSettingsFragment, it1) }
        }
    }

    private fun onWifiButtonClick(storageSettingsFragment: StorageSettingsFragment, view: View) {
        // Passes the request key that the listener set up in onCreate waits on.
        storageSettingsFragment.navigateSafely(StorageRequestKeys.actionToWifiFragment("storage_request_key_wifi"))
    }

    private fun onOtherButtonClick(storageSettingsFragment: StorageSettingsFragment, view: View) {
        storageSettingsFragment.navigateSafely(StorageRequestKeys.actionToFormatSDCardFragment())
    }

    companion object
}

/*
 * Holds the display fields for one device and maps each device model to its drawable, with an
 * add-device icon when no model is given.
 */
package com.garmin.android.apps.variamobile.presentation.radar

import com.garmin.android.apps.variamobile.R
import app.ble.AuthMode
import app.device2.Device.DeviceModel

data class UiDevice(
    val address: String,
    val name: String,
    val serialNumber: String,
    val modelNumber: String,
    val productNumber: Int,
    val model: DeviceModel,
    val deviceImageRes: Int,
    val recordingMode: AuthMode?,
    val isStvzo: Boolean?

) {
    companion object {
        /**
         * Return a resource ID int that corresponds to a particular model
         */
        fun imageResForModel(model: DeviceModel?): Int {
            // The when has no else branch and covers null, so a new DeviceModel case will not
            // compile until it is given an image here.
            return when (model) {
                null -> R.drawable.icon_add_device
                DeviceModel.RTL515 -> R.drawable.image_rtl515
                DeviceModel.RVR315 -> R.drawable.image_rvr315
                DeviceModel.RCT715 -> R.drawable.image_rct715
                DeviceModel.E_RTL -> R.drawable.image_ertl615
                DeviceModel.OBB -> R.drawable.image_mission
                DeviceModel.Unknown -> R.drawable.image_generic_radar
            }
        }
    }
}

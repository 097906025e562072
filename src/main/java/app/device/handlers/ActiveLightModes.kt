package app.device.handlers

import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

/**
 * The light modes the light offers, as its 0x06/0x02 frame lists them; Off is always last.
 */
data class ActiveLightModes(val lightModes: List<LightMode>) : DeviceEvent()

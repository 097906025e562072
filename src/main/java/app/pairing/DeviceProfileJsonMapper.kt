/*
 * Converts a DeviceProfile to and from a flat JSON object string for the DeviceProfileCodec
 * contract. toJson writes each profile property under a fixed key, with the configuration flags as
 * an array, and fromJson reads the same keys back to rebuild the profile. Every key except
 * dualPairingMacAddress is required when reading, and a parse failure makes fromJson return null
 * instead of throwing.
 */
package app.pairing

import com.garmin.device.datatypes.DeviceProfile
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DeviceProfileJsonMapper : DeviceProfileCodec {
    override fun toJson(deviceProfile: DeviceProfile): String {
        return JSONObject().apply {
            put("unitId", deviceProfile.unitId)
            put("productNumber", deviceProfile.productNumber)
            put("deviceName", deviceProfile.deviceName)
            put("softwareVersion", deviceProfile.softwareVersion)
            put("macAddress", deviceProfile.macAddress)
            put("connectionType", deviceProfile.connectionType)
            put("configuration", JSONArray(deviceProfile.configurationFlags))
            put("dualPairingMacAddress", deviceProfile.dualPairingMacAddress)
            put("supportsMultiLink", deviceProfile.isMultiLinkSupported)
            put("bluetoothLimitation", deviceProfile.bluetoothLimitation)
        }.toString()
    }

    /**
     * Returns null when the text is not a JSON object or a required key is absent or of the wrong
     * type, because each get call throws JSONException in those cases.
     */
    override fun fromJson(json: String): DeviceProfile? {
        try {
            val jsonObject = JSONObject(json)
            val unitId = jsonObject.getLong("unitId")
            val productNumber = jsonObject.getInt("productNumber")
            val deviceName = jsonObject.getString("deviceName")
            val softwareVersion = jsonObject.getInt("softwareVersion")
            val macAddress = jsonObject.getString("macAddress")
            val connectionType = jsonObject.getInt("connectionType")

            val jsonArray = jsonObject.getJSONArray("configuration")
            // Collects the flags into a set, so duplicates collapse: the array [3, 3, 5] becomes
            // {3, 5}.
            val array = HashSet<Int>().apply {
                for (i in 0 until jsonArray.length()) {
                    add(jsonArray.getInt(i))
                }
            }

            // The only optional field: an absent key yields null instead of an exception.
            val dualPairingMacAddress = jsonObject.optString("dualPairingMacAddress", null)
            val supportsMultiLink = jsonObject.getBoolean("supportsMultiLink")
            val bluetoothLimitation = jsonObject.getInt("bluetoothLimitation")

            jsonObject.apply {
                return DeviceProfile(
                    unitId,
                    productNumber,
                    deviceName,
                    softwareVersion,
                    macAddress,
                    connectionType,
                    array,
                    dualPairingMacAddress,
                    supportsMultiLink,
                    bluetoothLimitation
                )
            }
        } catch (e: JSONException) {
            return null
        }
    }

}

package app.remote

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The devices an earlier version of the app saved: one JSON object per device address in the
 * "remote_devices" preferences file.
 */
class RemoteDeviceRepository(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /**
     * Counts every entry, including those findAll leaves out as unreadable.
     */
    fun count(): Int = preferences.all.size

    /** Entries that can't be read as a device are left out. */
    fun findAll(): List<RemoteDevice> = preferences.all.mapNotNull { (address, value) ->
        runCatching {
            // A non-string value or invalid JSON throws here, and runCatching drops that entry.
            val json = JSONObject(value as String)
            // Missing fields: the timestamp becomes now, the product number -1, and name and
            // serial empty.
            RemoteDevice(
                address = address,
                createdTimestamp = json.optLong("createdTimestamp", System.currentTimeMillis()),
                name = json.optString("name"),
                modelNumber = if (json.isNull("modelNumber")) null else json.optString("modelNumber"),
                productNumber = json.optInt("productNumber", -1),
                serialNumber = json.optString("serialNumber"),
            )
        }.getOrNull()
    }

    fun deleteAll() {
        // commit() writes synchronously, so the file is empty when this returns.
        preferences.edit().clear().commit()
    }

    companion object {
        const val PREFERENCES_NAME = "remote_devices"
    }
}

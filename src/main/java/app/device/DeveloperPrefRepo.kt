/*
 * Keeps two settings in a private SharedPreferences file named by TAG, which is opened lazily on
 * the first property access. isActive reads a boolean that defaults to false, and startedAt reads
 * a long that defaults to 2000 when it was never written. Both setters use the androidx edit
 * extension, which applies changes asynchronously by default.
 */
package app.device

import android.content.Context
import androidx.core.content.edit

class DeveloperPrefRepo(appContext: Context) : StreamState {

    private val prefs by lazy {
        appContext.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }

    override var isActive: Boolean
        get() = prefs
            .getBoolean(PREF_KEY_DEVELOPER_OPTIONS_ENABLED, false)
        set(value) {
            prefs.edit {
                putBoolean(PREF_KEY_DEVELOPER_OPTIONS_ENABLED, value)
            }
        }

    override var startedAt: Long
        get() = prefs
            .getLong(PREF_KEY_DATA_FLOW_TIMEOUT_MILLIS, 2000)
        set(value) {
            prefs.edit {
                putLong(PREF_KEY_DATA_FLOW_TIMEOUT_MILLIS, value)
            }
        }

    companion object {
        private const val TAG = "VariaMobile_DeveloperPrefRepo"
        private const val PREF_KEY_DEVELOPER_OPTIONS_ENABLED = "PREF_KEY_DEVELOPER_OPTIONS_ENABLED"
        private const val PREF_KEY_DATA_FLOW_TIMEOUT_MILLIS = "PREF_KEY_DATA_FLOW_TIMEOUT_MILLIS"
    }

}

/*
 * Stores a per-tooltip on/off flag in private SharedPreferences, keyed by tooltip id.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences

class TooltipPreferences (
    private val appContext: Context
) {
    private val prefs: SharedPreferences by lazy { appContext.getSharedPreferences("VariaMobile_GeneralPrefRepo", 0) }

    fun setTooltipEnabled(tooltipId: String, enabled: Boolean) {
        prefs.edit().putBoolean(tooltipId, enabled).apply()
    }

    fun isTooltipEnabled(tooltipId: String): Boolean {
        // An id that has never been set reads as enabled, because the default is true.
        return prefs.getBoolean(tooltipId, true)
    }

    companion object {}
}

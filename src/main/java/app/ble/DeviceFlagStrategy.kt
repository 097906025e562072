/*
 * A strategy whose isEnabled answer is a mutable flag, false until a caller sets it.
 */
package app.ble

import android.content.Context
import strategy.BaseStrategy

class DeviceFlagStrategy(appContext: Context) : BaseStrategy(appContext) {
    var enabled: Boolean = false

    override fun isEnabled(): Boolean {
        return enabled
    }
}

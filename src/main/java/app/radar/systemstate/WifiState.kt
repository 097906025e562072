/*
 * A two-case Wi-Fi enabled or disabled state; each case has fixed toString text.
 */
package app.radar.systemstate

sealed class WifiState {
    object Enabled : WifiState() {
        override fun toString(): String {
            return "WifiState.Enabled"
        }
    }
    object Disabled : WifiState() {
        override fun toString(): String {
            return "WifiState.Disabled"
        }
    }
}

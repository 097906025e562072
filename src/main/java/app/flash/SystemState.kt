/*
 * Maps an integer state value to its system state constant.
 */
package app.flash

enum class SystemState(val value: Int) {
    On(1),
    Sleep(2),
    Demo(3),
    FwUpdate(4),
    BatteryCharging(5),
    Ready(6),
    // Fallback when we can't decode the value
    Unknown(7)
    ;
    companion object {
        fun fromValue(value: Int): SystemState {
            SystemState.values().forEach { state ->
                if (state.value == value) {
                    return state
                }
            }
            // Unknown has value 7, so fromValue(7) also returns Unknown, through the loop.
            return SystemState.Unknown
        }
    }
}

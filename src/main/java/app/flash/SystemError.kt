/*
 * Lists system error flags and tells whether any of them is critical.
 */
package app.flash

enum class SystemError {
    IncidentDetected,
    SpecialLightModeActive,
    Reserved1,
    Reserved2,
    Reserved3,
    PeripheralHealthFault,
    PeripheralConnectionFault,
    CanOverCurrentFault;

    companion object {
        private val criticalErrors = listOf(
            CanOverCurrentFault,
            PeripheralConnectionFault,
            PeripheralHealthFault)
        /**
         * Stops at the first critical entry; an empty list, or one with only non-critical flags
         * such as IncidentDetected, yields false.
         */
        fun hasCriticalError(systemErrors: List<SystemError>): Boolean {
            for (error in systemErrors) {
                if (error in criticalErrors) {
                    return true
                }
            }
            return false
        }
    }
}

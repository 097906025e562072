/*
 * Represents an on/off flag by its string value "1" or "0", with equality decided by concrete
 * class and value.
 */
package app.dto

sealed class ToggleState(val value: String) {
    class Enabled : ToggleState("1")
    class Disabled : ToggleState("0")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this@ToggleState::class != other::class) return false
        val that = other as ToggleState
        if (value != that.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object {
        /**
         * Any string other than "1" or "0", such as "true", yields null.
         */
        fun fromValue(key: String): ToggleState? {
            return when (key) {
                "1" -> Enabled()
                "0" -> Disabled()
                else -> null
            }
        }
    }
}

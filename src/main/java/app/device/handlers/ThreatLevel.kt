package app.device.handlers

/**
 * Enumerates the different threat levels for tracking a target
 *
 * - [Unknown]
 * - [Normal]
 * - [High]
 */
sealed class ThreatLevel(private val value: Byte) : Comparable<ThreatLevel> {
    /** Orders levels by the difference of their byte values. */
    override fun compareTo(other: ThreatLevel): Int {
        // Byte subtraction widens to Int, so the result cannot overflow; Unknown (0) ranks below
        // Normal (2), which ranks below High (3).
        return value - other.value
    }

    /** The unknown level  */
    object Unknown : ThreatLevel(0) {
        override fun toString(): String {
            return "ThreatLevel.Unknown"
        }
    }

    /** The normal level  */
    object Normal : ThreatLevel(2) {
        override fun toString(): String {
            return "ThreatLevel.Normal"
        }
    }

    /** The high level  */
    object High : ThreatLevel(3) {
        override fun toString(): String {
            return "ThreatLevel.High"
        }
    }

    /**
     * Equality and hashing use only the byte value, keeping them consistent with compareTo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreatLevel) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.toInt()
    }

    companion object {
        /**
         * Maps a [Byte] into a [ThreatLevel]
         * @param value The byte to map, matches the following byte values <ul><li>2 => Normal</li><li>3 => High</li></ul>
         * @return The mapped [ThreatLevel] or [Unknown] if the input value is not recognized
         */
        fun fromValue(value: Byte): ThreatLevel {
            // Byte 1 and all other unrecognised values map to Unknown, so distinct raw bytes can
            // compare equal.
            return if (value == 2.toByte()) {
                Normal
            } else if (value == 3.toByte()) {
                High
            } else {
                Unknown
            }
        }
    }
}

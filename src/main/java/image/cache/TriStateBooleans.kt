/*
 * Maps a nullable Boolean to 1, 0 or -1 and back; fromInt turns every value other than 1 or 0 into
 * null.
 */
package image.cache

object TriStateBooleans {
    @JvmStatic
    fun toInt(bool: Boolean?): Int {
        if (java.lang.Boolean.TRUE == bool) return 1
        if (java.lang.Boolean.FALSE == bool) return 0
        if (bool == null) return -1
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun fromInt(i: Int): Boolean? {
        return when (i) {
            1 -> true
            0 -> false
            else -> null
        }
    }
}

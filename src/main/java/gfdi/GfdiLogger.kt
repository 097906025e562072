/*
 * Builds GFDI log lines from the id and the hex hash code of the object, plus an optional
 * bracketed message and count. formatMessage passes -1 to leave the count out.
 */
package gfdi

import android.text.TextUtils

/**
 * Formats GFDI log messages.
 */
object GfdiLogger {

    var enabled :Boolean = true
        private set

    fun isExtendedProtocolEnabled(): Boolean = enabled
    fun formatMessageWithCount(id: String?, any: Any, msg: String?, count: Long) = buildString {
        append("GFDI#$id@${java.lang.Long.toHexString(any.hashCode().toLong())}")

        // With msg "rx" and count 3 the suffix is " [rx/3]". An empty msg together with a negative
        // count adds no brackets at all.
        if (!TextUtils.isEmpty(msg) || count > -1) {
            append(" [")

            val sep = if(!TextUtils.isEmpty(msg) && count > -1) {
                "/"
            } else {
                ""
            }

            if (!TextUtils.isEmpty(msg)) {
                append(msg)
            }
            append(sep)
            if (count > -1) {
                append(count)
            }

            append("]")
        }
    }

    fun formatMessage(id: String?, any: Any, msg: String?) : String = formatMessageWithCount(id, any, msg, -1)
}

package device.xml

import java.util.concurrent.ConcurrentHashMap

/**
 * The connections whose queued XML messages are held back. Nothing in this app holds one back, so
 * every message goes out.
 */
object XmlMessageFilter {
    /**
     * Nothing ever adds to this set, so isFiltered always returns false.
     */
    private val filtered = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun isFiltered(connectionId: String): Boolean = connectionId in filtered
}

package realtime.support

/** Log tags of the library: prefix, class name, instance hash and optional details. */
object TagFormatter {
    @JvmStatic
    fun format(prefix: String, name: String, instance: Any, vararg details: Any?): String = buildString {
        // Example: prefix "BLE#", name "Scan" and details (null, 2, "x") give "BLE#Scan@<hash>
        // [2/x]".
        append(prefix).append(name).append('@').append(Integer.toHexString(instance.hashCode()))
        val shown = details.filterNotNull()
        // Nulls are dropped; when none are left, no brackets are added.
        if (shown.isNotEmpty()) append(shown.joinToString("/", " [", "]"))
    }
}

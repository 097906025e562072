package gfdi

/** Log tags of a connection's features. */
object Gfdi {
    /**
     * Lets Java call Gfdi.createTag without going through INSTANCE.
     */
    @JvmStatic
    fun createTag(name: String, instance: Any, connectionId: String?): String =
        GfdiLogger.formatMessage(name, instance, connectionId)
}

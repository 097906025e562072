package image.cache

/**
 * Cache sizes in KB; the memory cache max size is 1/4 of the max heap size.
 */
object CacheSizes {
    val maxMemoryKb: Long = Runtime.getRuntime().maxMemory() / 1024

    val cacheSizeKb: Int
        get() = (maxMemoryKb / 4).toInt()
}

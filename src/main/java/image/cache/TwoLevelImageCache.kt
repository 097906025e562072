/*
 * Pairs a memory cache owned by each instance with the shared disk cache. put writes to both
 * levels on the calling thread, each read goes to the one level the caller picks, and clear
 * empties only memory.
 */
package image.cache

import android.content.Context
import android.graphics.Bitmap
import java.io.IOException

/**
 * Image cache with a memory level and a disk level.
 */
class TwoLevelImageCache(context: Context, cacheSize: Int) {
    private val memoryCache = MemoryImageCache(cacheSize)
    private val diskCache: DiskImageCache = DiskImageCache.getInstance(context)

    fun getFromMemory(cacheKey: String): Bitmap? {
        return memoryCache.get(cacheKey)
    }
    @Throws(IOException::class)
    fun getFromDisk(cacheKey: String): Bitmap? {
        return diskCache.readBitmap(cacheKey)
    }
    fun put(cacheKey: String, bitmap: Bitmap) {
        memoryCache.put(cacheKey, bitmap)
        diskCache.put(cacheKey, bitmap)
    }

    fun clear() {
        memoryCache.clear()
    }
}

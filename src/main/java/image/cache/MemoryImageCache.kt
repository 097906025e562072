package image.cache

import android.graphics.Bitmap
import android.util.Log
import android.util.LruCache

/**
 * LRU memory cache sized in KB; a requested size above the max heap
 * falls back to 1/4 of the max heap.
 */
class MemoryImageCache(cacheSize: Int) {
    private val lruCache: LruCache<String, Bitmap>

    init {
        var finalCacheSize = cacheSize
        // The requested size is in KB and is compared with the max heap in KB; only a value above
        // the whole heap is replaced.
        if (cacheSize > CacheSizes.maxMemoryKb) {
            finalCacheSize = CacheSizes.cacheSizeKb  // 1/4 of the max heap
            Log.d("memory_cache", "New value of cache is bigger than maximum cache available on system")
        }
        lruCache = object : LruCache<String, Bitmap>(finalCacheSize) {
            // entry size in KB
            override fun sizeOf(key: String, value: Bitmap): Int {
                // Entry size in KB, matching the cache capacity unit; for example 100 rows of 4096
                // bytes give 400 KB. Bitmaps under 1 KB count as 0.
                return value.rowBytes * value.height / 1024
            }
        }
    }

    fun get(cacheKey: String): Bitmap? {
        return lruCache.get(cacheKey)
    }

    fun put(cacheKey: String, bitmap: Bitmap) {
        lruCache.put(cacheKey, bitmap)
    }

    fun clear() {
        lruCache.evictAll()
    }
}

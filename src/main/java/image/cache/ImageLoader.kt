package image.cache

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import video.thumbnail.CallableTask
import video.thumbnail.VideoThumbnailLoader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Singleton wrapper around the memory and disk caches
 * that loads images on background threads.
 */
class ImageLoader private constructor(context: Context, cacheSize: Int, threads: Int) {
    private val cache: TwoLevelImageCache
    private val executor: ExecutorService
    private val pendingTasks = HashMap<String?, Future<*>?>()

    init {
        // init memory cache and disk cache
        this.cache = TwoLevelImageCache(context, cacheSize)
        this.executor = Executors.newFixedThreadPool(threads)
    }

    private fun submitTask(url: String, downloadTask: CallableTask) {
        val f: Future<*>? = executor.submit(downloadTask)
        // A later task for the same url replaces the stored Future, so cancelForUrl can then reach
        // only the newest one. Entries are never removed here.
        pendingTasks[url] = f
    }

    fun cancelAll() {
        synchronized(this) {
            for (entry in this.pendingTasks.entries) {
                // Cancels with interruption every unfinished task, then forgets them all.
                if (!entry.value!!.isDone) entry.value!!.cancel(true)
            }
            this.pendingTasks.clear()
        }
    }

    fun clearMemoryCache() {
        cache.clear()
    }

    /**
     * Cancels the view's previous load and shows the image from the memory cache if
     * present; otherwise sets the placeholder and queues a download task.
     */
    fun displayImage(url: String, cacheKey: String, imageview: ImageView, placeHolderId: Int?) {
        // Only the memory level is checked on the calling thread; disk reads and downloads happen
        // in the queued task.
        val bitmap = cache.getFromMemory(cacheKey) // first search from memory
        if (bitmap != null) {
            (imageview.tag as? String)?.let { cancelForUrl(it) }
            imageview.tag = url
            imageview.setImageBitmap(bitmap)
            return
        }
        val oldTag =
            imageview.tag as? String

        // The view's previous url is cancelled before its tag is replaced, so a recycled view does
        // not show an image from an older request.
        if (oldTag != null) {
            cancelForUrl(oldTag)
        }

        imageview.tag = url

        if (placeHolderId != null) imageview.setImageResource(placeHolderId)
        submitTask(url, VideoThumbnailLoader(url, cacheKey, imageview, cache))
    }

    fun cancelForUrl(url: String) {
        synchronized(this) {
            for (entry in this.pendingTasks.entries) {
                if (entry.key == url) {
                    // Done tasks are left in the map; only unfinished ones are cancelled.
                    if (!entry.value!!.isDone) entry.value!!.cancel(true)
                }
            }
        }
    }
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: ImageLoader? = null

        @Synchronized
        fun getInstance(context: Context, cacheSize: Int = CacheSizes.cacheSizeKb): ImageLoader {
            // Later calls return the existing instance and ignore their context and cacheSize.
            if (instance != null) return instance!!
            val cores = Runtime.getRuntime().availableProcessors()
            // half the cores; 2 on single-core devices, 4 above 8 cores
            val num = if (cores >= 2) if (cores> 8) 4 else (cores / 2) else 2
            instance =  ImageLoader(context, cacheSize, num)
            return instance!!
        }
    }
}

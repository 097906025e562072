/*
 * Background task that loads a video thumbnail, from the disk cache or else from the video's first
 * frame, and puts it into the image view and the cache.
 */
package video.thumbnail

import android.graphics.Bitmap
import android.widget.ImageView
import com.garmin.android.lib.video.Video
import image.cache.TwoLevelImageCache
import java.io.IOException

class VideoThumbnailLoader(
    private val url: String,
    private val cacheKey: String
    , private val imageView: ImageView
    , private val cache: TwoLevelImageCache
) : CallableTask() {

    @Throws(IOException::class)
    override fun call(): Bitmap? {
        return loadThumbnail(url)?.also {
            // The view may have been reused for another item, so it is updated only while its tag
            // still equals this URL.
            if (imageView.tag == url) {
                showBitmap(imageView, it)
            }
            cache.put(cacheKey, it)
        }
    }

    private fun showBitmap(view: ImageView, bitmap: Bitmap) {
        view.post { applyBitmap(view, bitmap) }
    }

    @Throws(IOException::class)
    fun loadThumbnail(url: String): Bitmap? {
        cache.getFromDisk(cacheKey)?.let {
            return it
        }
        // The decoder gets the URL with every .mp4, matched in any case, replaced by .glv;
        // decoding errors are printed and give null.
        val url = url.replace(".mp4", ".glv", true)
        val thumbnail = try {
            Video.createImageVideoFrameDecoder().getFirstVideoFrame(url)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return thumbnail?.let { Bitmap.createScaledBitmap(it, 320, 184, true) }
    }

    companion object {
        private fun applyBitmap(imageView: ImageView, bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }
    }
}

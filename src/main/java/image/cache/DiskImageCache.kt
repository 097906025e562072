/*
 * Stores bitmaps on disk as PNG files in a 100 MB DiskLruCache under the app cache directory, with
 * one value per entry. put and readBitmap both run the caller's key through hashKey, which turns
 * it into an MD5 hex string before it reaches the journal. put opens an editor, writes through
 * writeBitmap, and then commits or aborts; readBitmap decodes the entry's file. One instance is
 * shared through getInstance.
 */
package image.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.bumptech.glide.disklrucache.DiskLruCache
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DiskImageCache private constructor(private val context: Context) {
    private val journal: DiskLruCache = DiskLruCache.open(this.context.cacheDir, 1, 1, (100 * 1024 * 1024).toLong()) // 100 MB

    fun put(cacheKey: String, bitmap: Bitmap) {
        val key = this.hashKey(cacheKey)
        var editor: DiskLruCache.Editor? = null
        try {
            // edit returns null while another edit of the same key is still open, and in that case
            // the bitmap is dropped.
            editor = this.journal.edit(key)
            if (editor == null) return
            if (this.writeBitmap(bitmap, editor)) {
                this.journal.flush()
                editor.commit()
            } else {
                editor.abort()
            }
        } catch (e: IOException) {
            try {
                editor?.abort()
            } catch (ignored: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    private fun writeBitmap(bitmap: Bitmap, editor: DiskLruCache.Editor): Boolean {
        // Index 0 is the only value slot, because the cache was opened with one value per entry.
        FileOutputStream(editor.getFile(0)).use { ostream ->
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream)
        }
    }

    @Throws(IOException::class)
    fun readBitmap(cacheKey: String): Bitmap? {
        val key = this.hashKey(cacheKey)
        val snapshot = this.journal.get(key)
        var bitmap: Bitmap? = null
        if (snapshot != null) {
            try {
                val path = snapshot.getFile(0)?.path
                if (path != null) {
                    // A missing or undecodable file gives null, while read errors from get are
                    // thrown to the caller.
                    bitmap = BitmapFactory.decodeFile(path)
                }
            } catch (e: Exception) {
                Log.e("DiskCache", "Decode Bitmap Failed", e)
            }
        }
        return bitmap
    }

    fun hashKey(cacheKey: String): String {
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val digest = messageDigest.digest(cacheKey.toByteArray())
            val bigInt = BigInteger(1, digest).toString(16)
            // BigInteger drops leading zero digits, so a digest starting with byte 0x0a prints as
            // 31 characters; padding restores the fixed length of 32.
            return bigInt.padStart(32, '0')
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    companion object {
        private var instance: DiskImageCache? = null

        @Synchronized
        fun getInstance(context: Context): DiskImageCache {
            // The first context passed is kept, and later ones are ignored.
            if (instance == null) instance = DiskImageCache(context)
            return instance!!
        }
    }
}

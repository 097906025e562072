/*
 * Builds the list of locally saved photos and videos that refresh returns, and picks one of two
 * paths by platform level. From API 29 on, it queries MediaStore's primary external volume for
 * images and videos whose relative path equals the directories named in SaveLocation, and turns
 * each row into a MediaFile2 that holds a content URI. Below that level, it lists the save folders
 * on disk. JPEG files are kept as photos, and files that MediaMetadataRetriever reports as having
 * video are kept as videos. MediaStore display names are split on underscores so that a leading
 * numeric field can serve as the item's time. Both paths wrap the combined list in UpdateResult
 * and report an Error when a lookup returns null.
 */
package app.device

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import app.device2.UpdateResult
import app.storage.SaveLocation
import app.storage.StorageLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.MediaFile2
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Uses the Context only for its content resolver and for resolving save paths. It keeps no state
 * between calls, so each refresh rebuilds the list from scratch.
 */
class DeviceMediaLocalDataSource(
    private val appContext: Context
) : Refresher {

    /**
     * API 29 is the threshold because RELATIVE_PATH and VOLUME_EXTERNAL_PRIMARY, which the queries
     * use, exist only from that level. Older devices read the folders directly.
     */
    override suspend fun refresh(): UpdateResult<List<MediaFile2>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getMediaModern()
        } else {
            getLegacyMedia()
        }
    }

    /**
     * Runs the video query before the image query, each on the IO dispatcher. On success the list
     * holds videos first, then images.
     */
    private suspend fun getMediaModern(): UpdateResult<List<MediaFile2>> {
        val mediaItems: MutableList<MediaFile2> = mutableListOf()
        val videoUpdate = queryVideos()
        val imageUpdate = queryImages()

        // A null from either query means the resolver gave no cursor or a projected column was
        // missing. In that case only an IOException wrapped in Error is returned, with no items.
        when {
            videoUpdate != null && imageUpdate != null -> {
                mediaItems.addAll(videoUpdate)
                mediaItems.addAll(imageUpdate)
                return UpdateResult.Success(mediaItems)
            }
            else -> {
                mediaItems.addAll(videoUpdate ?: emptyList())
                return UpdateResult.Error(IOException())
            }
        }

    }

    /**
     * This method is not suspending, so its blocking file and metadata reads run on whatever
     * thread calls refresh.
     */
    private fun getLegacyMedia(): UpdateResult<List<MediaFile2>> {
        val mediaItems: MutableList<MediaFile2> = mutableListOf()
        val videoResult = getLegacyVideos()
        val imageResult = getLegacyImages()

        // Only the video scan can fail here, because getLegacyImages never returns null. Its list,
        // possibly empty, is appended after the videos on success.
        return when {
            videoResult == null -> {
                mediaItems.addAll(videoResult ?: emptyList())
                UpdateResult.Error(IOException())
            }
            else -> {
                mediaItems.addAll(videoResult ?: emptyList())
                mediaItems.addAll(imageResult)
                UpdateResult.Success(mediaItems)
            }
        }
    }

    /**
     * Lists the Pictures save folder and keeps files whose extension maps to image/jpeg. Other
     * files are logged and skipped. The result is an empty list when listFiles returns null, which
     * it does for a missing path or a path that is not a directory.
     */
    private fun getLegacyImages(): List<MediaFile2> {
        val path = SaveLocation.VariaLocation().getFileSavePath(appContext, StorageLocation.Pictures) ?: ""
        val files = File(path).listFiles()
        val mediaList: MutableList<MediaFile2> = mutableListOf()
        Log.d(TAG, "getMediaListLegacy: " +
                "searched folder $path, found files: ${files?.map { it.name }}")

        if (files != null) {
            for (file in files) {
                val mimeType = getMimeType(file)
                // Only the extension is checked, not the file content, so .jpg and .jpeg in any
                // case qualify while .png does not.
                val isJpg = mimeType == "image/jpeg"
                if (isJpg) {
                    Log.d(TAG, "getMediaListLegacy: file $file is a image file")
                    // Legacy entries leave the subtype null, use the whole file name as the title
                    // without underscore parsing, and store the absolute file path where
                    // MediaStore entries store a content URI.
                    mediaList.add(
                        MediaFile2(
                            MediaFile2.MediaType.Photo,
                            null,
                            file.name,
                            Date(file.lastModified()),
                            file.length(),
                            file.path
                        )
                    )
                } else {
                    Log.w(TAG, "getMediaListLegacy: file $file is not a image file")
                }
            }
        }
        Log.d(TAG, "getMediaListLegacy: found mediaItems=$mediaList")
        return mediaList
    }

    /**
     * Scans the Movies save folder and keeps files whose HAS_VIDEO metadata is yes. Files that
     * can't be opened are skipped, because getMetadataRetriever returns null for them. An
     * exception while reading any opened file returns null and discards entries already found,
     * which makes getLegacyMedia report an Error.
     */
    private fun getLegacyVideos(): List<MediaFile2>? {
        val path = SaveLocation.VariaLocation().getFileSavePath(appContext, StorageLocation.Movies) ?: ""
        val files = File(path).listFiles()
        val mediaList: MutableList<MediaFile2> = mutableListOf()
        Log.d(TAG, "getMediaListLegacy: " +
                "searched folder $path, found files: ${files?.map { it.name }}")

        if (files != null) {
            for (file in files) {
                try {
                    // The inner finally releases the retriever after each file, whether or not it
                    // is a video, so retrievers are not left open across the loop.
                    getMetadataRetriever(file)?.let { retriever ->
                        try {
                        if (isVideoFile(retriever)) {
                            Log.d(TAG, "getMediaListLegacy: file $file is a video file")
                            // The duration is read from the same retriever, so it has to be taken
                            // before the finally block releases it.
                            mediaList.add(
                                MediaFile2(
                                    MediaFile2.MediaType.Video,
                                    null,
                                    file.name,
                                    Date(file.lastModified()),
                                    file.length(),
                                    file.path,
                                    getVideoDuration(retriever)
                                )
                            )
                        } else {
                            Log.w(TAG, "getMediaListLegacy: file $file is not a video file")
                        }
                        } finally {
                            retriever.release()
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "getMediaListLegacy: error retrieving local files info", e)
                    return null
                }
            }
        }
        Log.d(TAG, "getMediaListLegacy: found mediaItems=$mediaList")
        return mediaList
    }

    /**
     * Queries images whose RELATIVE_PATH equals SaveLocation.picturesDirectory, with no sort
     * order. It returns null when the resolver gives no cursor or a projected column is missing.
     * An empty list means the query ran but matched nothing.
     */
    private suspend fun queryImages(): List<MediaFile2>? =
        withContext(Dispatchers.IO) {
            val mediaList: MutableList<MediaFile2> = mutableListOf()
            val collection =
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.SIZE
            )

            // This is an equality test, not a prefix match, so files in subfolders of the
            // directory are not returned.
            val selection = "${MediaStore.Images.ImageColumns.RELATIVE_PATH} = ?"
            val selectionArgs = arrayOf(SaveLocation.picturesDirectory)

            appContext.contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                try {
                    // getColumnIndexOrThrow raises IllegalArgumentException for a missing column,
                    // and the catch below turns that into a null result.
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val displayNameColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DISPLAY_NAME
                    )
                    val addedDateColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATE_ADDED
                    )
                    val sizeColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.SIZE
                    )

                    while (cursor.moveToNext()) {
                        val name = cursor.getString(displayNameColumn)
                        // For example, "123456_ride.jpg" yields the title "ride.jpg" and the
                        // candidate time "123456". A name without an underscore keeps the whole
                        // name and gives no candidate time.
                        val (mediaName, descliption) = parseMediaFileName(name)
                        val type = MediaFile2.MediaType.Photo
                        // Naively convert date string to Long
                        val date = try {
                            // A numeric first field is taken directly as epoch milliseconds.
                            // Otherwise DATE_ADDED, which MediaStore keeps in seconds, is scaled
                            // to milliseconds, so 90 becomes 90000.
                            descliption?.toLongOrNull()
                                ?: TimeUnit.SECONDS.toMillis(cursor.getLong(addedDateColumn))

                        } catch (e: NumberFormatException) {
                            Log.e(
                                TAG,
                                "getMediaListModern: error parsing media DESCRIPTION String " +
                                        "as Long - falling back to DATE_ADDED",
                                e
                            )
                            TimeUnit.SECONDS.toMillis(cursor.getLong(addedDateColumn))
                        }
                        val size = cursor.getLong(sizeColumn)
                        // Appends the row id to the images content URI. The string form of that
                        // URI is stored where the legacy path stores a file path.
                        val contentUri: Uri =
                            ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                cursor.getLong(idColumn)
                            )
                        mediaList.add(
                            MediaFile2(
                                type,
                                null,
                                mediaName,
                                Date(date),
                                fileSizeBytes = size,
                                contentUri.toString()
                            )
                        )
                    }
                    Log.d(TAG, "getMediaList: success: $mediaList")
                    mediaList
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "getMediaListModern: error using cursor", e)
                    null
                }
            }?.let { return@withContext it }
            Log.e(TAG, "getMediaListModern: ContentProvider query " +
                    "returned a null cursor")
            null
        }

    /**
     * Works like queryImages but reads the video collection and SaveLocation.moviesDirectory, and
     * adds the DURATION column.
     */
    private suspend fun queryVideos(): List<MediaFile2>? =
        withContext(Dispatchers.IO) {
            val mediaList: MutableList<MediaFile2> = mutableListOf()
            val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION
            )

            val selection = "${MediaStore.Video.VideoColumns.RELATIVE_PATH} = ?"
            val selectionArgs = arrayOf(SaveLocation.moviesDirectory)

            appContext.contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                try {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val displayNameColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Video.Media.DISPLAY_NAME
                    )
                    val addedDateColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Video.Media.DATE_ADDED
                    )
                    val sizeColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Video.Media.SIZE
                    )
                    val durationColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Video.Media.DURATION
                    )

                    while (cursor.moveToNext()) {
                        val name = cursor.getString(displayNameColumn)
                        val (mediaName, descliption) = parseMediaFileName(name)
                        val type = MediaFile2.MediaType.Video
                        // Naively convert date string to Long
                        val date = try {
                            descliption?.toLongOrNull()
                                ?: TimeUnit.SECONDS.toMillis(cursor.getLong(addedDateColumn))

                        } catch (e: NumberFormatException) {
                            Log.e(
                                TAG,
                                "getMediaListModern: error parsing media DESCRIPTION String " +
                                        "as Long - falling back to DATE_ADDED",
                                e
                            )
                            TimeUnit.SECONDS.toMillis(cursor.getLong(addedDateColumn))
                        }
                        val size = cursor.getLong(sizeColumn)
                        val contentUri: Uri =
                            ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                cursor.getLong(idColumn)
                            )
                        // DURATION is in milliseconds, and toSeconds truncates, so 125400 ms
                        // becomes 125 and then 125.0 as a Float.
                        val duration =
                            TimeUnit.MILLISECONDS.toSeconds(cursor.getLong(durationColumn)).toFloat()
                        mediaList.add(
                            MediaFile2(
                                type,
                                null,
                                mediaName,
                                Date(date),
                                fileSizeBytes = size,
                                contentUri.toString(),
                                durationSeconds = duration
                            )
                        )
                    }
                    Log.d(TAG, "getMediaList: success: $mediaList")
                    mediaList
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "getMediaListModern: error using cursor", e)
                    null
                }
            }?.let { return@withContext it }
            Log.e(TAG, "getMediaListModern: ContentProvider query " +
                    "returned a null cursor")
            null
        }

    /**
     * Helper function to create a MediaMetadataRetriever from a File and catch exceptions
     */
    private fun getMetadataRetriever(file: File): MediaMetadataRetriever? {
        val retriever = MediaMetadataRetriever()
        // On failure the retriever is released here, because the caller never receives it. On
        // success the caller owns it and has to release it, as getLegacyVideos does in its finally
        // block.
        return try {
            retriever.apply { setDataSource(file.path) }
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "isVideoFile: Invalid file path", e)
            retriever.release()
            null
        } catch (e: RuntimeException) {
            Log.e(TAG, "getMediaMetadataRetriever: setDataSource failed", e)
            retriever.release()
            null
        }
    }

    /**
     * The comparison is case-insensitive and accepts a null value, which simply compares unequal,
     * so a missing HAS_VIDEO entry counts as not video.
     */
    private fun isVideoFile(retriever: MediaMetadataRetriever): Boolean {
        return "yes".equals(
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO),
            ignoreCase = true
        )
    }

    private fun getVideoDuration(retriever: MediaMetadataRetriever): Float {
        return try {
            val durationMs =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration counts as 0, and a non-numeric one throws in toLong and falls
            // back to 0f below. Only whole seconds are kept, so "9999" ms gives 9.0.
            TimeUnit.MILLISECONDS.toSeconds(durationMs?.toLong() ?: 0L).toFloat()
        } catch (e: NumberFormatException) {
            Log.e(
                TAG,
                "getVideoDuration: Error parsing video file duration as Float",
                e
            )
            0f
        }
    }
    private fun getMimeType(file: File): String? {
        // The extension is lowercased before lookup, so "IMG.JPG" resolves to image/jpeg. A name
        // with no recognised extension yields null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
        return extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Helper to get parse name and description from a File defined based on naming convention:
     * [Description]_[Name]
     */
    private fun parseMediaFileName(fileName: String): Pair<String, String?> {
        // Only the first two underscore fields are used, so "a_b_c.mp4" gives the name "b" and the
        // description "a" and drops "_c.mp4". Without an underscore, split returns one field,
        // fields[1] throws, and the whole name is kept with no description.
        return try {
            val fields = fileName.split("_")
            Pair(fields[1], fields[0])
        } catch (e: IndexOutOfBoundsException) {
            Pair(fileName, null)
        }
    }

    companion object {
        private const val TAG = "DefaultDeviceMediaLocalDataSource"
    }
}

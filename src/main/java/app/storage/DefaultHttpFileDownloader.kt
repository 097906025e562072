package app.storage

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device2.UpdateResult
import app.di.Event
import app.network.api.DeviceApi
import app.network.api.SoftwareUpdateApi
import app.network.api.executeChecked
import app.ui.getContentUriPath
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Implementation of [DownloadManager] which downloads files and saves them to local storage.
 **/
internal class DefaultHttpFileDownloader(
    private val appContext: Context,
    private val deviceApi: DeviceApi,
    private val omtApi: SoftwareUpdateApi
) : DownloadManager, CoroutineScope {

    /**
     * Parent job for every download coroutine. Being a SupervisorJob, one failed or cancelled
     * download does not cancel the scope, so later calls to enqueue can still launch.
     */
    private val scope = SupervisorJob()
    /**
     * The most recently launched download. Reassigned on every enqueue and read from both the
     * caller's thread and the IO threads, so a running coroutine compares itself with it to learn
     * whether it has been replaced.
     */
    private var activeJob: Job? = null
    /**
     * Holds the job of the coroutine running on this thread, from the time the response arrives
     * until the finally block. When it is unset, as on the caller's thread, isActiveJobCancelled
     * and updateActiveState fall back to activeJob.
     */
    private val runningJob = ThreadLocal<Job?>()

    /**
     * Combines the supervisor with Dispatchers.IO, so launch runs the blocking network and disk
     * work off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    /**
     * Each value wraps the info of the current download with its latest UploadState. A null
     * content means no download was recorded when the state was published.
     */
    override val states = MutableLiveData<Event<DownloadManager.ActiveDownload?>>()

    /**
     * Replaces any running download. The old job is cancelled first so its copy loop stops at the
     * next chunk. Its cancellation handler then sees that activeJob no longer points to it and
     * publishes nothing.
     */
    override fun enqueue(info: DownloadManager.DownloadInfo) {
        activeJob?.cancel()

        // Short pause after cancelling the previous job
        Thread.sleep(50)

        // Uses states.value, which LiveData allows only on the main thread, so enqueue must be
        // called there.
        enqueueDownloadTask(info)
    }

    /**
     * Publishes Cancelled through updateActiveState. If that state is terminal, this also cancels
     * activeJob, which is how a user cancel reaches the coroutine.
     */
    override fun cancel() {
        Log.d(TAG, "[cancelActiveDownload]")
        updateActiveState(UploadState.Cancelled)
    }

    /**
     * The thread's own running job wins over activeJob. This way a replaced download checks its
     * own cancellation, not that of the newer download.
     */
    private fun isActiveJobCancelled(): Boolean {
        return (runningJob.get() ?: activeJob)?.isCancelled == true
    }

    private fun enqueueDownloadTask(info: DownloadManager.DownloadInfo) {
        // Send new download state
        states.value = Event(DownloadManager.ActiveDownload(info, UploadState.Started))

        // The Started event is set synchronously before launch, so observers see it before any
        // progress from this job.
        activeJob = launch {

            try {
                // Both branches use the same checked call with a validator that accepts every
                // response. They differ only in the API used for the source type.
                val result = when (info.downloadSource) {
                    is UploadTarget.SecondaryUrl -> {
                        executeChecked(
                            block = { deviceApi.downloadFile(info.downloadSource.fileUrl) },
                            validate = { true }
                        )
                    }

                    is UploadTarget.PrimaryUrl -> {
                        executeChecked(
                            block = { omtApi.downloadUpdateFile(info.downloadSource.fileUrl) },
                            validate = { true }
                        )
                    }
                }

                // Recorded only after the network call returns. From here on, persistence runs
                // without suspending, so it stays on this thread and the thread-local stays valid
                // until finally removes it.
                runningJob.set(coroutineContext[Job])
                when (result) {
                    is UpdateResult.Success -> {
                        // Covers a cancel or replacement that happened while the request was in
                        // flight. The body is then not read at all.
                        if (isActiveJobCancelled()) {
                            Log.d(TAG, "[downloadFile] Download cancelled before a remote response arrived.")
                            updateActiveState(UploadState.Cancelled)
                        } else {
                            Log.d(TAG, "[downloadFile] Download response successful, starting data transfer to local storage.")
                            persistResponseBody(result.data, info)
                        }
                    }

                    is UpdateResult.Error -> {
                        Log.e(TAG, "[downloadFile] Failed to start file download, cause: ${result.exception}")
                        updateActiveState(UploadState.Error(result.exception))
                    }
                }

            } catch (exception: CancellationException) {
                // java.util.concurrent.CancellationException is the base type of coroutine
                // cancellation, so a cancelled job lands here and publishes Cancelled unless a
                // newer download has replaced it.
                if (activeJob === coroutineContext[Job]) {
                    // Calls this class's DownloadManager.cancel, not the CoroutineScope extension,
                    // so the Cancelled state is published for the current download.
                    this@DefaultHttpFileDownloader.cancel()
                }
            } catch (exception: Exception) {
                Log.e(TAG, "[downloadFile] Download failed, cause: $exception")
                updateActiveState(UploadState.Error(exception))
            } finally {
                // Clears the thread-local so a later coroutine reusing this pooled IO thread does
                // not inherit this job.
                runningJob.remove()
            }
        }
    }

    /**
     * The stream is closed by use on every path, including exceptions from writing.
     */
    private fun persistResponseBody(body: ResponseBody, info: DownloadManager.DownloadInfo) {
        val bodyStream = body.byteStream()
        bodyStream.use {
            val path = writeResponseBodyToDisk(bodyStream, info)

            // A cancelled download publishes nothing here, because the Cancelled state was already
            // sent by cancel or by the cancellation branch. A null path with no cancel becomes an
            // IOException error.
            if (isActiveJobCancelled()) {
                Log.d(TAG, "handleDownloadStarted: isDownloadCancelled() true")
            } else if (path != null) {
                updateActiveState(UploadState.Finished(path))
            } else {
                Log.e(TAG, "[onResponse] Failed to save file to internal storage.")
                updateActiveState(UploadState.Error(IOException("Failed to save file to internal storage.")))
            }
        }
    }

    /**
     * Writes directly to a file named by fileName inside the directory given by the save
     * destination. It returns that directory, not the file path.
     */
    private fun saveFileLegacy(stream: InputStream, info: DownloadManager.DownloadInfo): String? {
        val saveLocation = info.saveDestination.getFileSavePath(appContext, info.mediaItemType)

        val filePath = File("$saveLocation/${info.fileName}")

        try {
            // Use the old fashion way
            filePath.outputStream().use { out ->

                // Transfer bytes from in to out
                copyWithProgress(stream, out, info.fileSizeBytes)

                // When the copy stopped because of cancellation, the flush and media scan are
                // skipped. The partial file stays on disk.
                if (!isActiveJobCancelled()) {
                    out.flush()

                    val mimes = info.mimeTypes

                    if (mimes != null) {
                        // Make sure the Gallery can see it
                        scanMediaFile(appContext, filePath.absolutePath, mimes)
                    }
                }

                // The modification time is taken from info.date when present. For example, a date
                // of 1000 ms epoch sets lastModified to 1000.
                info.date?.let {
                    filePath.setLastModified(it.time)
                }
            }

            // On success the directory string becomes the Finished path. An IOException instead
            // publishes Error here and returns null.
            return saveLocation

        } catch (e: IOException) {
            Log.e(TAG, "[saveFileLegacy] Failed to save file, cause: $e")
            updateActiveState(UploadState.Error(e))
            return null
        }
    }

    /**
     * Inserts a pending row so the image stays hidden from other apps until its bytes are written.
     * It is then either published by clearing IS_PENDING or deleted on failure or cancel.
     */
    private fun saveImageToMediaStore(stream: InputStream, info: DownloadManager.DownloadInfo): String? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, info.uniqueKey)

        // A subPath "Trips" gives RELATIVE_PATH "Pictures/Trips". A null subPath gives just
        // "Pictures".
        val subPath = info.saveDestination.subPath?.let { "/$it" }.orEmpty()

        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            "${Environment.DIRECTORY_PICTURES}$subPath"
        )

        values.put(MediaStore.Images.Media.IS_PENDING, 1)

        val resolver = appContext.contentResolver
        // insert may return null. The method then skips writing and returns a null path, which
        // persistResponseBody reports as an error.
        val uri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)

        var path: String? = null

        if (uri != null) {

            // Write the bytes to the destination URI and determine if successful
            val success = writeToUri(resolver, stream, uri, info.fileSizeBytes)

            // cleanup
            values.clear()
            // Reuses the cleared ContentValues so the update changes only IS_PENDING.
            values.put(MediaStore.Images.Media.IS_PENDING, 0)

            if (success && !isActiveJobCancelled()) {
                resolver.update(uri, values, null, null)

            } else {
                // failed to write bytes, delete the file from media db
                resolver.delete(uri, null, null)
            }

            path = getContentUriPath(appContext, uri)
        }

        return path
    }

    /**
     * Follows the same pending-insert, write, then publish-or-delete sequence as the image
     * variant, but in the video collection under Movies.
     */
    private fun saveVideoToMediaStore(stream: InputStream, info: DownloadManager.DownloadInfo): String? {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, info.uniqueKey)

        info.date?.run {
            // Stores the epoch milliseconds of info.date in the DESCRIPTION column.
            values.put(MediaStore.Video.Media.DESCRIPTION, this.time)
        }

        val subPath = info.saveDestination.subPath?.let { "/$it" }.orEmpty()

        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            "${Environment.DIRECTORY_MOVIES}$subPath"
        )

        values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)

        val resolver = appContext.contentResolver
        val uri = resolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), values)

        var path: String? = null

        if (uri != null) {

            // Write the bytes to the destination URI and determine if successful
            val success = writeToUri(resolver, stream, uri, info.fileSizeBytes)

            // cleanup
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)

            if (success && !isActiveJobCancelled()) {
                resolver.update(uri, values, null, null)

            } else {
                // failed to write bytes, delete the file from media db
                resolver.delete(uri, null, null)
            }

            path = getContentUriPath(appContext, uri)
        }

        return path
    }

    /**
     * Returns true only when the copy finished without an IOException. A copy cut short by
     * cancellation also returns true, so callers check cancellation separately.
     */
    private fun writeToUri(resolver: ContentResolver, stream: InputStream, uri: Uri, total: Int): Boolean {
        try {
            // Two catch levels separate the two failures. The inner one catches copy errors, while
            // the outer one catches failures to open the descriptor, such as
            // FileNotFoundException.
            val written = resolver.openFileDescriptor(uri, "w").use { pfd ->
                try {
                    ParcelFileDescriptor.AutoCloseOutputStream(pfd).use { out ->

                        // Transfer bytes from in to out
                        copyWithProgress(stream, out, total)

                        if (!isActiveJobCancelled()) {
                            out.flush()
                        }
                    }
                    true

                } catch (e: IOException) {
                    Log.e(TAG, "[writeToUri] Failed to transferring bytes to specified URI, cause: $e")
                    false
                }
            }
            return written

        } catch (e: IOException) {
            Log.e(TAG, "[writeToUri] Failed to open file descriptor, cause: $e")
            return false
        }
    }

    /**
     * The scan is asynchronous, and its callback only logs the source path.
     */
    private fun scanMediaFile(context: Context, filePath: String, mimeTypes: List<String>) {
        MediaScannerConnection.scanFile(context, arrayOf(filePath), mimeTypes.toTypedArray()) { path, uri ->
            onMediaScanCompleted(filePath, path, uri)
        }
    }

    private fun onMediaScanCompleted(source: String, filePath: String?, mediaUri: Uri?) {
        val message = "[writeResponseBodyToDisk] media scan complete at path=$source"
        Log.d(TAG, message)
    }

    /**
     * Copies in 4 KiB chunks and publishes an InProgress state after each write.
     */
    private fun copyWithProgress(source: InputStream, out: OutputStream, total: Int) {
        // Buffer for storing data while writing to the sink
        val buffer = ByteArray(4 * 1024)

        // Total number of bytes written so far
        var progressBytes = 0L

        do {
            // Read data to the input buffer
            val read = source.read(buffer)

            if (read == -1) {
                break
            }

            // The check sits between read and write, so the chunk read when the cancellation is
            // noticed is dropped.
            if (isActiveJobCancelled()) {
                break
            }

            // Write the bytes from the input buffer to the sink
            out.write(buffer, 0, read)

            // Update and notify total number of bytes
            progressBytes += read

            // Publish app state on main thread
            val pct = progressBytes.toFloat() * 100 / total
            // For example, after two full chunks (8192 bytes) of a 16384-byte file, pct is 8192 ×
            // 100 / 16384 = 50.0.
            updateActiveState(UploadState.InProgress(pct))

        } while (true)
    }

    private fun updateActiveState(state: UploadState) {
        // A download replaced by a newer one publishes nothing and leaves the newer job running.
        if (runningJob.get().let { it != null && it !== activeJob }) return
        // A terminal state also stops the active job, ending any copy loop at its next
        // cancellation check.
        if (state.isTerminal) {
            activeJob?.cancel()
        }

        if (state is UploadState.InProgress) {
            // Progress logging goes through the dispatcher's tick. When getInstance returns null,
            // the log line is skipped but the state is still published.
            EventDispatcher.getInstance()?.tick {
                Log.d(TAG, "[updateActiveState] downloadState=$state")
            }
        } else {
            Log.d(TAG, "[updateActiveState] downloadState=$state")
        }

        // Copies the current ActiveDownload with only the state replaced, keeping the info set by
        // enqueueDownloadTask.
        val publish = states.value?.content?.copy(state = state)

        // Set result on main thread
        states.postValue(Event(publish))
    }

    /**
     * Picks where the bytes go. Update files always use direct file writes. Other media use
     * MediaStore on Android Q and later, with Pictures going to images and any other type to
     * videos, and direct file writes below Q.
     */
    private fun writeResponseBodyToDisk(stream: InputStream, info: DownloadManager.DownloadInfo): String? {
        return when (info.saveDestination) {
            is SaveLocation.UpdatesLocation -> {
                saveFileLegacy(stream, info)
            }

            is SaveLocation.VariaLocation -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    when (info.mediaItemType) {
                        StorageLocation.Pictures -> {
                            saveImageToMediaStore(stream, info)
                        }
                        else -> {
                            saveVideoToMediaStore(stream, info)
                        }
                    }
                } else {
                    saveFileLegacy(stream, info)
                }
            }
        }
    }

    companion object {
        private const val TAG = "DefaultHttpFileDownloader"
    }
}

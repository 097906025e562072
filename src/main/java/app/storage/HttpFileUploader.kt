/*
 * Uploads a local file to a device over HTTP on the IO dispatcher and reports its state through
 * LiveData. uploadFile launches one coroutine that wraps the file in a progress-reporting body,
 * builds the URL and calls performFileUpload, repeating it while the result is retryable. It then
 * publishes the final state and Idle on the main thread. Progress callbacks post InProgress
 * percentages meanwhile. cancelActiveUpload cancels the stored job, and performFileUpload turns
 * that cancellation into Cancelled.
 */
package app.storage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.DeviceApi
import app.network.api.buildUrl
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class HttpFileUploader(private val deviceApi: DeviceApi) : HttpFileUploader2, CoroutineScope {

    /**
     * A SupervisorJob parent keeps one failed upload coroutine from cancelling the scope, so later
     * launches still run.
     */
    private val job = SupervisorJob()
    override val coroutineContext get() = job + Dispatchers.IO

    /**
     * Set by uploadFile and cleared on the main thread once the final state is posted;
     * cancelActiveUpload only acts while it is non-null.
     */
    private var activeUpload: Job? = null
    private val progressLiveData = MutableLiveData<UploadState2>()

    override fun cancelActiveUpload() {
        // Job.cancel returns Unit, so the elvis branch runs only when no job is stored.
        activeUpload?.cancel()
            ?: Log.d(TAG, "[cancelActiveUpload] No active upload in progress, ignoring request.")
    }

    override fun uploadFile(
        localFilePath: String,
        ipAddress: String,
        port: Int,
        remoteDirectoryPath: String?,
        retries: Int
    ) {
        // Only InProgress blocks a new request, and that state is set once the first progress
        // callback posts it.
        if (progressLiveData.value is UploadState2.InProgress) {
            Log.d(TAG, "[uploadFile] An upload is already in progress, ignoring request.")
            return
        }

        activeUpload = launch {
            val file = File(localFilePath)
            val fileBody = ProgressRequestBody(
                file,
                "image/*".toMediaTypeOrNull()!!,
                ::notifyUploadProgress
            )

            // With a directory the URL gets both the directory and the file name; with null it
            // gets only the file name.
            val url: String = remoteDirectoryPath?.let {
                buildUrl(ipAddress, port, remoteDirectoryPath, file.name)
            } ?: buildUrl(ipAddress, port, file.name)

            var retryCount = 0
            var result = performFileUpload(fileBody, url)

            // The retry count limits the extra attempts. With retries = 2 and repeated ServerError
            // results, retryCount goes 0 → 1 → 2 and then breaks, so there are three calls in
            // total.
            while (true) {
                if (retryCount >= retries || !result.isRetryable) {
                    break
                }

                result = performFileUpload(fileBody, url)
                retryCount++
            }

            // Post the final updates on the main thread, even if the upload job was cancelled.
            withContext(NonCancellable + Dispatchers.Main) {
                progressLiveData.value = result
                // Reset to the idle state
                progressLiveData.value = UploadState2.Idle
                // Clearing the job here, after the final state is published, makes a later cancel
                // request only log.
                activeUpload = null
            }
        }
    }

    override val progress: LiveData<UploadState2> get() = progressLiveData

    private fun notifyUploadProgress(bytesWritten: Long, totalBytes: Long) {
        // Long arithmetic that multiplies before dividing; 512 of 2048 bytes gives 51200 / 2048 =
        // 25.
        val percentage = 100 * bytesWritten / totalBytes
        EventDispatcher.getInstance()?.tick {
            Log.d(TAG, "[onUploadProgressChanged] progress: $percentage ($bytesWritten/$totalBytes)")
        }
        // postValue may be called from any thread, unlike the value assignment in uploadFile's
        // main-thread block.
        progressLiveData.postValue(UploadState2.InProgress(percentage.toInt()))
    }

    private suspend fun performFileUpload(
        fileBody: RequestBody,
        url: String
    ): UploadState2 {
        Log.d(TAG, "[performFileUpload] Starting file upload to URL: $url")

        return try {
            val response = deviceApi.uploadFile(url, fileBody)
            if (response.isSuccessful) {
                Log.d(TAG, "[performFileUpload] File successfully uploaded.")
                UploadState2.Done
            } else if (response.code() == 500) {
                Log.d(TAG, "[performFileUpload] Failed to upload file, device responded with Internal Server Error.")
                UploadState2.ServerError
            } else {
                val cause = "${response.code()} - ${response.message()}"
                Log.d(TAG, "[performFileUpload] Failed to upload file, cause: $cause")
                UploadState2.UnknownError(RuntimeException(cause))
            }
        } catch (e: CancellationException) {
            Log.d(TAG, "[performFileUpload] Upload job cancelled.")
            UploadState2.Cancelled
        } catch (e: Exception) {
            Log.e(TAG, "[performFileUpload] An unexpected error occurred during upload, cause: $e.")
            UploadState2.UnknownError(cause = e)
        }
    }

    /**
     * Done and Cancelled end the retry loop at once.
     */
    private val UploadState2.isRetryable: Boolean
        get() = this is UploadState2.UnknownError
                || this is UploadState2.ServerError
    companion object {
        private const val TAG = "DefaultHttpFileUploader"
    }
}

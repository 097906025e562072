package app.storage

import androidx.lifecycle.LiveData

/**
 * Uploads a local file to the camera's HTTP server, one upload at a time, and reports its progress.
 */
interface HttpFileUploader2 {
    val progress: LiveData<UploadState2>

    /**
     * retries defaults to two; a null remoteDirectoryPath is allowed.
     */
    fun uploadFile(
        localFilePath: String,
        ipAddress: String,
        port: Int,
        remoteDirectoryPath: String?,
        retries: Int = 2
    )

    fun cancelActiveUpload()
}

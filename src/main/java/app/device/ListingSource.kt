package app.device

import app.device2.UpdateResult
import app.model.MediaFile2

/**
 * The media on the camera, reached over its Wi-Fi, and the media saved on the phone.
 */
interface ListingSource {

    /**
     * Reads only the phone's storage, so no camera address is needed.
     */
    suspend fun loadLocalMedia(): UpdateResult<List<MediaFile2>>

    suspend fun deleteMediaFiles(ipAddress: String, port: Int, files: List<String>): UpdateResult<Unit>

    suspend fun listMedia(ipAddress: String, port: Int, path: String): UpdateResult<List<MediaFile2>>
}

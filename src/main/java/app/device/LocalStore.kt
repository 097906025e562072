package app.device

import androidx.lifecycle.LiveData
import app.device2.Device
import app.device2.DeviceSoftwareUpdateInfo
import app.device2.UpdateResult
import app.di.Event
import app.model.DeviceVersion
import app.model.MediaFile2
import app.model.StatusInfo
import app.storage.DownloadManager
import app.storage.UploadState2

/**
 * The camera's HTTP interface over its Wi-Fi, the file downloads and uploads, and the update
 * server.
 */
interface LocalStore {

    fun observeDownloads(): LiveData<Event<DownloadManager.ActiveDownload?>>

    fun startDownload(downloadInfo: DownloadManager.DownloadInfo)

    fun observeUploads(): LiveData<UploadState2>

    fun cancelUploads()

    /**
     * The upload's progress comes through [observeUploads], not as a return value.
     */
    fun uploadFile(ipAddress: String, port: Int, localFilePath: String, app: String?)

    fun cancelDownloads()

    /** Deletes the named files on the camera. */
    suspend fun requestFileInfo(ipAddress: String, port: Int, files: List<String>): UpdateResult<Unit>

    /**
     * Every camera call takes the camera's Wi-Fi address and port; nothing here keeps them between
     * calls.
     */
    suspend fun getDeviceInfo(ipAddress: String, port: Int): UpdateResult<DeviceVersion>

    /** The latest software update the update server offers for the device. */
    suspend fun getXmlMetadata(device: Device): UpdateResult<DeviceSoftwareUpdateInfo?>

    suspend fun getStatus(ipAddress: String, port: Int): UpdateResult<StatusInfo>

    /**
     * The defaults ask for a plain preview: no 3D, an empty 3D type and an empty camera.
     */
    suspend fun getLivePreviewUrl(
        ipAddress: String,
        port: Int,
        is3DVision: Boolean = false,
        selected3DType: String = "",
        camera: String = "",
    ): UpdateResult<String>

    suspend fun getMediaList(ipAddress: String, port: Int, lastSyncProgress: String): UpdateResult<List<MediaFile2>>
}

package app.device

import android.util.Log
import androidx.lifecycle.LiveData
import app.device2.Device
import app.di.Event
import app.device2.DeviceSoftwareUpdateInfo
import app.device2.UpdateResult
import app.model.DeviceVersion
import app.model.MediaFile2
import app.model.StatusInfo
import app.dto.DeleteFilesRequestDto
import app.dto.DeviceInfoDto
import app.dto.DeviceSoftwareUpdateDto
import app.dto.DeviceSoftwareUpdateResponseDto
import app.dto.MediaListRequestDto
import app.network.api.DeviceApi
import app.network.api.ServerSettings
import app.network.api.OMTSoftwareUpdateBody
import app.network.api.SoftwareUpdateApi
import app.network.api.execute
import app.network.api.executeChecked
import app.storage.DownloadManager
import app.storage.HttpFileUploader2
import binary.io.ByteArrayOutputSink
import client.config.DeviceManager2
import device.transfer.FileTransferChannel
import filetransfer2.FileTransferManager
import filetransfer2.FileTransferTask
import filetransfer2.FilterOptions
import filetransfer2.TransferException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multilink.MultiLinkCommunicator
import okhttp3.HttpUrl

/**
 * Holds no state besides transferTask, so one instance can serve several devices, but it tracks
 * only one XML read at a time.
 */
class DefaultNetworkingDataSource(
    private val httpFileDownloader: DownloadManager,
    private val httpFileUploader: HttpFileUploader2,
    private val deviceAPI: DeviceApi,
    private val omtAPI: SoftwareUpdateApi
) : LocalStore {
    companion object {
        private const val TAG = "DefaultNetworkingDataSource"
    }
    /**
     * Holds the latest XML read; readDeviceXml cancels the previous task before starting a new one
     * and reassigns this field.
     */
    private var transferTask: FileTransferTask? = null
    //region Download services
    // listen on download status
    @Suppress("UNCHECKED_CAST")
    override fun observeDownloads() = httpFileDownloader.states as LiveData<Event<DownloadManager.ActiveDownload?>>

    // start download action
    override fun startDownload(
        downloadInfo: DownloadManager.DownloadInfo,
    ) {
        httpFileDownloader.enqueue(downloadInfo)
    }

    //region Upload services
    // listen on upload status
    override fun observeUploads() = httpFileUploader.progress

    // cancel upload action
    override fun cancelUploads() {
        httpFileUploader.cancelActiveUpload()
    }

    /**
     * The uploader takes the local path first and then the address, so the arguments are reordered
     * here.
     */
    override fun uploadFile(ipAddress: String, port: Int, localFilePath: String, app: String?) {
        httpFileUploader.uploadFile(localFilePath, ipAddress, port, app)
    }

    override fun cancelDownloads() {
        httpFileDownloader.cancel()
    }

    /**
     * Posts a DeleteFilesRequestDto carrying the given file names to the device and ignores the
     * response body, so success is reported as Success(Unit) and errors keep their original
     * exception.
     */
    override suspend fun requestFileInfo(ipAddress: String, port: Int, files: List<String>): UpdateResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = execute { deviceAPI.postEmptyResponse(buildUrl(ipAddress, port), DeleteFilesRequestDto(files = files)) }) {
                is UpdateResult.Success -> UpdateResult.Success(Unit)
                is UpdateResult.Error -> UpdateResult.Error(result.exception)
            }
        }

    override suspend fun getDeviceInfo(ipAddress: String, port: Int): UpdateResult<DeviceVersion> =
        withContext(Dispatchers.IO) {

            when (val result = execute { deviceAPI.getDeviceInfo(buildUrl(ipAddress, port)) }) {
                is UpdateResult.Success -> {
                    // A missing or empty device info list falls back to a default DeviceInfoDto,
                    // so the call still succeeds with default version data instead of failing.
                    val deviceInfoDto = result.data.deviceInfoDtoList
                        ?.firstOrNull()
                        ?: DeviceInfoDto()

                    UpdateResult.Success(deviceInfoDto.toVersionInfo())
                }
                is UpdateResult.Error -> UpdateResult.Error(result.exception)
            }
        }

    override suspend fun getXmlMetadata(device: Device): UpdateResult<DeviceSoftwareUpdateInfo?> {
        val list: UpdateResult<DeviceSoftwareUpdateResponseDto> = withContext(Dispatchers.IO) {
            // E-RTL devices send their device XML to the update server, other devices send their identity
            if (device.deviceModel != Device.DeviceModel.E_RTL) {
                // A serial number that does not parse as a Long is sent as 0, and the check passed
                // as second argument returns true for every response.
                return@withContext executeChecked(
                    {
                        omtAPI.getAvailableUpdates(
                            device.serialNumber.toLongOrNull() ?: 0L,
                            device.displayModelName,
                            device.firmwareVersion
                        )
                    },
                    { true })
            }
            // An error while reading the XML is returned as it is, so the update server is never
            // contacted in that case.
            when (val fileListResult = readDeviceXml(device)) {
                is UpdateResult.Error -> fileListResult
                is UpdateResult.Success -> executeChecked(
                    { omtAPI.submitUpdate(OMTSoftwareUpdateBody(fileListResult.data)) },
                    { true })
            }
        }
        return when (list) {
            is UpdateResult.Error -> list
            is UpdateResult.Success -> {
                val update = list.data
                // pickFile may return null, which is reported as Success(null) rather than as an
                // error.
                val file = pickFile(update, device)
                UpdateResult.Success(file?.mapFileInfo())
            }
        }
    }

    override suspend fun getStatus(ipAddress: String, port: Int): UpdateResult<StatusInfo> =
        withContext(Dispatchers.IO) {
            when (val result = execute { deviceAPI.getStatus(buildUrl(ipAddress, port)) }) {
                is UpdateResult.Success -> UpdateResult.Success(result.data.toStatusInfo())
                is UpdateResult.Error -> UpdateResult.Error(result.exception)
            }
        }

    /**
     * Every parameter is ignored; the URL comes only from ServerSettings.cameraAddress plus a
     * fixed 480p stream path.
     */
    override suspend fun getLivePreviewUrl(
        ipAddress: String,
        port: Int,
        is3DVision: Boolean,
        selected3DType: String,
        camera: String
    ): UpdateResult<String> =
        UpdateResult.Success("rtsp://${ServerSettings.cameraAddress}/livePreviewStream/video/480p")

    override suspend fun getMediaList(
        ipAddress: String,
        port: Int,
        lastSyncProgress: String
    ): UpdateResult<List<MediaFile2>> = withContext(Dispatchers.IO) {
        when (val result =
            execute { deviceAPI.postMediaList(buildUrl(ipAddress, port), MediaListRequestDto(lastSyncProgress)) }) {
            is UpdateResult.Success -> {
                // A response without a media list gives an empty list, not an error.
                val list = result.data.mediaDtoList?.map { item ->
                    item.toMediaItem()
                } ?: emptyList()
                UpdateResult.Success(list)
            }
            is UpdateResult.Error -> UpdateResult.Error(result.exception)
        }
    }

    // Build url for the resource: http://<ipAddress>:<port>/virb
    private fun buildUrl(ipAddress: String, port: Int): String {
        return HttpUrl.Builder()
            .scheme("http")
            .host(ipAddress)
            .port(port)
            .addPathSegment("virb").build().toString()
    }


    // Read device XML file using FileTransferManager
    private suspend fun readDeviceXml(device: Device): UpdateResult<String> {
        // Access the FileTransferManager and the MultiLinkCommunicator for the device
        val fileTransfer = DeviceManager2.getInstance()
            .getCapability(device.address, FileTransferManager::class.java)
        val hub = DeviceManager2.getInstance()
            .getCapability(device.address, MultiLinkCommunicator::class.java)
        if (fileTransfer == null || hub == null) {
            Log.e(TAG, "FileTransferManager or MultiLinkCommunicator is null")
            return UpdateResult.Error(RuntimeException("FileTransferManager or MultiLinkCommunicator is null"))
        }
        Log.i(TAG, "ERTL xml file download approach")
        // The channel factory is registered with the device's MultiLinkCommunicator on every call,
        // before any listing or read.
        fileTransfer.registerFactory(FileTransferChannel(hub))

        // Limits the listing to the GDXml type, the same value the listing is checked for below.
        val filterOptions = FilterOptions(
            emptySet(),
            setOf("GDXml")
        )
        // Any exception from listing is turned into an Error whose message keeps the original
        // text.
        val files = try {
            fileTransfer.listFiles(filterOptions)
        } catch (e: Exception) {
            val msg = "FileTransferManager.listFiles failed: ${e.message}"
            Log.e(TAG, msg)
            return UpdateResult.Error(RuntimeException(msg))
        }

        // Check if an XML file is on the device
        val xmlFileOnDevice = files.files.any { fileInfo -> fileInfo.dataType == "GDXml" }
        val xmlContent: String
        if (xmlFileOnDevice) {
            // Once any entry has the GDXml type, the first listed entry is the one read.
            val fileInfo = files.files.first()
            Log.i(TAG, "xml update Metadata: $fileInfo")
            val outputSink = ByteArrayOutputSink()
            transferTask?.cancel()
            // Reads fileInfo.size bytes from offset 0 into an in-memory sink, so the whole XML is
            // held in memory.
            transferTask = fileTransfer.startRead(
                fileInfo.fileId,
                0,
                fileInfo.size,
                0L,
                outputSink,
                true
            )
            try {
                // Only TransferException is caught here; any other exception thrown while awaiting
                // propagates to the caller.
                transferTask!!.await()
            } catch (e: TransferException) {
                val errCause = e
                fileTransfer.respondToTransfer(fileInfo.fileId, null)
                Log.e(TAG, "Error during XML read task $e")
                return UpdateResult.Error(errCause)
            }
            // The collected bytes are decoded as UTF-8.
            xmlContent = outputSink.toByteArray().toString(Charsets.UTF_8)
            Log.i(TAG, "deviceXML successfully read")
            fileTransfer.respondToTransfer(fileInfo.fileId, null)
        } else {
            val msg = "XML file not in device files listing"
            Log.e(TAG, msg)
            return UpdateResult.Error(RuntimeException(msg))
        }
        return UpdateResult.Success(xmlContent)
    }

    /**
     * Takes the highest version among the offered updates and keeps it only when
     * compareFirmwareVersions returns exactly -1. For example, with "9.0" and "10.0" offered,
     * "10.0" is chosen, and any other comparison result gives null.
     */
    private fun pickFile(
        update: DeviceSoftwareUpdateResponseDto,
        device: Device
    ): DeviceSoftwareUpdateDto? {
        // Versions are compared segment by segment as numbers, so "10.0" sorts above "9.0"; a
        // missing version counts as the empty string, which sorts as 0.
        return update.updates
            ?.maxWithOrNull { a, b -> compareVersionStrings(a.version.orEmpty(), b.version.orEmpty()) }
            ?.takeIf {
                val compareVersion = Device.DeviceModel.compareFirmwareVersions(
                    device,
                    it.version.orEmpty()
                )
                compareVersion == -1
            }
    }

    /**
     * Compares segment by segment and pads the shorter version with zeros. For example, "1.2"
     * against "1.10" compares 1 with 1 and then 2 with 10, so the result is negative. "1.0"
     * against "1" is equal, and a segment such as "2b" that is not a number counts as 0.
     */
    private fun compareVersionStrings(a: String, b: String): Int {
        val pa = a.split('.')
        val pb = b.split('.')
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            val y = pb.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * The changelog comes from the release note with the highest version by the same comparison;
     * missing text fields become empty strings and a missing size becomes 0.
     */
    private fun DeviceSoftwareUpdateDto.mapFileInfo(): DeviceSoftwareUpdateInfo =
        DeviceSoftwareUpdateInfo(
            version.orEmpty(),
            description.orEmpty(),
            releaseNotes
                ?.maxWithOrNull { a, b -> compareVersionStrings(a.version.orEmpty(), b.version.orEmpty()) }
                ?.changeLog.orEmpty(),
            eulaUrl.orEmpty(),
            deliverable?.downloadUrl.orEmpty(),
            deliverable?.md5.orEmpty(),
            deliverable?.sizeInBytes ?: 0,
            installation?.fileName.orEmpty(),
            installation?.path.orEmpty()
        )
}

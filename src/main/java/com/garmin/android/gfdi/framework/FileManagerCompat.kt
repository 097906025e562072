/*
 * Adapts a coroutine-based FileTransferManager to callback-style listeners for listing, reading,
 * archiving and sending device files. Most operations launch a coroutine on GlobalScope, call the
 * manager and report progress, results or errors through the given listener, so callbacks arrive
 * on the coroutine's thread. Supported file types are fetched once at construction and cached
 * under a lock, and the blocking lookups reuse that cache. While a send runs, its remote path is
 * held so upload state can be queried.
 */
package com.garmin.android.gfdi.framework

import capability.FileTransferCapability
import com.garmin.android.deviceinterface.capabilities.SyncDownloadCapability
import com.garmin.android.gfdi.filetransfer.FileManagerCapability
import com.garmin.android.gfdi.filetransfer.RemoteFile
import device.file.DeviceFileType
import device.file.FileAccessFlag
import device.file.FileException
import device.file.FileFilterType
import device.file.FileTransferManager
import gfdi.DeviceInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.UUID

class FileManagerCompat(
    private val fileManager: FileTransferManager,
    private val deviceInfo: DeviceInfo
) : FileManagerCapability {
    /**
     * Null means not fetched yet or the last fetch failed; read and written only inside
     * synchronized(lock).
     */
    private var supportedFileTypes: List<DeviceFileType>? = null
    private var defaultReadOptions = DEFAULT_FILE_READ_OPTIONS
    /**
     * Set only for the duration of a saveFile send and cleared in its finally block.
     */
    private var currentAbsoluteFilePath: String? = null
    private val lock = ByteArray(0)

    /**
     * Warms the cache early so later blocking lookups usually return at once.
     */
    init {
        GlobalScope.launch {
            getSupportedFileTypes()
        }
    }

    /**
     * Returns the cached list or fetches it; a failed fetch yields an empty list without caching,
     * so the next call tries again. Two callers that both miss the cache each fetch, and the later
     * result overwrites the earlier.
     */
    private suspend fun getSupportedFileTypes(): List<DeviceFileType> {
        val cachedSupportedFileTypes = synchronized(lock) {
            supportedFileTypes
        }
        if (cachedSupportedFileTypes != null) return cachedSupportedFileTypes

        return try {
            fileManager.fetchSupportedFileTypes().also { synchronized(lock) { supportedFileTypes = it } }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun setDefaultFileReadOptions(options: FileManagerCapability.FileReadOptions) {
        defaultReadOptions = options
    }

    /**
     * The listener gets the index as a string; a FileException with reason NOT_SUPPORTED goes to
     * onArchiveNotSupported, any other reason to onArchiveFailure.
     */
    fun archive(fileIndex: Int, listener: FileTransferCapability.FileArchiveListener) {
        GlobalScope.launch {
            try {
                fileManager.sendArchiveRequest(fileIndex)
                listener.onArchiveSuccess(fileIndex.toString())
            } catch (e: FileException) {
                if (e.reason != FileException.FailureReason.NOT_SUPPORTED) {
                    listener.onArchiveFailure(fileIndex.toString(), e.message)
                } else {
                    listener.onArchiveNotSupported(fileIndex.toString())
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the types are known; toByte keeps the low eight bits, so a
     * subtype of 255 comes back as -1.
     */
    fun getSupportedFileSubTypes(): List<Byte> = runBlocking {
        getSupportedFileTypes().map { it.subType.toByte() }
    }

    fun isFileUploadInProgress(fileIndex: Int): Boolean {
        // True only for FILE_INDEX_UPLOAD_REQUEST while a saveFile send is in flight, whatever
        // path it targets.
        return fileIndex == FILE_INDEX_UPLOAD_REQUEST && currentAbsoluteFilePath != null
    }

    fun listFiles(
        filterType: Byte,
        subTypeFilters: ByteArray?,
        listener: FileTransferCapability.FileListListener
    ) {
        // An unknown filter byte is reported synchronously and no coroutine is launched.
        val fileFilterType = when (filterType) {
            FILTER_TYPE_NO_FILTER -> FileFilterType.NO_FILTER
            FILTER_TYPE_PENDING_UPLOADS -> FileFilterType.PENDING_UPLOADS_ONLY
            1.toByte() -> FileFilterType.DEFAULT
            else -> {
                listener.onError("Invalid filter: $filterType")
                return
            }
        }

        GlobalScope.launch {
            val directoryFiles = try {
                fileManager.listDirectory(fileFilterType)
            } catch (e: FileException) {
                listener.onError(e.message)
                return@launch
            }

            // Keeps only entries the device marks readable and not archived.
            val files = directoryFiles.filter {
                it.flags.contains(FileAccessFlag.READ) &&
                !it.flags.contains(FileAccessFlag.ARCHIVE)
            }.map {
                RemoteFile(it.subtype.toByte(), it.identifier, it.fileIndex, it.size.toLong(), it.xmlType)
            }

            // A null or empty filter keeps every file; with filters [4], only files whose subType
            // is 4 remain.
            val filteredFiles = if (subTypeFilters == null || subTypeFilters.isEmpty()) {
                files
            } else {
                val filterList = subTypeFilters.toSet()
                files.filter { file ->
                    filterList.contains(file.subType)
                }
            }
            listener.onFilesListed(filteredFiles)
        }
    }

    fun readDeviceXml(listener: FileTransferCapability.DeviceXmlListener) {
        GlobalScope.launch {
            try {
                // Reads the fixed device XML index into memory, forwarding each progress step.
                val bytes = fileManager.readFileBytes(
                GARMIN_DEVICE_XML_FILE_INDEX,
                defaultReadOptions.useCompression
                ) { current, total ->
                    listener.onProgress(current, total)
                }
                listener.onDataReceived(bytes)
            } catch (e: Exception) {
                // A null exception message becomes a fixed text so the listener always gets a
                // string.
                listener.onError(e.message ?: "Operation failed")
            }
        }
    }

    fun readFile(
        fileIndex: Int,
        destFileDir: String,
        destFileName: String?,
        listener: FileTransferCapability.FileResultListener
    ) {
        GlobalScope.launch {
            try {
                // Without a caller-given name, the UUID keeps repeated reads of the same index
                // from overwriting each other.
                val name = destFileName ?: "${deviceInfo.unitId}_${fileIndex}_${UUID.randomUUID()}"
                val destFile = File(destFileDir, name)

                fileManager.readFileToFile(
                    fileIndex,
                    destFile,
                    defaultReadOptions.useCompression
                ) { current, total ->
                    listener.onProgress(fileIndex.toString(), current, total)
                }
                listener.onFileReceived(fileIndex.toString(), destFile)
            } catch (e: FileException) {
                listener.onError(fileIndex.toString(), e.message)
            }
        }
    }

    /**
     * Tries an exact subtype match first; for a negative input it retries with the unsigned byte
     * value, so -1 matches a type of 255, undoing the truncation in getSupportedFileSubTypes.
     * Returns null if neither matches.
     */
    fun resolveGarminDeviceFileType(fileSubType: Int): String? = runBlocking {
        getSupportedFileTypes().run {
            firstOrNull { it.subType == fileSubType }?.garminDeviceXmlType
                ?: if (fileSubType < 0) {
                    firstOrNull { it.subType == fileSubType.toUByte().toInt() }?.garminDeviceXmlType
                } else null
            }
    }

    fun saveFile(
        itemId: String?,
        sourceFile: File?,
        dataType: Byte,
        dataSubType: Byte,
        absoluteFilePathInRemoteDevice: String?,
        allowCompression: Boolean,
        listener: SyncDownloadCapability.ResultListener?
    ) {
        // With any of these null the call does nothing and no listener is told.
        if (listener != null && sourceFile != null && itemId != null) {
            GlobalScope.launch {
                // Recorded before the send starts so isFileUploadInProgress sees it during the
                // transfer.
                currentAbsoluteFilePath = absoluteFilePathInRemoteDevice
                try {
                    // dataSubType is padded with two zero bytes into a three-byte array, and
                    // itemId is parsed as a Long for the manager.
                    fileManager.sendFile2(
                        sourceFile, dataType.toInt(), byteArrayOf(dataSubType, 0, 0),
                        absoluteFilePathInRemoteDevice, itemId.toLong(), allowCompression
                    ) { totalFileSize, _ ->
                        listener.onDownloadStarted(itemId, totalFileSize.toLong())
                    }
                    listener.onError(itemId)
                } catch (e: FileException) {
                    listener.onDataReceived(itemId, e)
                } finally {
                    currentAbsoluteFilePath = null
                }
            }
        }
    }

    companion object {
        /**
         * Reads request compression unless setDefaultFileReadOptions replaces these options.
         */
        internal val DEFAULT_FILE_READ_OPTIONS = FileManagerCapability.FileReadOptions(true)
        private const val FILE_INDEX_UPLOAD_REQUEST = 2
        const val GARMIN_DEVICE_XML_FILE_INDEX = 65533

        const val FILTER_TYPE_NO_FILTER: Byte = 0
        const val FILTER_TYPE_PENDING_UPLOADS: Byte = 3
    }
}

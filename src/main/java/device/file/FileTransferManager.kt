/*
 * Moves files between this host and a connected device over a messenger. Writes run through one
 * FileSender and reads through one ReadFileTask, which is started inside taskRunner. A shared lock
 * guards the writeTask and readTask slots: a second transfer in the same direction throws
 * TRANSFER_IN_PROGRESS, and each transfer clears its slot in a finally block. Incoming messages
 * 5004 and 5054 are routed to the active read task and 5022 cancels it; when no read task exists,
 * the manager sends the reply itself on its own scope. onDeviceConnected must run first, and
 * onConnectionClosed cancels the scope, fails any pending read and closes the queue.
 */
package device.file

import binary.io.writeUInt16
import binary.io.getUInt16
import binary.io.getUInt32
import binary.io.getUInt8
import binary.io.getUtf8String
import app.queue.launch
import app.queue.SendQueue
import gfdi.connection.ConnectionConfig
import app.filetransfer.ReadFileTask
import filetransfer.DataSource
import filetransfer.FileDataSource
import filetransfer.FileSender
import gfdi.ConnectionListener
import gfdi.DeviceInfo
import gfdi.Gfdi
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.RequestFailedException
import gfdi.Responder
import gfdi.ResponseStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.supervisorScope

class FileTransferManager : ConnectionListener, MessageListener {
    private lateinit var logger: org.slf4j.Logger
    private lateinit var messenger: Messenger
    /**
     * Stays 0 unless deviceInfo is a ConnectionConfig, and in that case write compression is
     * always turned off.
     */
    private var protocolVersion = 0

    /** only allow one write transfer */
    private var writeTask: FileSender? = null
    /**
     * Set only in receiveFile under the lock; the message handlers read it to decide whether to
     * forward a device request or answer it themselves.
     */
    private var readTask: ReadFileTask? = null

    /**
     * Runs the replies sent when no read task exists; it is cancelled in onConnectionClosed.
     */
    private val scope = CoroutineScope(CoroutineName("FileManager"))

    /** This locks the read & write starts, ends and cancellations */
    private val lock = Any()

    /** Use a queue to only allow one read transfer at a time */
    private val taskRunner = SendQueue()

    /** Cached list of the file types supported by the device */
    private val fileTypes = CopyOnWriteArrayList<DeviceFileType>()

    /**
     * Writes a binary file to the device
     */
    @Throws(FileException::class)
    private suspend fun sendFileInternal(
        source: DataSource, fileType: Int, subType: ByteArray, fileName: String?,
        dataSize: Long, useCompression: Boolean, progressCallback: (sofar: Int, total: Int) -> Unit
    ) {
        // Compression needs both the caller's request and protocolVersion of at least 150; for
        // example, version 140 with useCompression true logs once and sends uncompressed.
        val compress = useCompression && protocolVersion >= 150
        if (useCompression && !compress) {
            logger.info("Disabling write compression")
        }

        // Check and set happen under one lock so two concurrent callers cannot both see a null
        // writeTask; the losing caller closes its source, because it will never be sent, and then
        // throws.
        val task = synchronized(lock) {
            val task = writeTask
            if (task != null) {
                logger.warn("Unable to send file to device - Transfer in progress")
                source.close()
                throw FileException(
                    FileException.FailureReason.TRANSFER_IN_PROGRESS,
                    "${FileException.FailureReason.TRANSFER_IN_PROGRESS} - existing write type ${task.fileType}"
                )
            }

            FileSender(messenger, source, fileType, subType, fileName, dataSize, compress, progressCallback)
                .also {
                    writeTask = it
                }
        }

        // The finally block compares by identity so a task clears only the slot it owns;
        // onConnectionClosed may already have set it to null.
        try {
            task.sendFile()
        } catch (c: FileException) {
            logger.error("Failed sendFile($compress): ${c.reason}", c)
            throw c
        } finally {
            synchronized(lock) {
                if (writeTask === task) {
                    writeTask = null
                }
            }
        }
    }

    @Throws(FileException::class)
    suspend fun sendFile2(
        file: File, fileType: Int, subType: ByteArray, fileName: String?, timeStamp: Long,
        useCompression: Boolean, progressCallback: (sofar: Int, total: Int) -> Unit
    ) {
        sendFileInternal(FileDataSource(file), fileType, subType, fileName, timeStamp, useCompression, progressCallback)
    }

    /**
     * The slots are emptied under the lock, but reportError runs outside it and reaches only the
     * removed read task; an active write task is dropped without being notified.
     */
    override fun onConnectionClosed(connectionId: String) {
        scope.cancel("FileManager closed")
        logger.debug("FileManager closed")

        synchronized(lock) {
            writeTask = null
            val task = readTask
            readTask = null

            task
        }?.reportError(FileException.FailureReason.CONNECTION_CLOSED)
        taskRunner.close()
    }

    //region messages supported
    override fun getSupportedFeatures(): Set<Int> = emptySet()

    /**
     * Sets the lateinit logger and messenger, so calling any transfer method before this throws
     * UninitializedPropertyAccessException.
     */
    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {
        this.logger =
            org.slf4j.LoggerFactory.getLogger(Gfdi.createTag("FileManager", this, deviceInfo.connectionId))
        this.messenger = messenger
        if (deviceInfo is ConnectionConfig) {
            protocolVersion = deviceInfo.protocolVersion
        }

        // file transfer requests and cancel transfer requests
        messenger.registerListener(5004, this)
        messenger.registerListener(5054, this)
        messenger.registerListener(5022, this)
    }

    /**
     * Message types other than these three are ignored without a reply.
     */
    override fun onMessage(type: Int, payload: ByteArray, responder: Responder) {
        when (type) {
            5004,
            5054 -> {
                handleFileRequest(type, payload, responder)
            }
            5022 -> {
                handleCancelTransfer(responder)
            }
        }
    }
    //endregion

    /**
     * Sends an archive request for the given file
     */
    suspend fun sendArchiveRequest(fileType: Int) {
        // Three bytes: the file type written by writeUInt16 at offset 0, then the archive flag
        // mask in byte 2.
        val payload = ByteArray(3)
        payload.writeUInt16(0, fileType)
        payload[2] = FileAccessFlag.ARCHIVE.bitMask.toByte()

        try {
            messenger.sendRequest(5008, payload)
        } catch (e: IOException) {
            throw FileException(e)
        } catch (e: RequestFailedException) {
            // NAK and UNKNOWN_OR_NOT_SUPPORTED both become NOT_SUPPORTED; any other status is
            // wrapped with the generic constructor.
            when (e.status) {
                ResponseStatus.NAK,
                ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED ->
                    throw FileException(FileException.FailureReason.NOT_SUPPORTED, e)
                else ->
                    throw FileException(e)
            }
        }
    }

    /**
     * Read a given file off the device
     * @return pair of data & info struct
     */
    suspend fun readFile2(
        fileIndex: Int, enableCompression: Boolean,
        progressCallback: (sofar: Int, total: Int) -> Unit
    ): Pair<ByteArray, FileInfo> = supervisorScope {
        // Buffers the whole file in memory. If a compressed read fails with CANCELLED_BY_DEVICE,
        // it retries once uncompressed with a fresh stream. The retry passes false, so a second
        // failure is rethrown and the recursion stops.
        val output = ByteArrayOutputStream()
        try {
            val fileInfo = receiveFile(fileIndex, output, enableCompression, progressCallback)
            Pair(output.toByteArray(), fileInfo)
        } catch (c: FileException) {
            logger.error("Failed readFile($enableCompression): ${c.reason}", c)
            if (!enableCompression || c.reason != FileException.FailureReason.CANCELLED_BY_DEVICE) {
                throw c
            }

            logger.debug("Retry readFile as uncompressed")
            readFile2(fileIndex, false, progressCallback)
        }
    }

    suspend fun readFileBytes(
        fileIndex: Int, enableCompression: Boolean = true,
        progressCallback: (sofar: Int, total: Int) -> Unit
    ): ByteArray = readFile2(fileIndex, enableCompression, progressCallback).first

    /**
     * Get the file types that the device supports
     */
    suspend fun fetchSupportedFileTypes(): List<DeviceFileType> {
        // Once filled, the live cache is returned. The fallback guess below is not cached, so a
        // device that lacks 5031 receives the request again on every call.
        if (fileTypes.isNotEmpty()) {
            return fileTypes
        }

        val payload = try {
            messenger.sendRequest(5031, ByteArray(0))
        } catch (r: RequestFailedException) {
            if (r.status == ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED) {
                // This device doesn't support this message
                // return a guess
                return listOf(
                    DeviceFileType(128, 4, "FIT_TYPE_4"),
                    DeviceFileType(128, 36, "FIT_TYPE_36")
                )
            }
            // A failure thrown from this catch block is not caught by the sibling Exception
            // clause, so it propagates as a raw RequestFailedException rather than a
            // FileException.
            throw r
        } catch (e: Exception) {
            throw FileException(e)
        }

        // The first byte is the entry count. Each entry is a data type byte, an XML type byte,
        // then a length-prefixed UTF-8 extension with trailing NUL characters trimmed.
        val total = payload.firstOrNull()
            ?: throw FileException(
                FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                "Get support file types response is too short"
            )
        val list = ArrayList<DeviceFileType>()
        val buff = ByteBuffer.wrap(payload, 1, payload.size - 1)

        for (i in 0 until total.toInt()) {
            val dataType = buff.getUInt8()
            val garminDeviceXmlType = buff.getUInt8()
            val fileExtension = buff.getUtf8String(buff.getUInt8()).trimEnd('\u0000')
            list += DeviceFileType(dataType, garminDeviceXmlType, fileExtension)
        }

        // addAllAbsent skips entries that are already equal to cached ones, so concurrent fetches
        // do not duplicate them; the caller still gets the freshly parsed list.
        fileTypes.addAllAbsent(list)
        return list
    }

    internal suspend fun listDirectory(filter: FileFilterType): List<FileDescriptor> {
        // The order is fixed: the filter request comes first, then the type lookup, then file
        // index 0 is read uncompressed and parsed as the directory.
        applyFileFilter(filter)
        val fileTypes = fetchSupportedFileTypes()
        val content = readFileBytes(0, false) { _, _ ->
        }

        val buff = ByteBuffer.wrap(content)
        buff.order(ByteOrder.LITTLE_ENDIAN)
        // Each record after the header is 16 bytes: 2 for the index, 1 for the data type, 3 for
        // the subtype, 1 unused, 1 for flags, 4 for the size and 4 for the modification time. A
        // trailing partial record would underflow the buffer.
        buff.position(16) // Skip the 16-byte header
        val list = ArrayList<FileDescriptor>()
        while (buff.hasRemaining()) {
            val fileIndex = buff.getUInt16()
            val dataType = buff.getUInt8()
            val garminDataType = ByteArray(3)
            buff.get(garminDataType)
            buff.getUInt8() // unused
            val flags = FileAccessFlag.fromMask(buff.getUInt8())
            val fileSize = buff.getUInt32().toInt()
            val lastModified = buff.getUInt32()
            // Matches on the data type and only the first subtype byte; with no match, the XML
            // type in the descriptor is null.
            val fileType = fileTypes.firstOrNull {
                it.dataType == dataType && it.subType == garminDataType[0].toInt()
            }
            list += FileDescriptor(
                fileIndex, dataType, garminDataType,
                flags, fileSize, lastModified, fileType?.garminDeviceXmlType
            )
        }
        return list
    }

    private suspend fun applyFileFilter(filter: FileFilterType) {
        val payload = try {
            messenger.sendRequest(5007, byteArrayOf(filter.value))
        } catch (e: Exception) {
            logger.error("Failed to apply directory filter", e)
            throw FileException(e)
        }

        // Only the first byte is checked: 0 is logged as supported, and any other value is only
        // logged, so the listing continues either way.
        val code = payload.firstOrNull()
            ?: throw FileException(
                FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                "Apply filter response is too short"
            )
        if (code.toInt() == 0) {
            logger.info("Device supports ${filter.name}")
        } else {
            logger.info("Device does not support ${filter.name}")
        }
    }

    /**
     * With an active read, the cancel reaches the task as CANCELLED_BY_DEVICE and no reply is sent
     * here; without one, a plain ACK is sent.
     */
    private fun handleCancelTransfer(receiver: Responder) {
        val task = synchronized(lock) {
            readTask
        }

        if (task != null) {
            logger.info("Received cancel transfer request")
            task.reportError(FileException.FailureReason.CANCELLED_BY_DEVICE)
        } else {
            logger.warn("Received cancel transfer request with no receiver task")
            scope.launch {
                try {
                    receiver.respond(ResponseStatus.ACK)
                } catch (e: IOException) {
                    logger.warn("Failed to send cancel transfer response", e)
                }
            }
        }
    }

    /**
     * @param message the request payload
     */
    private fun handleFileRequest(type: Int, message: ByteArray, receiver: Responder) {
        val task = synchronized(lock) {
            readTask
        }

        if (task != null) {
            when(type){
                5004,
                5054 -> {
                    task.deliverResponse(type, message, receiver)
                }
            }
        } else {
            logger.warn("Received file transfer request with no receiver task")

            scope.launch {
                // Default replies: 5004 gets the single byte 0x02, and 5054 echoes the first
                // request byte (0 when the payload is empty) followed by 0x01.
                val response = if (type == 5004) {
                    byteArrayOf(0x02)
                } else {
                    byteArrayOf(message.firstOrNull() ?: 0x0, 0x01)
                }

                try {
                    receiver.respond(ResponseStatus.ACK, response)
                } catch (e: IOException) {
                    logger.warn("Failed to send file transfer response", e)
                }
            }
        }
    }

    /**
     * Perform GFDI file read
     */
    private suspend fun receiveFile(
        fileIndex: Int, output: OutputStream,
        useCompression: Boolean, progressCallback: (Int, Int) -> Unit
    ): FileInfo {
        // We cannot allow any other read transfers to start until we're finished
        return taskRunner.execute {
            // The lock check is still needed inside the queue, because onConnectionClosed and the
            // message handlers read and clear readTask outside it.
            val task = synchronized(lock) {
                val current = readTask
                if (current != null) {
                    logger.warn("Unable to receive file from device - Transfer in progress")
                    throw FileException(
                        FileException.FailureReason.TRANSFER_IN_PROGRESS,
                        "${FileException.FailureReason.TRANSFER_IN_PROGRESS} - existing read index ${current.fileIndex}"
                    )
                }

                ReadFileTask(messenger, fileIndex, READ_TIMEOUT_MS, useCompression, progressCallback)
                    .also {
                        readTask = it
                    }
            }

            try {
                // Read the file
                supervisorScope {
                    task.download(output)
                }
            } finally {
                // Clears the slot without an identity check, unlike the write path.
                synchronized(lock) {
                    readTask = null
                }
            }
        }
    }

    /**
     * Read directly to a file handle
     */
    suspend fun readFileToFile(
        fileIndex: Int, file: File, useCompression: Boolean,
        progressCallback: (Int, Int) -> Unit
    ): FileInfo = supervisorScope {
        // FileOutputStream truncates the file each time it is opened. Because use closes the
        // stream before the catch runs, the uncompressed retry reopens the file and overwrites any
        // partial data from the compressed attempt.
        try {
            FileOutputStream(file).use {
                receiveFile(fileIndex, it, useCompression, progressCallback)
            }
        } catch (e: FileNotFoundException) {
            throw FileException(e)
        } catch (e: SecurityException) {
            throw FileException(e)
        } catch (c: FileException) {
            if (!useCompression || c.reason != FileException.FailureReason.CANCELLED_BY_DEVICE) {
                throw c
            }
            readFileToFile(fileIndex, file, false, progressCallback)
        }
    }

    companion object {
        /**
         * 60,000 ms, that is 60 seconds, handed to every ReadFileTask.
         */
        const val READ_TIMEOUT_MS = 60_000L
    }
}

package filetransfer

import binary.io.readUInt16
import binary.io.readUInt32
import binary.io.readUInt8
import binary.io.writeUInt16
import binary.io.writeUInt32
import binary.io.writeUInt64
import binary.io.writeUInt8
import device.file.FileException
import device.file.FileException.FailureReason
import device.file.FileInfo
import gfdi.GfdiLogger
import gfdi.Messenger
import gfdi.RequestFailedException
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

/**
 * Runs one upload in three stages. createFile asks the device for a file slot, then uploadFile
 * agrees on offset, checksum and compression, then sendChunks repeats a FileTransferTask until it
 * reports no next offset. windowBits is mutable state, so sendFile can run again on the same
 * object.
 */
internal class FileSender(
    private val messenger: Messenger,
    private val fileData: DataSource,
    val fileType: Int,
    private val fileIdentifier: ByteArray,
    private val fileName: String?,
    private val timestamp: Long,
    compressed: Boolean,
    private val progressListener: ProgressListener?
) {

  private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("FileSenderTask", this, null))

  /**
   * windowBits also serves as the compression flag: 0 means uncompressed. 15 is requested when
   * compressed, and uploadFile may replace it with the device's reply or with 0.
   */
  private var windowBits = if (compressed) 15 else 0

  private fun isCompressed() = windowBits != 0

  /**
   * Called only after uploadFile has settled windowBits, so the chosen sender matches what the
   * device accepted.
   */
  private fun createChunkSender(): FileTransferTask {
    return if (isCompressed())
      CompressedFileSender(messenger, fileData, windowBits)
    else
      StandardFileSender(messenger, fileData)
  }

  /**
   * Launched in GlobalScope rather than the caller's scope, so the cancel request still goes out
   * when the calling coroutine is itself being cancelled; failures are only logged.
   */
  private fun sendCancel() {
    GlobalScope.launch {
      try {
        messenger.sendRequest(
            type = 5022,
            data = byteArrayOf())
      } catch (exception: Exception) {
        logger.error("Error cancelling FileSenderTask", exception)
      }
    }
  }

  /**
   * @return the type specific identifier of the new file on the device.
   * @throws FileException
   */
  private suspend fun createFile(): Int {
    // Request layout: 4-byte size, 1-byte type, the first 3 bytes of fileIdentifier, two zero
    // bytes, two 0xFF bytes, 2-byte name length, UTF-8 name, then 8-byte timestamp. write throws
    // if fileIdentifier is shorter than 3 bytes.
    val createFileRequest = ByteArrayOutputStream()
    withContext(Dispatchers.IO) {
      createFileRequest.writeUInt32(fileData.size)
      createFileRequest.write(fileType)
      createFileRequest.write(fileIdentifier, 0, 3)
      createFileRequest.write(0)
      createFileRequest.write(0)
      createFileRequest.write(0xFF)
      createFileRequest.write(0xFF)

      // A null name is sent as length 0 with no name bytes.
      val fileName = fileName?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)

      createFileRequest.writeUInt16(fileName.size)
      createFileRequest.write(fileName)
      createFileRequest.writeUInt64(timestamp)
    }

    val response =
        try {
          messenger.sendRequest(
              type = 5005, data = createFileRequest.toByteArray()
          )
        } catch (exception: Exception) {
          throw FileException(exception)
        }

    // Statuses 0 and 1 both count as success. The file index is the 16-bit value after the status
    // byte, so at least 3 bytes are needed. An empty response yields null and is reported as too
    // short.
    val status = response.firstOrNull()
    return when (status) {
      0.toByte(),
      1.toByte() -> {
        if (response.size < 3) {
          throw FileException(
              FailureReason.MALFORMED_GFDI_MESSAGE,
              "Create file response is too short: ${response.size}")
        }
        response.readUInt16(1)
      }
      2.toByte() -> throw FileException(FailureReason.NOT_ENOUGH_SPACE)
      3.toByte() -> throw FileException(FailureReason.NOT_SUPPORTED)
      4.toByte() -> throw FileException(FailureReason.NO_SLOTS_FOR_TYPE)
      5.toByte() -> throw FileException(FailureReason.NOT_ENOUGH_SPACE_FOR_FILE_TYPE)
      null ->
          throw FileException(
              FailureReason.MALFORMED_GFDI_MESSAGE,
              "Create file response is too short: ${response.size}")
      else ->
          throw FileException(
              FailureReason.MALFORMED_GFDI_MESSAGE, "Invalid create file response status: $status")
    }
  }

  private suspend fun sendChunks(
      initialOffset: Int,
      initialChecksum: Int,
      initialRestart: Boolean,
      task: FileTransferTask
  ) {

    try {
      var offset: Int? = initialOffset
      var checksum = initialChecksum
      var restart = initialRestart

      // Each call returns the next offset, the running checksum and the restart flag; a null
      // offset ends the loop.
      while (offset != null) {
        val (newOffset, newChecksum, newRestart) =
            task.compressAndSend(offset!!, checksum, restart, progressListener)

        offset = newOffset
        checksum = newChecksum
        restart = newRestart

        if (restart) {
          logger.warn("sendFileChunk returned successfully but is still requesting restart flag")
        }

        // Progress goes out on its own coroutine and listener exceptions are swallowed, so the
        // listener cannot stall or abort the transfer. A null offset reports the full size, e.g. a
        // 1000-byte file reports (1000, 1000).
        GlobalScope.launch {
          try {
            progressListener?.invoke(newOffset ?: fileData.size, fileData.size)
          } catch (exception: Exception) {}
        }
      }
    } catch (exception: FileException) {
      sendCancel()
      throw exception
    } catch (exception: RequestFailedException) {
      sendCancel()
      throw FileException(exception)
    } catch (exception: CancellationException) {
      sendCancel()
      throw FileException(FailureReason.CANCELLED_BY_APP)
    }
  }

  /**
   * Returns the number of bytes written
   */
  private suspend fun uploadFile(fileIndex: Int): Int {
    // Always asks for offset 0 and CRC 0; the device answers with its own resumable offset and
    // checksum. The windowBits byte is appended only when compressing.
    val uploadRequest = ByteArrayOutputStream()
    uploadRequest.writeUInt16(fileIndex)
    uploadRequest.writeUInt32(fileData.size)
    uploadRequest.writeUInt32(0) // requested offset
    uploadRequest.writeUInt16(0) // CRC

    if (isCompressed()) {
      uploadRequest.writeUInt8(windowBits)
    }

    val response =
        try {
          messenger.sendRequest(
              type = 5003,
              data = uploadRequest.toByteArray())
        } catch (exception: Exception) {
          throw FileException(exception)
        }

    val status: Byte? = response.firstOrNull()
    when (status) {
      0.toByte() -> {
        // continue
      }
      1.toByte() -> throw FileException(FailureReason.FILE_INDEX_DOES_NOT_EXIST)
      2.toByte() -> throw FileException(FailureReason.FILE_INDEX_NOT_WRITABLE)
      3.toByte() -> throw FileException(FailureReason.NOT_ENOUGH_SPACE)
      4.toByte() -> throw FileException(FailureReason.INVALID_REQUEST)
      5.toByte() -> throw FileException(FailureReason.NOT_READY)
      6.toByte() -> throw FileException(FailureReason.CRC_MISMATCH)
      null ->
          throw FileException(
              FailureReason.MALFORMED_GFDI_MESSAGE,
              "Upload request response is too short ${response.size}")
      else ->
          throw FileException(
              FailureReason.MALFORMED_GFDI_MESSAGE, "Invalid upload request status $status")
    }

    // A success reply needs 11 bytes: status, 4-byte offset, 4-byte maximum size, 2-byte checksum.
    // An optional twelfth byte carries the device's windowBits.
    if (response.size < 11) {
      throw FileException(
          FailureReason.MALFORMED_GFDI_MESSAGE,
          "Upload request response is too short ${response.size}")
    }
    val initialOffset = response.readUInt32(1).toInt()
    // Masked so the 32-bit field is read as unsigned; limits above Int.MAX_VALUE then compare
    // correctly with the file size.
    val maxFileSize = response.readUInt32(5).toLong() and 0xFFFFFFFFL
    val initialChecksum = response.readUInt16(9)

    if (isCompressed()) {
      // If the device omits the byte, compression is turned off; an unsupported value also falls
      // back to 0 and uncompressed sending.
      windowBits = if (response.size >= 12) response.readUInt8(11) else 0
      if (isCompressed() && !CompressedFileSender.isValidWindowBits(windowBits)) {
        logger.warn("Ignoring invalid windowBits $windowBits")
        windowBits = 0
      }
    }

    if (fileData.size > maxFileSize) {
      throw FileException(FailureReason.NOT_ENOUGH_SPACE)
    }

    val task = createChunkSender()

    val offset: Int
    val checksum: Int
    val restart: Boolean

    // Resume only when the device's offset lies inside the file and the local checksum up to that
    // offset equals the device's. Otherwise restart at 0 with the restart flag set. E.g. for a
    // 1000-byte file, offset 400 with a matching checksum resumes at 400, while offset 1000 or a
    // mismatch starts over.
    if (initialOffset >= fileData.size || task.checksum(initialOffset) != initialChecksum) {
      offset = 0
      checksum = 0
      restart = true
      // Only rewind when the device offered a resumable offset that did not match
      if (initialOffset < fileData.size) {
        fileData.seek(0)
      }
    } else {
      offset = initialOffset
      checksum = initialChecksum
      restart = false
    }

    sendChunks(offset, checksum, restart, task)
    // The task's final offset is reported as the number of bytes written.
    return task.offset
  }

  /**
   * @throws FileException if the request to the device fails
   */
  suspend fun sendFile(): FileInfo {
    return try {
      val startTime = System.currentTimeMillis()
      // createFile must come first, because the upload request targets the file index it returns.
      val fileIndex = createFile()
      val sentBytes = uploadFile(fileIndex)
      logger.info("Success sending file to device. ${fileData.size} bytes sent.")
      val transferTime = System.currentTimeMillis() - startTime
      // transferTime covers both file creation and upload, measured in wall-clock milliseconds.
      FileInfo(bytesSent = sentBytes, transferTimeMs = transferTime)
    } catch (exception: CancellationException) {
      throw FileException(FailureReason.CANCELLED_BY_APP, exception)
    } catch (exception: FileException) {
      // On a device decompression failure, the whole sequence runs again uncompressed from the
      // start of the data, including a new createFile request. Any other FileException passes
      // through unchanged.
      if (exception.reason == FailureReason.COMPRESSION_ERROR) {
        logger.debug("Device failed to decompress data. Retry sendFile as uncompressed")
        fileData.seek(0)
        windowBits = 0
        sendFile()
      } else {
        throw exception
      }
    } catch (exception: Exception) {
      // All other exceptions are wrapped, so callers only see FileException.
      throw FileException(exception)
    } finally {
      fileData.close()
    }
  }
}

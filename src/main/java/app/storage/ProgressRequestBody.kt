/*
 * Streams a file as an OkHttp request body in chunks. After each chunk is written to the sink, it
 * reports the running byte count and the file's length to the callback.
 */
package app.storage

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
  private val file: File,
  private val mediaType: MediaType,
  private val progressCallback: ProgressCallback
) : RequestBody() {

  override fun contentLength(): Long = file.length()

  override fun contentType(): MediaType = mediaType

  override fun writeTo(sink: BufferedSink) {
    val buffer = ByteArray(2024)
    var readBytes: Int
    var totalBytesWritten = 0L
    FileInputStream(file).use { input ->
      while (input.read(buffer).also { readBytes = it } != -1) {
        // Only the bytes each read actually returned are added. A 5000-byte file read through the
        // 2024-byte buffer reports 2024, 4048, then 5000.
        totalBytesWritten += readBytes
        sink.write(buffer, 0, readBytes)
        progressCallback.onProgress(totalBytesWritten, file.length())
      }
    }
  }

  fun interface ProgressCallback {
    fun onProgress(bytesWritten: Long, totalBytes: Long)
  }

  companion object
}

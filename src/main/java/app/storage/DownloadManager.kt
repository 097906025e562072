package app.storage

import androidx.lifecycle.LiveData
import java.util.Date

interface DownloadManager {
  /**
   * Emits the state of the currently active download.
   */
  val states: LiveData<*>

  /**
   * Adds the download specified by [downloadInfo] to the download queue.
   */
  fun enqueue(downloadInfo: DownloadInfo)

  fun cancel()

  data class ActiveDownload(val info: DownloadInfo, val state: UploadState)

  data class DownloadInfo(
	val fileName: String,
	val fileSizeBytes: Int,
	val downloadSource: UploadTarget,
	val saveDestination: SaveLocation,
	val mimeTypes: List<String>? = null,
	val date: Date? = null,
	val mediaItemType: StorageLocation? = null
  ) {
	val uniqueKey: String
	  // For example, a date of 1000 ms and "a.jpg" gives "1000_a.jpg". With no date, the key is
	  // "_a.jpg".
	  inline get() = "${date?.time ?: ""}_$fileName"

	// An empty companion allows extension functions to be declared on DownloadInfo.Companion.
	companion object
  }
}

/*
 * Handles one reliable chunk write: on success it reports the chunk's end offset against the
 * source size, and on failure it only logs, at debug level for MultiLinkException and error
 * otherwise.
 */
package multilink

import binary.io.DataSource
import com.google.common.util.concurrent.FutureCallback

internal class ReliableWriteCallback(
  private val onProgress: ((Long, Long) -> Unit)?,
  private val offset: Long,
  private val size: Int,
  private val source: DataSource,
  private val service: MultiLinkService
) : FutureCallback<Void> {

  private fun invokeCallback(void: Void?) {
    // A chunk at offset 4000 holding 1500 bytes reports 5500.
    onProgress?.invoke(offset + size, source.size)
  }

  override fun onFailure(throwable: Throwable) {
    if (throwable is MultiLinkException) {
      service.log.debug("Reliable Write failed ${throwable.message}")
    } else {
      service.log.error("Reliable Write failed ", throwable)
    }
  }

  override fun onSuccess(void: Void?) {
    invokeCallback(void)
  }
}

/*
 * Moves one service's data both ways: outgoing DataSource content is split into packets and
 * written through the reliable helper or the plain writer, and incoming packets are handed to a
 * listener on a single-thread executor. sendPacket picks the path from info.isReliable and runs it
 * through sendQueue. Packets that arrive before setListener are buffered in pendingData under
 * lock, capped in size, and flushed once a listener is set. closeResources closes the queue,
 * cancels in-flight reliable writes and reports closure to the current listener.
 */
package multilink

import binary.io.DataSource
import com.garmin.device.multilink.reliable.MLRConnectionHelper
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asDeferred
import kotlinx.coroutines.guava.asListenableFuture
import kotlinx.coroutines.guava.await
import operation.queue.OperationQueue
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MultiLinkService(
  connectionId: String,
  private val info: ServiceInfo,
  private val communicator: MultiLinkCommunicator,
  private val writer: MultiLinkWriter,
  private val reliableHelper: MLRConnectionHelper?,
  readBeforeListener: List<ByteArray>?
) : MultiLinkChannel {

  override fun getInfo(): ServiceInfo = info

  @JvmField internal val log: Logger =
      LoggerFactory.getLogger(MultiLinkUtils.formatTag("MultiLinkService", this, connectionId))

  private val sendQueue = OperationQueue()
  private var callback: MultiLinkListener? = null
  /**
   * Used only as a monitor; callback and pendingData are read and changed under it in setListener,
   * enqueueData and closeResources.
   */
  private val lock = ByteArray(0)
  /**
   * Becomes null once setListener takes the buffer; enqueueData recreates it if data arrives while
   * no listener is set.
   */
  private var pendingData: MutableList<ByteArray>? =
      if (readBeforeListener != null) readBeforeListener.toMutableList() else mutableListOf()
  private var primaryWriteJob: Deferred<Void?>? = null
  private var secondaryWriteJob: Deferred<Void?>? = null
  /**
   * A single thread keeps listener deliveries in the order they were submitted.
   */
  private var executor: ExecutorService = Executors.newSingleThreadExecutor()

  // Largest multiple of the reliable payload size that fits into 4096 bytes,
  // or a single payload when no more than one fits.
  private val computeChunkSize: Int
    get() {
      val maxPayloadSize = communicator.getMaxPayloadSize(true)
      // With a payload of 1000, 4096 / 1000 is 4, giving 4000-byte chunks; with 3000 the quotient
      // is 1 and with 5000 it is 0, and both give one payload.
      val numPackets = 4096 / maxPayloadSize
      return if (numPackets != 0 && numPackets != 1) {
        numPackets * maxPayloadSize
      } else {
        maxPayloadSize
      }
    }

  override suspend fun sendPacket(
    source: DataSource,
    callback: ((Long, Long) -> Unit)?
  ) {
    // An empty source returns at once, and the progress callback is never invoked.
    if (source.size <= 0) return

    sendQueue.execute {
      if (info.isReliable) {
        reliableWrite(source, callback)
      } else {
        unreliableWrite(source, callback)
      }
    }
  }

  override fun setListener(callback: MultiLinkListener) {
    synchronized(lock) {
      this.callback = callback
      val pendingCopy = pendingData
      pendingData = null

      // Deliver the data buffered before a listener was set
      executor.submit {
        pendingCopy?.forEach { data ->
          callback.onData(info.serviceId, data)
        }
      }
    }
  }

  override suspend fun requestInfo() {
    // Local resources are closed before the handle is released, and a release failure is only
    // logged, never rethrown.
    closeResources()
    try {
      communicator.releaseHandle(info.serviceId, info.handle).await()
    } catch (e: Exception) {
      log.error("Failure closing service ${info.serviceId}", e)
    }
  }

  fun writeAsync(data: DataSource): ListenableFuture<Void?> {
    // The coroutine's null result becomes the future's value, and a thrown exception fails the
    // returned future.
    val job = GlobalScope.async<Void?> {
      sendMessage(data)
      null
    }
    return job.asListenableFuture()
  }

  fun enqueueData(data: ByteArray) {
    synchronized(lock) {
      val currentCallback = callback
      if (currentCallback != null) {
        executor.submit {
          currentCallback.onData(info.serviceId, data)
        }
      } else {
        var pending = pendingData
        if (pending == null) {
          pending = mutableListOf(data)
          pendingData = pending
        } else {
          pending.add(data)
        }

        // Without a listener keep at most 1024 bytes, dropping the oldest packets first
        if (pending != null) {
          // Sizes 600, 300 and 400 total 1300, so 600 is dropped and 700 remains. The total is
          // recounted on each pass, and a lone packet over 1024 bytes is kept.
          while (pending.size > 1) {
            var totalSize = 0
            for (item in pending) {
              totalSize += item.size
            }
            if (totalSize <= 1024) break

            val dropped = pending.removeFirstOrNull()
            log.warn("Dropping ${dropped?.size ?: 0} bytes from service ID ${info.serviceId}")
          }
        }
      }
    }
  }

  fun closeResources() {
    sendQueue.close()
    primaryWriteJob?.cancel()
    secondaryWriteJob?.cancel()
    reliableHelper?.onCloseHandle(info.handle)
    var currentCallback: MultiLinkListener? = null
    // Swapping under the lock but calling onClosed outside it keeps listener code from running
    // while the lock is held; a second call finds null and sends nothing.
    synchronized(lock) {
      currentCallback = callback
      callback = null
    }
    currentCallback?.onClosed(info.serviceId)
  }

  private fun writeChunk(
    source: DataSource,
    chunkSize: Int,
    offset: Long,
    callback: ((Long, Long) -> Unit)?
  ): Deferred<Void?> {
    val buf = ByteArray(chunkSize)
    val bytesRead = source.read(buf, 0, chunkSize)
    // The last chunk may be short: with 4000-byte chunks and 1500 bytes left, a 1500-byte copy is
    // sent.
    val finalBuf = if (bytesRead == chunkSize) buf else buf.copyOf(bytesRead)

    try {
      // reliableWrite checks for null before it gets here, so this holds on that path.
      val helper = reliableHelper!!
      @Suppress("UNCHECKED_CAST")
      val writeFuture = helper.sendDataBlob(info.handle, finalBuf) as ListenableFuture<Void?>
      // On success the callback reports offset plus bytesRead as progress, running on whichever
      // thread completes the future.
      Futures.addCallback(
          writeFuture,
          ReliableWriteCallback(callback, offset, bytesRead, source, this),
          MoreExecutors.directExecutor())
      return writeFuture.asDeferred()
    } catch (e: Exception) {
      // A MultiLinkException2 passes through unchanged, and any other exception is wrapped in one.
      if (e is MultiLinkException2) {
        throw e
      }
      throw MultiLinkException2("Failed reliable write", e)
    }
  }

  private suspend fun reliableWrite(
    source: DataSource,
    callback: ((Long, Long) -> Unit)?
  ) {
    if (reliableHelper == null) {
      log.warn("Service is reliable, but reliable helper is null. Switching to unreliable write")
      unreliableWrite(source, callback)
      return
    }

    val chunkSize = computeChunkSize
    var offset = 0L
    // Clearing both slots keeps this send from awaiting jobs left over from an earlier send.
    primaryWriteJob = null
    secondaryWriteJob = null

    // Two writes are kept in flight; each slot waits for its previous write before reuse
    while (source.hasRemaining()) {
      // Chunks A, B and C go to primary, secondary, then primary again once A is done, so at most
      // two are outstanding.
      primaryWriteJob?.await()
      primaryWriteJob = writeChunk(source, chunkSize, offset, callback)
      offset += chunkSize

      if (!source.hasRemaining()) break

      secondaryWriteJob?.await()
      secondaryWriteJob = writeChunk(source, chunkSize, offset, callback)
      offset += chunkSize
    }

    // Awaiting both slots makes the send finish only after every chunk, and a failed chunk
    // rethrows here.
    primaryWriteJob?.await()
    secondaryWriteJob?.await()
  }

  private suspend fun unreliableWrite(
    source: DataSource,
    callback: ((Long, Long) -> Unit)?
  ) {
    val maxPayloadSize = communicator.getMaxPayloadSize(false)
    // First byte of every packet carries the handle
    val buf = ByteArray(maxPayloadSize + 1)
    // toByte keeps only the handle's low 8 bits.
    buf[0] = info.handle.toByte()

    var offset = 0L
    while (source.hasRemaining()) {
      val bytesRead = source.read(buf, 1, maxPayloadSize)

      // A full read sends buf itself, which is safe because each write is awaited before the next
      // read overwrites it; with 20-byte payloads and 5 bytes left, a 6-byte copy including the
      // handle byte is sent.
      val finalBuf = if (bytesRead == maxPayloadSize) {
        buf
      } else {
        buf.copyOf(bytesRead + 1)
      }

      try {
        val writeFuture = writer.enqueue(info.handle, finalBuf)
        writeFuture.await()

        offset += bytesRead
        // offset counts payload bytes only, never the handle bytes.
        callback?.invoke(offset, source.size.toLong())
      } catch (e: Exception) {
        if (e is MultiLinkException2) {
          throw e
        }
        throw MultiLinkException2("Failed write", e)
      }
    }
  }

  companion object
}

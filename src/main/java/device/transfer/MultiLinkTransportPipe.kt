/*
 * Moves one file transfer over a dedicated Multi-Link channel, either reading device data into a
 * DataSink or writing a DataSource to the device. The companion picks a free service id for the
 * device address, registers a reliable channel, runs one pipe instance and then returns the id.
 * Each session first sends a configure command; the first packet received answers it through a
 * deferred, and later packets feed the sink under a shared lock. A read session waits on the read
 * pipe until the channel closes, fails or times out; a write session streams the source.
 */
package device.transfer

import binary.io.DataSink
import binary.io.DataSource
import binary.io.HexFormatter
import binary.io.writeUInt32
import binary.io.writeUInt8
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import multilink.MultiLinkChannel
import multilink.MultiLinkCommunicator
import multilink.MultiLinkListener
import operation.queue.Clock
import operation.queue.TimeoutGate as ReadPipe
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MultiLinkTransportPipe(
        private val transportArgs: TransferRequest,
        private val logger: Logger,
        private val progressListener: ((Long, Long) -> Unit)?,
        private val timeoutMillis: Long = 30000L
) {

    /**
     * Holds the configure response: onData completes it with the first packet, and closePipe fails
     * it if the channel closes first.
     */
    private val scope = CompletableDeferred<ByteArray>()
    /**
     * Lets exactly one incoming packet, the first, be taken as the configure response; every later
     * packet is treated as transfer data.
     */
    private val firstResponsePending = AtomicBoolean(true)
    /**
     * Empty array used only as a monitor guarding dataSink and readPipe, which the listener and
     * runSession touch from different threads.
     */
    private val lock = ByteArray(0)

    private var service: MultiLinkChannel? = null
    private var readPipe: ReadPipe? = null
    private var dataSink: DataSink? = null

    private fun Exception.toTransportError(default: String): FileTransferException =
            if (this is FileTransferException) this else FileTransferException(default, this)

    private val serviceCallback = object : MultiLinkListener {
        // Fails any pending configure wait, then ends the read pipe: normally when the exception
        // is null, as after onClosed, otherwise with that exception.
        private fun closePipe(exception: Exception?) {
            scope.completeExceptionally(
                    exception ?: FileTransferException("Multi-Link service closed")
            )
            synchronized(lock) {
                if (exception == null) {
                    readPipe?.complete(Unit)
                } else {
                    readPipe?.completeExceptionally(exception)
                }
            }
        }

        override fun onData(handle: Int, data: ByteArray) {
            // The atomic swap keeps a second packet from also being taken as the configure
            // response. A leading byte of 0 hands the whole packet to configure, which checks the
            // status bytes after it.
            if (firstResponsePending.compareAndSet(true, false)) {
                when (data[0]) {
                    0.toByte() -> scope.complete(data)
                    else -> {
                        logger.info("Invalid configure response: " + HexFormatter.format(data))
                        scope.completeExceptionally(
                                FileTransferException("Invalid configure response")
                        )
                    }
                }
                return
            }

            // Data is dropped only once an existing read pipe is no longer active
            val currentReadPipe = readPipe
            if (currentReadPipe != null && !currentReadPipe.isActive()) return
            var bytesTransferred = 0L
            synchronized(lock) {
                // A null sink means no read session is running, as in a write session, so the data
                // is logged and ignored.
                val sink = dataSink ?: run {
                    logger.warn("Received data on write pipe")
                    return
                }

                try {
                    sink.write(data)
                } catch (exception: Exception) {
                    logger.error("Close pipe after failed dataSink.write", exception)
                    // A sink that fails to write ends the read with that exception, so runSession
                    // reports the sink error.
                    closePipe(exception)
                    return
                }
                // Called after each chunk lands in the sink, while still holding the lock.
                readPipe?.reset()
                // Captured inside the lock so the progress report matches the sink size right
                // after this chunk.
                bytesTransferred = sink.size
            }

            // The listener runs in its own coroutine and its exceptions are only logged, so a
            // faulty listener cannot break data delivery.
            GlobalScope.launch {
                try {
                    progressListener?.invoke(bytesTransferred, transportArgs.totalSize())
                } catch (exception: Exception) {
                    logger.warn("Exception notifying progress", exception)
                }
            }
        }

        override fun onClosed(handle: Int) {
            closePipe(null)
        }
    }

    /**
     * Sends a six-byte command (a zero byte, the direction byte, the 32-bit transfer handle) and
     * waits up to timeoutMillis for each of the send and the reply. Failures become
     * FileTransferException.
     */
    private suspend fun configure(service: MultiLinkChannel, direction: Int) {
        this.service = service

        val command = ByteArrayOutputStream(10)
        command.writeUInt8(0)
        command.writeUInt8(direction)
        command.writeUInt32(transportArgs.handle())

        val response: ByteArray
        try {
            withTimeout(timeoutMillis) {
                service.sendBytes(command.toByteArray())
            }
            // The reply comes through onData, so the listener must already be set on the channel
            // before this call.
            response = withTimeout(timeoutMillis) { scope.await() }
        } catch (e: TimeoutCancellationException) {
            throw FileTransferException("Device failed to respond to configure command", e)
        } catch (e: Exception) {
            throw e.toTransportError("Failed to send configure command")
        }

        // Byte 1 is the general status. For example, a reply of [0, 2] fails here as invalid
        // command data, and [0, 0] passes this check but fails the next one.
        if (response.size < 2) {
            throw FileTransferException("Configuration failed: missing general status")
        }
        when (response[1].toInt() and
                0xFF) {
            0 -> Unit
            1 ->
                    throw FileTransferException("Configuration failed: unknown command")
            2 ->
                    throw FileTransferException("Configuration failed: invalid command data")
            else -> {
                val status =
                        response[1].toInt() and
                                0xFF
                throw FileTransferException("Configuration failed: unknown general status [$status]")
            }
        }

        // Byte 2 is the configure status; only a reply of at least [0, 0, 0] passes both checks.
        if (response.size < 3) {
            throw FileTransferException("Configuration failed: missing configure status")
        }
        when (response[2].toInt() and
                0xFF) {
            0 -> Unit
            1 ->
                    throw FileTransferException("Configuration failed: unknown transfer handle")
            2 ->
                    throw FileTransferException(
                            "Configuration failed: unexpected transfer direction"
                    )
            3 ->
                    throw FileTransferException("Configuration failed: unexpected transfer size")
            else -> {
                val status =
                        response[2].toInt() and
                                0xFF
                throw FileTransferException("Configuration failed: unknown configure status [$status]")
            }
        }
    }

    /**
     * Read session. It publishes the sink and read pipe under the lock before configuring, so no
     * packet that arrives after the configure reply is missed. Then it waits until the pipe
     * completes or times out.
     */
    internal suspend fun runSession(
            service: MultiLinkChannel,
            dataSink: DataSink,
            clock: Clock = Clock(System::currentTimeMillis),
            timeout: Long = 30000L
    ) {
        service.setListener(serviceCallback)

        // This timeout is separate from timeoutMillis, which only limits the configure exchange.
        val pipe = ReadPipe(timeout, clock)

        synchronized(lock) {
            this.dataSink = dataSink
            readPipe = pipe
        }

        try {
            try {
                configure(service, 0x00)

                // A TimeoutException from this wait is reported as the device having stopped
                // sending data.
                pipe.awaitTimeout()
            } catch (exception: TimeoutException) {
                throw FileTransferException("Device failed to send data", exception)
            } catch (exception: Exception) {
                throw exception.toTransportError("Read failed")
            }
        } catch (throwable: Throwable) {
            // The service is closed only when the read did not complete
            withContext(NonCancellable) {
                // Runs under NonCancellable so the call still happens when the session failed
                // because of cancellation; the original throwable is then rethrown.
                try {
                    service.requestInfo()
                } catch (exception: Exception) {
                    logger.warn("Failed to close service after read failure.")
                }
            }
            throw throwable
        }
    }

    /**
     * Write session. Unlike a read, dataSink stays null here, so any data packet after the
     * configure reply is dropped in onData.
     */
    suspend fun writeData(service: MultiLinkChannel, source: DataSource) {
        service.setListener(serviceCallback)
        coroutineScope {
            try {
                try {
                    configure(service, 0x01)

                    // Stops before sending if the coroutine was cancelled during configure.
                    ensureActive()
                    service.sendPacket(source, progressListener)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    throw exception.toTransportError("Failed to write to Multi-Link service")
                }
            } finally {
                // Runs after every write, whether it succeeded or failed, even when the coroutine
                // was cancelled.
                withContext(NonCancellable) {
                    try {
                        service.requestInfo()
                    } catch (exception: Exception) {
                        logger.warn("Failed to close service after write.")
                    }
                }
            }
        }
    }

    internal companion object {
        /**
         * Per-address pool of channel ids. setOf keeps insertion order, so the first allocation
         * for a new address takes 8216.
         */
        private val serviceIds =
                setOf(
                        8216,
                        16408,
                        24600,
                        32792,
                        40984,
                        49176,
                        57368
                )

        /**
         * Maps each address to the ids still free for it, shared by all transfers and guarded by
         * its own monitor.
         */
        private val serviceIdsByAddress = mutableMapOf<String, MutableList<Int>>()

        /**
         * Builds the full id list the first time an address is seen and removes its first id. It
         * returns null once all seven ids for that address are taken.
         */
        private fun allocateServiceId(address: String): Int? =
                synchronized(serviceIdsByAddress) {
                    val availableIds =
                            serviceIdsByAddress.getOrPut(address) {
                                serviceIds.toMutableList()
                            }
                    availableIds.removeFirstOrNull()
                }

        /**
         * Awaits the registration future and wraps any failure. A channel that is not reliable
         * gets requestInfo called on it and is rejected.
         */
        private suspend fun registerService(
                mlCommunicator: MultiLinkCommunicator,
                serviceId: Int,
                logger: Logger
        ): MultiLinkChannel {
            val serviceAgent =
                    try {
                        mlCommunicator.registerService(serviceId, true).await() as MultiLinkChannel
                    } catch (e: Exception) {
                        throw FileTransferException(
                                "Opening MultiLink Transport Pipe service failed",
                                e
                        )
                    }

            if (!serviceAgent.info.isReliable) {
                serviceAgent.requestInfo()
                logger.debug("Device returned an unreliable transport pipe")
                throw FileTransferException("MultiLink Transport Pipe is not reliable")
            }

            return serviceAgent
        }

        /**
         * Appends the id to the end of the free list, so freed ids are reused after the untouched
         * ones.
         */
        private fun releaseServiceId(address: String, serviceId: Int) =
                synchronized(serviceIdsByAddress) { serviceIdsByAddress[address]?.add(serviceId) }

        suspend fun openReadTransport(
                mlCommunicator: MultiLinkCommunicator,
                args: TransferRequest,
                dataSink: DataSink,
                progressListener: ((Long, Long) -> Unit)?
        ) {
            val logger = LoggerFactory.getLogger("FT#MLRTransportPipe[${mlCommunicator.macAddress}]")
            val address = mlCommunicator.macAddress
            // With no free id the transfer fails at once, before any channel is registered.
            val serviceId =
                    allocateServiceId(address)
                            ?: throw FileTransferException(
                                    "All MultiLink service instances in use"
                            )

            // registerService runs inside the try, so the id is returned even when registration or
            // the session fails.
            try {
                MultiLinkTransportPipe(args, logger, progressListener)
                        .runSession(registerService(mlCommunicator, serviceId, logger), dataSink)
            } finally {
                releaseServiceId(address, serviceId)
            }
        }

        /**
         * Mirrors openReadTransport for the write direction, with the same allocate and release
         * order.
         */
        suspend fun openWriteTransport(
                mlCommunicator: MultiLinkCommunicator,
                args: TransferRequest,
                source: DataSource,
                progressListener: ((Long, Long) -> Unit)?
        ) {
            val logger = LoggerFactory.getLogger("FT#MLRTransportPipe[${mlCommunicator.macAddress}]")
            val address = mlCommunicator.macAddress
            val serviceId =
                    allocateServiceId(address)
                            ?: throw FileTransferException(
                                    "All MultiLink service instances in use"
                            )

            try {
                MultiLinkTransportPipe(args, logger, progressListener)
                        .writeData(registerService(mlCommunicator, serviceId, logger), source)
            } finally {
                releaseServiceId(address, serviceId)
            }
        }
    }
}

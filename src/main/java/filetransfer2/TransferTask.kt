package filetransfer2

import com.garmin.proto.generated.GDIFileAccess
import com.garmin.proto.generated.GDIFileAccess.ItemAccessResult
import com.garmin.proto.generated.GDIFileAccess.TransferStatusRequest.FailureReason
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * File transfer task.
 * Runs the setup and transfer steps, then waits for the device's transfer status
 * to determine if the task has completed successfully or has an error.
 */
internal class TransferTask(
    private val taskName: String,
    override val fileId: UUID,
    index: Int,
    private val protoRequests: DeviceFileTransfer,
    private val timeoutMillis: Long,
) : FileTransferTask {

    /**
     * Guards status, which the transfer coroutine writes and getStatus reads from other threads.
     */
    private val lock: Any = ByteArray(0)

    private var size: Long? = null
    private var status: Int? = null
    private var index: Int = 0

    private val logger: Logger = LoggerFactory.getLogger("FT#TransferTask[$fileId]")
    private val progressListeners = CopyOnWriteArraySet<(Long, Long) -> Unit>()
    private val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.Default + CoroutineName("TransferTask[$fileId]"))

    // two forms of completion: the transfer itself completes (transfer data frames) and the
    // status update completes (or fails on timeout while waiting for the status)
    private val setupChannel = CompletableDeferred<Int?>(job)
    private val transferChannel = CompletableDeferred<Unit>(job)
    private val statusChannel = CompletableDeferred<Unit>(job)
    private val doneChannel = CompletableDeferred<Unit>(job)

    init {
        this.index = index

        // add one-shot listener that completes doneChannel when we get any progress callback
        progressListeners.add(object : (Long, Long) -> Unit {
            override fun invoke(bytes: Long, total: Long) {
                doneChannel.complete(Unit)
                // Removing itself makes this listener fire once; CopyOnWriteArraySet allows
                // removal while onProgress iterates.
                progressListeners.remove(this)
            }
        })
    }

    companion object

    private fun toTransferError(e: Exception, prefix: String): TransferException {
        return when (e) {
            is TransferException -> e
            else -> e.cause as? TransferException ?: TransferException(prefix, e)
        }
    }

    /**
     * Determines if a failure is an expected one (cancellation or a known item/transfer status)
     * rather than an unexpected error.
     */
    private fun isRecoverable(e: Exception): Boolean = when (e) {
        // Only TransferException subtypes can count as expected; anything else is logged as an
        // error.
        !is TransferException -> false
        is CancelledException -> true
        is ItemAccessException -> when (e.itemAccessResult) {
            ItemAccessResult.ITEM_TYPE_NOT_SUPPORTED,
            ItemAccessResult.UNKNOWN_ITEM,
            ItemAccessResult.NO_AVAILABLE_RESOURCES,
            ItemAccessResult.NO_SPACE -> true
            else -> false
        }
        is TransferStatusException -> when (e.failureReason) {
            FailureReason.ITEM_DELETED,
            FailureReason.HIGHER_PRIORITY_REQUEST_RECEIVED,
            FailureReason.CANCELLED_BY_CLIENT,
            FailureReason.CANCELLED_BY_DEVICE -> true
            else -> false
        }
        else -> false
    }

    private fun onProgress(bytes: Long, total: Long) {
        for (listener in progressListeners) {
            // A throwing listener is logged and skipped so the rest still receive the update and
            // the transfer keeps going.
            try {
                listener(bytes, total)
            } catch (e: Exception) {
                logger.warn("Progress listener threw exception: ${e.message}")
            }
        }
    }

    private fun updateStatus(status: Int?) {
        synchronized(lock) {
            this.status = status
        }
        // CompletableDeferred.complete ignores later calls, so setupChannel keeps the first
        // non-null status.
        if (status != null) setupChannel.complete(status)
    }

    private suspend fun performTransfer(
        setup: suspend () -> TransferItemResponse,
        transfer: suspend (TransferItemResponse, (Long, Long) -> Unit) -> Unit
    ) {
        val response = try {
            setup()
        } catch (e: Exception) {
            throw toTransferError(e, "$taskName failed: Error during setup")
        }

        // Records the transfer handle and completes setupChannel; a null handle leaves
        // setupChannel pending.
        updateStatus(response.transferHandle)

        // Throws if the task was cancelled while setup ran, so no data is sent after cancel.
        scope.ensureActive() // not cancelled? if cancelled, throw error

        try {
            transfer(response, ::onProgress)
            transferChannel.complete(Unit)
            logger.debug("$taskName transfer completed ${getStatus()}")
        } catch (e: Exception) {
            if (isRecoverable(e)) {
                logger.warn("$taskName ${e.message}")
            } else {
                logger.error("$taskName transfer failed", e)
            }
            val transferError = toTransferError(e, "$taskName failed: Error ${e.message}")
            // fail the transfer, and the status as well for transfer status errors
            transferChannel.completeExceptionally(transferError)
            // Status errors also fail the status wait, so awaitCompletion does not sit out the
            // full timeout for a status that already arrived as a failure.
            if (transferError is TransferStatusException) {
                statusChannel.completeExceptionally(transferError)
            }
        }

        try {
            // the transfer is only complete once the device has sent its transfer status
            withTimeout(timeoutMillis) {
                // wait for the status
                statusChannel.await()
            }
        } catch (t: TimeoutCancellationException) {
            logger.warn("$taskName failed: device did not send status notification")
            // Failing the status wait with the timeout lets awaitCompletion tell a missing status
            // apart from a transfer error and report the transfer error instead.
            statusChannel.completeExceptionally(t)
        } catch (e: Exception) {
            logger.error("$taskName failed", e)
        }

        doneChannel.complete(Unit)
    }

    override fun addProgressListener(listener: (Long, Long) -> Unit) {
        progressListeners.add(listener)
    }

    override fun cancel() {
        fail(CancelledException())
    }

    override suspend fun awaitCompletion() {
        // we want to capture both channels in case one throws an exception or returns before the other
        var error1: Exception? = null
        var error2: Exception? = null
        try {
            // wait for transferChannel first, then statusChannel. Transfer channel would be
            // exceptionally completed if setup or transfer failed or was cancelled; statusChannel
            // would be exceptionally completed due to timeout before device status received or
            // a transport status error was received. If the transfer failed and the status wait
            // timed out, the transfer error is reported
            transferChannel.await()
        } catch (e: Exception) {
            error1 = e
        }

        try {
            // wait for statusChannel to make sure we receive and check transport status; this can
            // throw error for failure transport flags in a case where we also have a transferChannel
            // error, and we want to be sure to report at least the detailed transport status error
            statusChannel.await()
        } catch (e: Exception) {
            error2 = e
        }

        // Signals completion to anyone waiting on doneChannel even if both waits failed.
        doneChannel.complete(Unit)

        when {
            error2 != null -> when {
                // A timed-out status wait only masks the earlier transfer error, so the transfer
                // failure wins over the timeout when both are present.
                error1 != null && error2 is TimeoutCancellationException -> throw error1
                // Non-transfer errors, such as a timeout with no transfer error, are wrapped so
                // callers only ever see TransferException.
                error2 !is TransferException -> throw TransferException("Transfer error", error2)
                else -> throw error2
            }
            error1 != null -> throw error1
        }
    }

    fun fail(e: TransferException) {
        // Completing an already-completed deferred has no effect, so calling fail after success or
        // twice leaves earlier results unchanged.
        setupChannel.completeExceptionally(e)
        transferChannel.completeExceptionally(e)
        statusChannel.completeExceptionally(e)
        doneChannel.complete(Unit)
        // Cancelling the scope also cancels the shared job, which is the parent of every channel.
        scope.cancel()
    }

    fun getStatus() = synchronized(lock) { status }

    fun onTransferStatus(transferStatus: GDIFileAccess.TransferStatusRequest) {
        if (transferStatus.hasFailureReason()) {
            val uuid = when {
                transferStatus.hasUid() -> transferStatus.uid.tryToUuid()
                else -> null
            }
            val statusCode = when {
                transferStatus.hasTransportErrorCode() -> transferStatus.transportErrorCode
                else -> null
            }
            val providerId = when {
                transferStatus.hasTransportProviderId() -> transferStatus.transportProviderId
                else -> null
            }
            val transportStatus = when {
                transferStatus.hasTransportStatus() -> transferStatus.transportStatus
                else -> null
            }
            val message = "Transfer failed: uid=$uuid, status=${transferStatus.failureReason}, " +
                        "code=$statusCode, provider=$providerId, transportStatus=$transportStatus"
            logger.warn(message)
            // A failure status fails every pending wait at once and cancels the scope, which also
            // stops an in-flight transfer.
            fail(TransferStatusException(transferStatus.failureReason, message))
        } else {
            // A status without a failure reason is the success signal that ends the status wait in
            // performTransfer and awaitCompletion.
            statusChannel.complete(Unit)
        }
    }

    override fun setSize(value: Long?) {
        this.size = value
    }

    fun start(
        setup: suspend () -> TransferItemResponse,
        transfer: suspend (TransferItemResponse, (Long, Long) -> Unit) -> Unit,
        onFinish: (() -> Unit)?
    ) {
        scope.launch {
            try {
                performTransfer(setup, transfer)
            } catch (e: Exception) {
                if (isRecoverable(e)) {
                    val description = e.message
                    // Adds the task name only when the message lacks it, so log lines name the
                    // task once.
                    val eMsg = if (description?.contains("$taskName") == true) {
                        description
                    } else {
                        "$taskName $description"
                    }
                    logger.warn(eMsg)
                } else {
                    logger.error("$taskName failed", e)
                }
                fail(toTransferError(e, "$taskName failed"))
            } finally {
                // Always cancels the scope, whether it ended in success or failure, before the
                // cleanup callback runs.
                scope.cancel()
                onFinish?.invoke() // perform any last cleanup tasks
            }
        }
    }
}

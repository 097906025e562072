/*
 * Sends one request and waits for its reply, resending until an ACK arrives, the attempts run out,
 * or a response fails the request. sendAttempts loops: each pass spends one unit of
 * retryCountdown, publishes a CompletableDeferred in pendingResponse, writes the request and
 * awaits the deferred. deliverResponse, called from a strategy's response handler, completes that
 * deferred in one of three ways. It uses the payload on ACK, null to ask for another attempt, or a
 * RequestFailedException.
 */
package gfdi.connection

import app.protocol.MessageNames
import app.protocol.MessageWriter
import app.protocol.RequestId
import gfdi.GfdiLogger
import gfdi.RequestFailedException
import gfdi.ResponseStatus
import gfdi.RetryPolicy
import gfdi.ThrottleMonitor
import timesync.SystemEventType
import org.slf4j.LoggerFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * A class that encapsulates sending a message with optional retries and
 * interprets responses.
 */
internal class SendMessageTask(
    private val writer: MessageWriter,
    val transactionId: RequestId,
    val messageId: Int,
    private val messagePayload: ByteArray,
    private val config: RetryPolicy,
    private val callback: ThrottleMonitor?,
) {
    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("SendMessageTask", this, null))

    /**
     * This counts total attempts, maxRetries + 1. For example, maxRetries 2 gives 3 sends, and the
     * fourth pass reads 0 and throws IOException.
     */
    private val retryCountdown = AtomicInteger(config.maxRetries + 1)
    private val currentJob = AtomicReference<Job?>()
    private val pendingResponse = AtomicReference<CompletableDeferred<ByteArray?>?>()

    fun cancel() {
        currentJob.get()?.cancel("SendMessageTask canceled")
    }

    fun deliverResponse(status: ResponseStatus, payload: ByteArray) {
        // getAndSet(null) lets only one response consume each published deferred. A duplicate or
        // late response finds null and is dropped.
        val deferred = pendingResponse.getAndSet(null)
        if (deferred == null) {
            logger.warn("Received a response while not ready.")
            return
        }
        when {
            status == ResponseStatus.ACK -> deferred.complete(payload)
            // The countdown reads 0 during the final attempt: with maxRetries 2, the third
            // getAndDecrement returns 1 and leaves 0. So any non-ACK status then fails the request
            // rather than asking for a retry.
            retryCountdown.get() == 0 || status == ResponseStatus.NAK ||
                    status == ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED ->
                deferred.completeExceptionally(RequestFailedException(status, payload))

            else -> deferred.complete(null)
        }
    }

    /**
     * The recorded Job is what cancel stops, and it is the parent of every deferred created below,
     * so cancelling it also ends the wait.
     */
    suspend fun sendWithRetries(): ByteArray = supervisorScope {
        currentJob.set(coroutineContext[Job])
        sendAttempts()
    }

    private suspend fun sendAttempts(): ByteArray {
        var messageName = MessageNames.getMessageName(messageId)
        // 5030: system event message, name the event type from the first payload byte
        if (messageId == 5030) {
            try {
                messageName += " ${SystemEventType.values()[messagePayload[0].toInt()]}"
            } catch (_: Exception) {
                // Exception may be thrown when parsing the payload or
                // finding the corresponding enumeration member.
                // Catch all that, we don't really care.
            }
        }

        var deferred: CompletableDeferred<ByteArray?>? = null
        while (true) {
            val countdown = retryCountdown.getAndDecrement()
            if (countdown <= 0) {
                callback?.recordFailure()
                logger.warn("Exhausted attempts trying to send $messageName")
                throw IOException("Exhausted attempts trying to send $messageName")
            }

            logger.info("Queuing $messageName (retry countdown: $retryCountdown)")
            // A deferred still active after a timeout is reused, so a reply to an earlier send can
            // finish the current wait. A completed deferred is replaced and republished.
            val latestDeferred = deferred?.takeIf { it.isActive } ?: CompletableDeferred<ByteArray?>(currentJob.get())
                .also {
                    deferred = it
                    pendingResponse.set(it)
                }
            writer.sendRequest(transactionId, messageId, messagePayload)
            try {
                // A timeoutMs of zero or less waits with no limit.
                val result = if (config.timeoutMs > 0) {
                    withTimeout(config.timeoutMs) {
                        latestDeferred.await()
                    }
                } else {
                    latestDeferred.await()
                }
                if (result != null) {
                    callback?.reset()
                    return result
                }
                // Null result means "try again" - continue the loop
            } catch (_: TimeoutCancellationException) {
                // Timeout occurred - continue the loop to retry
            }
        }
    }
}

/*
 * Runs the authentication handshake for one connection: onMessage routes incoming message types to
 * handlers that either offer a stored long-term key or pair through a passkey to derive a
 * short-term key. They then receive and store a distributed long-term key, derive a session key
 * from it and a peer diversifier, and answer the secure session challenge. The key fields are
 * shared state that must fill in that order, since each later handler refuses to proceed while the
 * key it needs is null. The single deferred `job` carries the result: handlers complete it with
 * SessionEstablished or fail it with GuidException, while a watcher fails it when activity stops
 * for longer than the current timeout.
 */
package auth.session

import android.os.SystemClock
import binary.io.readUInt16
import binary.io.readUInt32
import binary.io.readUInt8
import binary.io.writeUInt64
import binary.io.writeUInt32
import binary.io.writeUInt8
import gfdi.ConnectionListener
import app.queue.sendResponse as send
import gfdi.DeviceInfo
import gfdi.GfdiLogger
import gfdi.GuidException
import gfdi.Messenger
import gfdi.RequestFailedException
import gfdi.ResponseStatus
import gfdi.Responder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.slf4j.LoggerFactory
import app.queue.toHexString

internal class AuthManager(
    private val connectionId: String,
    private val messenger: Messenger,
    private val authDelegate: AuthDelegate,
    scope: CoroutineScope? = null
) : MessageHandler, ConnectionListener {

    private val log = LoggerFactory.getLogger(GfdiLogger.formatMessage("AuthManager", this, connectionId))

    /**
     * When no scope is passed, the CoroutineScope factory adds its own Job, so `job` below always
     * has a parent and onConnectionClosed can cancel both together.
     */
    private val scope = scope ?: CoroutineScope(CoroutineName("AuthManager"))

    /**
     * Each key field stays null until the handler that produces it has run; handlers that depend
     * on one reply with status 1 or just log while it is missing.
     */
    private var shortTermKey: ByteArray? = null
    private var longTermKey: ByteArray? = null
    private var encryptedDiversifier: ByteArray? = null
    private var randomNumber: ByteArray? = null
    private var sessionKey: ByteArray? = null

    /**
     * Milliseconds on the elapsedRealtime clock; written by handlers and read by runTimeoutWatch,
     * both only under `lock`, together with timeoutMillis.
     */
    private var lastActivityTime = 0L
    /**
     * Guards startKeyGeneration so only one pairing runs even if the user and out-of-band
     * callbacks both deliver a passkey; restartAuthentication clears it.
     */
    private val keyGenerationStarted = AtomicBoolean(false)
    private val lock = ByteArray(0)
    private var timeoutMillis = 30_000L
    /**
     * A CompletableDeferred completes only once, so the first success or failure wins and any
     * later complete or completeExceptionally call returns false and is ignored.
     */
    private val job = CompletableDeferred<SessionEstablished>(this.scope.coroutineContext[Job])

    /**
     * Registers exactly the seven types that onMessage dispatches on; a type registered here but
     * missing there would hit the error branch.
     */
    init {
        messenger.registerListener(5101, this)
        messenger.registerListener(5103, this)
        messenger.registerListener(5107, this)
        messenger.registerListener(5108, this)
        messenger.registerListener(5109, this)
        messenger.registerListener(5111, this)
        messenger.registerListener(5112, this)
    }

    /**
     * Resets the timer to 30 seconds and clears the pairing guard so a fresh passkey can start
     * pairing again. It then sends 5101 with a zero byte and our auth flags. An exception or a
     * first reply byte other than 0 fails the job.
     */
    private suspend fun restartAuthentication() {
        synchronized(lock) {
            lastActivityTime = SystemClock.elapsedRealtime()
            timeoutMillis = 30_000L
        }
        keyGenerationStarted.set(false)

        val result = try {
            val buffer = ByteArrayOutputStream()
            buffer.writeUInt8(0)
            buffer.writeUInt32(GfdiAuthUtil.generateAuthFlags())
            messenger.sendRequest(5101, buffer.toByteArray())
        } catch (e: Exception) {
            job.completeExceptionally(GuidException("Failed to restart authentication", e))
            return
        }

        // Elvis binds before `!=`, so an empty reply becomes -1 and counts as failure.
        if (result.firstOrNull()?.toInt() ?: -1 != 0) {
            job.completeExceptionally(GuidException("No common algorithms"))
        }
    }

    /**
     * getAndSet is atomic, so of two racing callers only the first sees false and launches
     * pairing; later calls just log.
     */
    private fun startKeyGeneration(passkey: ByteArray) {
        if (keyGenerationStarted.getAndSet(true)) {
            log.warn("Key generation already started")
            return
        }

        require(passkey.size == 16) { "16-byte passkey required" }

        scope.launch {
            try {
                runStkPairing(passkey)
            } catch(e: GuidException) {
                job.completeExceptionally(e)
            }
        }
    }

    /**
     * Sends our confirm value (5104) before our random (5105), so the peer's confirm arrives
     * before its random and the check below proves that random matches what the peer committed to.
     * On a match the short-term key is derived from passkey, both randoms, and 5106 carries 0; on
     * a mismatch 5106 carries 1 and pairing fails.
     */
    private suspend fun runStkPairing(passkey: ByteArray) {
        val masterRand = GfdiAuthUtil.generateRandomNumber()
        val masterConfirm = GfdiAuthUtil.computeResponse(passkey, masterRand, connectionId)
        val slaveConfirm = fetchStkConfirm(masterConfirm)
        val slaveRand = fetchStkRandNumber(masterRand)
        // A null random means the peer answered status 2, so authentication starts over instead of
        // failing.
        if (slaveRand == null) {
            restartAuthentication()
            return
        }

        val slaveConfirmCalculated = GfdiAuthUtil.computeResponse(passkey, slaveRand, connectionId)
        if (!slaveConfirm.contentEquals(slaveConfirmCalculated)) {
            try {
                messenger.sendRequest(5106, byteArrayOf(1))
            } catch (e: Exception) {
                log.error("Failed to send STK Begin Generation", e)
            }
            return throw GuidException("Slave confirm did not match")
        }

        // Stored before the success byte goes out, so a 5107 distribution that follows can decrypt
        // with it.
        shortTermKey = GfdiAuthUtil.computeSessionKey2(passkey, masterRand, slaveRand)
        try {
            messenger.sendRequest(5106, byteArrayOf(0))
        } catch (e: Exception) {
            throw GuidException("Failed to send STK Being Generation", e)
        }
    }

    /**
     * Payload is one byte followed by a 32-bit algorithm mask at offset 1, hence the 5-byte
     * minimum. The reply byte is 1 when the peer's mask shares no bit with ours, else 0; for
     * example 0x4 against 0x6 gives 0x4 and writes 0. Then comes 1 if a stored ltk, ediv and rand
     * all exist, else 0, and finally our 64-bit feature mask.
     */
    private fun handleLongTermKeyRequest(payload: ByteArray, responder: Responder) {
        if (payload.size < 5) return responder.send(scope, ResponseStatus.LENGTH_ERROR)

        synchronized(lock) { lastActivityTime = SystemClock.elapsedRealtime() }
        // Each 5101 starts another watcher; every one exits once the job is no longer active.
        scope.launch { runTimeoutWatch() }

        val algorithms = payload.readUInt32(1)
        val buffer = ByteArrayOutputStream()
        val featureMask = GfdiAuthUtil.generateAuthFlags().toLong()
        if (algorithms and featureMask == 0L) buffer.write(1) else buffer.write(0)

        val ltk = authDelegate.getLongTermKey(connectionId)
        val ediv = authDelegate.getEncryptedDiversifier(connectionId)
        val rand = authDelegate.getRandomNumber(connectionId)

        if (ltk != null && ediv != null && rand != null) {
            longTermKey = ltk
            encryptedDiversifier = ediv
            randomNumber = rand

            buffer.writeUInt8(1)
        } else {
            buffer.writeUInt8(0)
        }

        buffer.writeUInt64(featureMask)
        responder.send(scope, ResponseStatus.ACK, buffer.toByteArray())

        // The reconnect request (ediv followed by rand) is launched only after the ACK has been
        // handed to the responder; its failure fails the whole job.
        if (ltk != null && ediv != null && rand != null) {
            val ltkReconnectBuffer = ByteArrayOutputStream()
            ltkReconnectBuffer.write(ediv)
            ltkReconnectBuffer.write(rand)

            scope.launch {
                try {
                    val response = messenger.sendRequest(5102, ltkReconnectBuffer.toByteArray())
                    val status = response.firstOrNull()?.toInt() ?: -1
                    log.debug("LTK Reconnect response: $status")
                } catch (e: Exception) {
                    job.completeExceptionally(GuidException("Failed to send LTK Reconnect request", e))
                }
            }
        }
    }

    /**
     * Bytes 1 to 32 are decrypted with the short-term key; the plaintext holds 16 bytes of ltk, 2
     * of ediv and 8 of rand, and its last 6 bytes are unused. The values are saved through the
     * delegate and cached here, so a later 5108 diversifier can derive the session key.
     */
    private fun handleLtkDistribution(payload: ByteArray, responder: Responder) {
        if (payload.size < 33) return responder.send(scope, ResponseStatus.LENGTH_ERROR)
        val stk = shortTermKey ?: return log.warn("Received LTK distribution with no short term key").also {
            responder.send(scope, ResponseStatus.ACK, byteArrayOf(1))
        }

        val plaintext = XxteaCipher.decryptRange(payload, 1, 32, stk, false)
        val ltk = plaintext.copyOfRange(0, 16)
        val ediv = plaintext.copyOfRange(16, 18)
        val rand = plaintext.copyOfRange(18, 26)
        log.debug("ltk = (${ltk.size} bytes)")
        log.debug("ediv = ${ediv.toHexString()}")
        log.debug("rand = ${rand.toHexString()}")

        authDelegate.saveAuthenticationInfo(connectionId, ltk, ediv, rand)
        longTermKey = ltk
        encryptedDiversifier = ediv
        randomNumber = rand

        responder.send(scope, ResponseStatus.ACK, byteArrayOf(0))
    }

    /**
     * The 16-byte challenge is decrypted with the session key and bytes 8 to 11 become the token.
     * The reply echoes challenge byte 0, puts a fresh 4-byte IV at 8 and 4 random bytes at 12,
     * leaves the rest zero and is encrypted with the same key. The job completes only after
     * respond returns.
     */
    private fun handleSecureSession(payload: ByteArray, responder: Responder) {
        if (payload.size < 16) return responder.send(scope, ResponseStatus.LENGTH_ERROR)
        val key = sessionKey ?: return log.warn("Received Secure Session with no session key")

        val challenge = XxteaCipher.decryptRange(payload, 0, 16, key, false)
        val token = challenge.copyOfRange(8, 12)

        val response = ByteArray(16)
        response[0] = challenge[0]
        val masterIv = random.generateSeed(4)
        masterIv.copyInto(response, 8, 0, 4)
        ByteArray(4).also { random.nextBytes(it) }.copyInto(response, 12, 0, 4)
        val encryptedResponse = XxteaCipher.encrypt(response, key, false)
        // The session (and with it the encryption) starts once this reply has gone out in clear.
        scope.launch {
            try {
                responder.respond(ResponseStatus.ACK, encryptedResponse)
                job.complete(SessionEstablished(key, token, masterIv))
            } catch (e: Exception) {
                job.completeExceptionally(GuidException("Failed to send Secure Session response", e))
            }
        }
    }

    /**
     * The first 8 payload bytes are the peer's diversifier, and our challenge is bytes 8 to 15 of
     * a fresh random number. The session key derives from the long-term key and both. The reply is
     * status 0 followed by the 8-byte challenge, which lets the peer derive the same key.
     */
    private fun handleSessionKeyDiversifier(payload: ByteArray, responder: Responder) {
        if (payload.size < 8) return responder.send(scope, ResponseStatus.LENGTH_ERROR)
        val ltk = longTermKey ?: return log.warn("Received session key diversifier with no long term key").also {
            responder.send(scope, ResponseStatus.ACK, byteArrayOf(1))
        }

        val capable = GfdiAuthUtil.generateRandomNumber()
        val challenge = capable.copyOfRange(8, 16)
        val diversifier = payload.copyOfRange(0, 8)
        sessionKey = GfdiAuthUtil.computeSessionKeyNoCheck(ltk, challenge, diversifier)
        val buffer = ByteArrayOutputStream()
        buffer.write(0)
        buffer.write(challenge)
        val data = buffer.toByteArray()
        responder.send(scope, ResponseStatus.ACK, data)
    }

    /**
     * 25 bytes are one leading byte plus 24 encrypted ones. The reply is 0 when the first 16
     * decrypted bytes equal our session key, 2 when they differ, and 1 when no key exists yet.
     */
    private fun handleSessionKeyVerification(payload: ByteArray, responder: Responder) {
        if (payload.size < 25) return responder.send(scope, ResponseStatus.LENGTH_ERROR)
        val key = sessionKey ?: return log.warn("Receive session key verification with no session key").also {
            responder.send(scope, ResponseStatus.ACK, byteArrayOf(1))
        }

        val decrypted = XxteaCipher.decryptRange(payload, 1, 24, key, false)
        if (key.contentEquals(decrypted.copyOfRange(0, 16))) {
            responder.send(scope, ResponseStatus.ACK, byteArrayOf(0))
        } else {
            responder.send(scope, ResponseStatus.ACK, byteArrayOf(2))
        }
    }

    /**
     * Bytes 1 and 2 carry the timeout in seconds and byte 5 the mode. The reply is 0 followed by
     * the mode when it is unsupported, or by 255 otherwise; mode 3, for example, replies [0, 3]
     * and fails the job.
     */
    private fun handlePasskeyRequest(payload: ByteArray, responder: Responder) {
        if (payload.size < 6) return responder.send(scope, ResponseStatus.LENGTH_ERROR)
        var timeout = payload.readUInt16(1)
        val requestedMode = if (payload.size >= 6) payload.readUInt8(5) else 0
        val validModes = 0..2
        val unsupportedMode = if (requestedMode !in validModes) 1 else 0

        val buffer = ByteArrayOutputStream()
        buffer.writeUInt8(0)
        buffer.writeUInt8(if (unsupportedMode != 0) requestedMode else 255)
        val response = buffer.toByteArray()
        responder.send(scope, ResponseStatus.ACK, response)

        if (unsupportedMode != 0) {
            job.completeExceptionally(GuidException("Authentication failed: Unsupported passkey mode ($requestedMode)"))
            return
        }

        when (requestedMode) {
            0x00 -> {
                log.info("Visible mode requested! Waiting for user to enter passkey...")
                // Zero means no timeout was given, so 30 seconds is used; a value of 45 becomes
                // 45,000 ms below and stretches the watcher's deadline.
                if (timeout == 0) timeout = 30
                synchronized(lock) {
                    lastActivityTime = SystemClock.elapsedRealtime()
                    timeoutMillis = timeout.toLong() * 1000L
                }

                authDelegate.onDevicePairingPasskeyRequired(connectionId, timeout) { passkey ->
                    startKeyGeneration(passkey)
                }
            }

            // Pairing starts at once with the companion's fixed key, with no user input.
            0x01 -> startKeyGeneration(zeroKey)
            0x02 -> {
                log.warn("Out-of-band passkey mode requested! Waiting for the OOB passkey...")
                synchronized(lock) {
                    lastActivityTime = SystemClock.elapsedRealtime()
                    timeoutMillis = 30_000L
                }

                authDelegate.onOutOfBandPasskeyRequired(connectionId) { passkey ->
                    log.info("Out-of-band mode requested! OOB passkey available, proceeding...")
                    startKeyGeneration(passkey)
                }
            }

            else -> error("Unhandled passkey mode")
        }
    }

    /**
     * Each pass computes the time since the last activity. If it already exceeds the timeout the
     * job fails; otherwise it waits the rest on the job. Example: timeout 30,000 ms, 12,000
     * elapsed, so it waits up to 18,000 ms. A null from withTimeoutOrNull loops back to re-read
     * the shared values, which handlers may have refreshed.
     */
    private suspend fun runTimeoutWatch() {
        while (job.isActive) {
            val currentTime = SystemClock.elapsedRealtime()
            val nextActivity: Long
            val timeout: Long
            synchronized(lock) {
                nextActivity = currentTime - lastActivityTime
                timeout = timeoutMillis
            }

            if (nextActivity > timeout) {
                job.completeExceptionally(GuidException("Authentication failed: Timeout"))
                return
            }

            try {
                val completion = withTimeoutOrNull(timeout - nextActivity) { job.await() }
                if (completion != null) return
            } catch (e: Exception) {
                log.error("Acme Auth failed")
            }
        }
    }

    /**
     * Sends our random and expects a status byte followed by the peer's 16-byte random. Status 2
     * yields null so the caller restarts, any other nonzero status throws, and a reply under 17
     * bytes throws.
     */
    private suspend fun fetchStkRandNumber(payload: ByteArray): ByteArray? {
        val response = try {
            messenger.sendRequest(5105, payload)
        } catch (e: IOException) {
            return throw GuidException("Failed to send STK Rand Number request", e)
        } catch (e: RequestFailedException) {
            return throw GuidException("Failed to send STK Rand Number request", e)
        }

        val status = response.readUInt8(0)
        if (status == 2) {
            log.warn("Confirm value failed. Restarting auth")
            return null
        } else if (status != 0) {
            val statusMessage = when(status) {
                1 -> "Auth not started"
                else -> "Unknown status ($status)"
            }
            return throw GuidException("STK Rand Number failed: $statusMessage")
        }

        if (response.size < 17) {
            return throw GuidException("Received STK Rand Number response with invalid length: ${response.size}")
        }

        return response.copyOfRange(1, 17)
    }

    private suspend fun fetchStkConfirm(payload: ByteArray): ByteArray {
        val response = try {
            messenger.sendRequest(5104, payload)
        } catch (e: Exception) {
            return throw GuidException("Failed to send STK Confirm request", e)
        }

        // An empty reply maps to 255 and is treated as a failed status.
        val responseStatus = response.firstOrNull()?.toInt() ?: 255
        if (responseStatus != 0) return throw GuidException("STK Confirm failed; status = $responseStatus")
        if (response.size < 17) return throw GuidException("Received STK Confirm response with invalid length: ${response.size}")

        return response.copyOfRange(1, 17)
    }

    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {}

    /**
     * Cancelling the scope also cancels `job` and any launched sends or watchers.
     */
    override fun onConnectionClosed(connectionId: String) {
        scope.cancel("AuthManager closed")
    }

    override fun getSupportedFeatures(): Set<Int> {
        return emptySet()
    }

    /**
     * 5112 is only logged; any unregistered type throws IllegalStateException from error.
     */
    override fun onMessage(
        type: Int,
        payload: ByteArray,
        responder: Responder
    ) {
        when(type) {
            5101 -> handleLongTermKeyRequest(payload, responder)
            5103 -> handlePasskeyRequest(payload, responder)
            5107 -> handleLtkDistribution(payload, responder)
            5108 -> handleSessionKeyDiversifier(payload, responder)
            5109 -> handleSessionKeyVerification(payload, responder)
            5111 -> handleSecureSession(payload, responder)
            5112 -> log.warn("Ignoring message type: $type")
            else -> error("Unexpected message type: $type")
        }
    }

    /**
     * Completes with whatever session key exists, possibly null, and no token or IV; it has no
     * effect if the job already finished.
     */
    override fun reset() {
        job.complete(SessionEstablished(sessionKey, null, null))
    }

    override fun getSessionState(): CompletableDeferred<SessionEstablished> = job

    companion object {
        /**
         * Passkey used by mode 1; the SecureRandom is shared by all instances for secure session
         * replies.
         */
        private val zeroKey = ByteArray(16) { 0 }
        private val random = SecureRandom()
    }
}

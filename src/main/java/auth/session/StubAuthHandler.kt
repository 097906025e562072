/*
 * Stands in for authentication: it registers for message type 5101, supports no features, and
 * exposes a session deferred that never yields keys. Any 5101 message fails the session with
 * DeviceAuthNotAllowedException, closing fails it with GuidException, and reset completes it with
 * an empty SessionEstablished. Only the first of these takes effect, because a CompletableDeferred
 * completes once.
 */
package auth.session

import gfdi.DeviceInfo
import gfdi.GuidException
import gfdi.ConnectionListener
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.Responder
import kotlinx.coroutines.CompletableDeferred

class StubAuthHandler(private val messenger: Messenger) : MessageHandler, ConnectionListener {

    private val handledTypes: Set<Int>
    private val scope: CompletableDeferred<SessionEstablished>

    init {
        this.messenger.registerListener(5101, this)
        handledTypes = emptySet()
        scope = CompletableDeferred()
    }

    override fun onConnectionClosed(connectionId: String) {
        scope.completeExceptionally(GuidException("StubAuthHandler closed"))
    }

    override fun getSupportedFeatures(): Set<Int> = handledTypes

    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {}

    override fun onMessage(messageType: Int, payload: ByteArray, responder: Responder) {
        scope.completeExceptionally(DeviceAuthNotAllowedException())
    }

    override fun getSessionState(): CompletableDeferred<SessionEstablished> = scope

    override fun reset() {
        scope.complete(SessionEstablished(null, null, null))
    }
}

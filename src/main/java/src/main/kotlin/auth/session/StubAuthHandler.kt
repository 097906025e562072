package auth.session

import gfdi.DeviceInfo
import gfdi.GuidException
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.Responder
import ni.w_2
import ni.y_2

/**
 * Registers for 5101 and answers every message with a stub response; it never runs real
 * authentication.
 */
class StubAuthHandler(private val messenger: Messenger) : MessageListener, AuthHandler {

    private val handledTypes: Set<*>
    private val scope: w_2

    init {
        this.messenger.registerListener(5101, this)
        handledTypes = emptySet<Any>()
        scope = y_2.c(null, 1, null)
    }

    override fun onConnectionClosed(connectionId: String) {
        // Completes the scope with a failure so waiters stop on close.
        scope.P(GuidException("StubAuthHandler closed"))
    }

    override fun supportedTypes(): Set<*> = handledTypes

    override fun register(deviceInfo: DeviceInfo, messenger: Messenger) {}

    override fun onMessage(messageType: Int, payload: ByteArray, responder: Responder) {
        scope.P(StubResponse())
    }

    override fun scope(): w_2 = scope

    override fun onSessionEstablished() {
        // Reports an established session with no keys or encryptors.
        scope.Q(SessionEstablished(null, null, null))
    }
}

package auth.session;

import gfdi.MessageListener;

import kotlinx.coroutines.CompletableDeferred;

/**
 * A message listener that also reports its session state (the keys once the session is
 * established) and can be reset.
 */
public interface MessageHandler extends MessageListener {

    CompletableDeferred<SessionEstablished> getSessionState();

    void reset();

}

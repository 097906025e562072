package auth.session;

import gfdi.MessageListener;

import state.SessionState;

/**
 * A message listener that also reports its SessionState and can be reset.
 */
public interface MessageHandler extends MessageListener {

    SessionState getSessionState();

    void reset();

}

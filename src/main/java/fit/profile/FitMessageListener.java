package fit.profile;

/**
 * Callback handed each message as it is produced.
 */
public interface FitMessageListener {
    void onMessage(FitMessage messageDef);
}

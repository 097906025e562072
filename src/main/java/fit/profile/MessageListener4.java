package fit.profile;

/**
 * Callback for each decoded data message, before it is wrapped in its profile type.
 */
public interface MessageListener4 {
   /**
    * Gets the plain Message3; wrapping in its profile type happens afterwards.
    */
   void onMessage(Message3 message);
}

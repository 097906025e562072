package fit.profile;

/**
 * Event message (global number 20) as the dispatcher wraps it. As a broadcaster it hands an event
 * to its receivers; this app registers none.
 */
public class MesgEvent extends Message3 {
   public MesgEvent() {
      super("event", 20);
   }

   public MesgEvent(Message3 message) {
      super(message);
   }

   /**
    * Does nothing, so an event dispatched here reaches no one.
    */
   public void dispatch(MesgEvent event) {
   }
}

package fit.profile;

/**
 * Invalid markers of the FIT base types that the profile classes use.
 */
public final class InvalidValue {
   /** The uint16 invalid value, used for an unknown global message number. */
   public static final int INVALID = 0xFFFF;

   /**
    * Constants only; no instances.
    */
   private InvalidValue() {
   }
}

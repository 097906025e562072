package fit.profile;

/**
 * Capabilities message (global number 1) a device sends over FIT during the handshake. The tree
 * holds no profile entry for it; its field numbers are this class's own: 0 the feature bytes
 * (uint8z array), 1 the low feature flags, 2 the high feature flags, 3 the extra feature flags
 * (uint32z each). An absent or invalid value reads as null.
 */
public class CapabilitiesMessage extends Message3 {
   public static final int FEATURE_BYTES = 0;
   public static final int LOW_FEATURE_FLAGS = 1;
   public static final int HIGH_FEATURE_FLAGS = 2;
   public static final int EXTRA_FEATURE_FLAGS = 3;

   /**
    * Wraps a decoded message so its fields read by this class's own field numbers.
    */
   public CapabilitiesMessage(Message3 message) {
      super(message);
   }

   public Long lowFeatureFlags() {
      return getLong(LOW_FEATURE_FLAGS, 0, 0xFFFF);
   }

   public Long highFeatureFlags() {
      return getLong(HIGH_FEATURE_FLAGS, 0, 0xFFFF);
   }

   /**
    * Reads element index of the feature byte array; an index past the received values reads as
    * null.
    */
   public Short featureByte(int index) {
      return getShort(FEATURE_BYTES, index, 0xFFFF);
   }

   public Long extraFeatureFlags() {
      return getLong(EXTRA_FEATURE_FLAGS, 0, 0xFFFF);
   }
}

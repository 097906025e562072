/*
 * Callback for XML read from a device, paired with a kotlin Pair, plus an optional byte-progress
 * hook whose default does nothing.
 */
package app.permissions;

import kotlin.Pair;

public interface GarminXmlListener {
    public static abstract class DefaultCalls {
        public static void onGarminDeviceXmlReadDefault(GarminXmlListener garminXmlListener, Pair pair, String text, int mask, Object marker) {
            String value;
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onGarminDeviceXmlRead");
            }
            // Bit 2 of mask means the text argument was omitted, so null is forwarded instead. For
            // example, mask 2 drops the text and mask 0 keeps it.
            if ((mask & 2) != 0) {
                value = null;
            } else {
                value = text;
            }
            garminXmlListener.onGarminDeviceXmlRead(pair, value);
        }

        public static void onByteCountChangedDefault(GarminXmlListener garminXmlListener, long count, long total) {
        }
    }

    default void onByteCountChanged(long count, long total) {
    }

    void onGarminDeviceXmlRead(Pair pair, String text);
}

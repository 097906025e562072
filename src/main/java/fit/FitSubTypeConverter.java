package fit;

import java.util.List;

/** Converts the device's supported FIT sub types to the byte array the device proxy reports. */
public final class FitSubTypeConverter {
    private FitSubTypeConverter() {
    }

    public static byte[] toByteArray(List<Byte> subTypes) {
        byte[] result = new byte[subTypes.size()];
        for (int i = 0; i < result.length; i++) {
            // Each element is unboxed, so a null element throws NullPointerException.
            result[i] = subTypes.get(i);
        }
        return result;
    }
}

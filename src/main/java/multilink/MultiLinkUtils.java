package multilink;

import java.util.UUID;

/**
 * Holds the multi-link service and characteristic UUIDs and builds log tags. formatTag writes
 * ML#type, then @ and the object's hash in hex, then the info in brackets, e.g. ML#Foo@1a [AA];
 * null or empty parts are skipped.
 */
public abstract class MultiLinkUtils {
    public static final UUID serviceUuid = UUID.fromString("6A4E2800-667B-11E3-949A-0800200C9A66");
    public static final UUID characteristicUuid = UUID.fromString("6A4E2803-667B-11E3-949A-0800200C9A66");

    public MultiLinkUtils() {
    }

    public static String formatTag(String type, Object object, String info) {
        StringBuilder result = new StringBuilder();
        result.append("ML#").append(type);
        if (object != null) {
            result.append("@").append(Long.toHexString(object.hashCode()));
        }

        if (info != null && !info.isEmpty()) {
            result.append(" [").append(info).append("]");
        }

        return result.toString();
    }


}

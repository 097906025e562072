// Stand-in for the native reliable multi-link library ("reliable-ml", JNI; it can't be had here). Robolectric routes
// the natives of MLRInitializer and MLRConnectionHelper to these shadows (src/test/resources/robolectric.properties
// names them and instruments the package, which also turns System.loadLibrary into a no-op). The host's Bluetooth
// stand-in loses nothing, so the library's retransmission is left out: a blob goes out at once as one packet,
// [1 HHH 0000][blob] (HHH: the reliable handle 0x80-0x87 less 0x80, where the app's receiveRawPacket reads it), and
// is complete once written; a packet that arrives is handed back without its first byte, on the handle it names.
// The device stand-in's multi-link end (MultiLinkPort) speaks the same.
package stubs.device;

import com.garmin.device.multilink.reliable.MLRConnectionHelper;
import com.garmin.device.multilink.reliable.MLRInitializer;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = MLRConnectionHelper.class, isInAndroidSdk = false)
public class ReliableMultiLink {

    /** The library's power switch and self-test: nothing to do. */
    @Implements(value = MLRInitializer.class, isInAndroidSdk = false)
    public static class Library {
        @Implementation
        protected static void powerUp() {}

        @Implementation
        protected static void powerDown() {}

        @Implementation
        protected static void performValidation() {}
    }

    /** The first byte of a packet on reliable handle 0x80-0x87. */
    static byte header(int handle) {
        return (byte) (0x80 | (handle & 7) << 4);
    }

    /** The reliable handle a packet's first byte names. */
    static int handle(byte header) {
        return ((header & 0x70) >> 4) | 0x80;
    }

    @Implementation
    protected static int mlrOpenConnection(int handle, int connectionId, int maxRetransmitCount) {
        return MLRConnectionHelper.MLR_STATUS_OK;
    }

    @Implementation
    protected static void mlrCloseConnection(int handle, int connectionId) {}

    @Implementation
    protected static int mlrSendDataBlob(int handle, int connectionId, byte[] data, int transactionId) {
        byte[] packet = new byte[1 + data.length];
        packet[0] = header(handle);
        System.arraycopy(data, 0, packet, 1, data.length);
        ReflectionHelpers.callStaticMethod(MLRConnectionHelper.class, "onSendDataBlobStart",
                ClassParameter.from(int.class, handle), ClassParameter.from(int.class, connectionId),
                ClassParameter.from(byte[].class, packet));
        ReflectionHelpers.callStaticMethod(MLRConnectionHelper.class, "onSendDataBlobComplete",
                ClassParameter.from(int.class, handle), ClassParameter.from(int.class, connectionId),
                ClassParameter.from(int.class, transactionId));
        return MLRConnectionHelper.MLR_STATUS_OK;
    }

    @Implementation
    protected static void mlrReceiveRawPacket(int connectionId, byte[] data) {
        ReflectionHelpers.callStaticMethod(MLRConnectionHelper.class, "onParsedReceivedPacket",
                ClassParameter.from(int.class, handle(data[0])), ClassParameter.from(int.class, connectionId),
                ClassParameter.from(byte[].class, Arrays.copyOfRange(data, 1, data.length)));
    }

    @Implementation
    protected static void mlrReliableRunProtocol() {}

    @Implementation
    protected static void mlrReadyToSend() {}
}

package multilink;

import binary.io.ByteArrayInput;
import binary.io.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import rf.p_2;

public interface MultiLinkChannel {
    ServiceInfo getInfo();

    Object requestInfo(Continuation completion);

    void setListener(MultiLinkListener listener);

    Object sendMessage(DataSource data, Continuation completion);

    Object sendBytes(byte[] array, Continuation completion);

    Object
    sendPacket(DataSource dataSource, p_2 block, Continuation completion);


    /**
     * Default bodies for the interface's suspend methods. Each returns the suspension marker
     * unchanged, and otherwise Unit once the call completes.
     */
    abstract class DefaultImpls {
        public static Object
        sendPacket$suspendImpl(MultiLinkChannel multiLinkChannel, DataSource dataSource,
                               Continuation completion) {
            // Sends with a null block.
            Object result = multiLinkChannel.sendPacket(dataSource, (p_2)null, completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public static Object
        sendBytes$suspendImpl(MultiLinkChannel multiLinkChannel, byte[] message,
                              Continuation completion) {
            // Wraps the bytes in a ByteArrayInput and sends them as one message.
            Object result = multiLinkChannel.sendMessage((DataSource)(new ByteArrayInput(message)), completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}

/*
 * Describes a channel to one multi-link service in Kotlin suspend style: each suspend method takes
 * a Continuation and returns either COROUTINE_SUSPENDED or its result. The default send methods
 * funnel into one another: sendBytes wraps the array and calls sendMessage, which calls sendPacket
 * with no progress block.
 */
package multilink;

import binary.io.ByteArrayInput;
import binary.io.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public interface MultiLinkChannel {
    ServiceInfo getInfo();

    Object requestInfo(Continuation completion);

    void setListener(MultiLinkListener listener);

    default Object sendMessage(DataSource data, Continuation completion) {
        return DefaultImpls.sendPacket$suspendImpl(this, data, completion);
    }

    default Object sendBytes(byte[] array, Continuation completion) {
        return DefaultImpls.sendBytes$suspendImpl(this, array, completion);
    }

    Object
    sendPacket(DataSource dataSource, Function2<Long, Long, Unit> block, Continuation completion);


    /**
     * Static bodies for the default methods. Each discards the inner result and returns
     * Unit.INSTANCE, unless the inner call suspended, in which case COROUTINE_SUSPENDED is passed
     * back so the caller is resumed later.
     */
    abstract class DefaultImpls {
        public static Object
        sendPacket$suspendImpl(MultiLinkChannel multiLinkChannel, DataSource dataSource,
                               Continuation completion) {
            // A null block means sendPacket gets no progress callback.
            Object result = multiLinkChannel.sendPacket(dataSource, (Function2<Long, Long, Unit>) null, completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public static Object
        sendBytes$suspendImpl(MultiLinkChannel multiLinkChannel, byte[] message,
                              Continuation completion) {
            Object result = multiLinkChannel.sendMessage((DataSource)(new ByteArrayInput(message)), completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}

/*
 * Refreshes Multi-Link info pages by polling. It first reads the Multi-Link characteristic, parses
 * the reply and removes that page from pagesToRead. For each page still missing it then writes the
 * page type to the characteristic's descriptor and reads again. The chain ends when no pages
 * remain, or fails after five unparseable replies. A GATT failure restarts the chain, up to four
 * times.
 */
package multilink;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import app.ble.util.BleDevice;
import app.ble.util.GattException;

class InfoPageRefreshTask extends MultiLinkPageReader {
    private final BleDevice gatt;
    /**
     * Counts unparseable replies over the whole task and is never reset.
     */
    private final AtomicInteger failureCount = new AtomicInteger();

    InfoPageRefreshTask(BleDevice gatt, Collection infoTypes) {
        super(gatt.getMacAddress(), infoTypes);
        this.gatt = gatt;
    }

    private ListenableFuture retryAfterError(GattException gattException) throws GattException {
        // The inherited pageCounter reaches 5 on the fifth error, so at most four restarts happen.
        // A restart begins again with a read, not a write.
        if (!readInProgress.get() && pageCounter.incrementAndGet() < 5) {
            return getLoadFuture();
        } else {
            throw gattException;
        }
    }

    private ListenableFuture handlePageReply(byte[] reply) {

        final ProtocolInfoType infoType = parsePage(reply);

        if (infoType != null) {
            pagesToRead.remove(infoType);
        } else {
            // A bad reply does not fail at once: writeNextInfoPage requests the same first
            // remaining page again until failureCount reaches 5.
            failureCount.incrementAndGet();
        }

        return writeNextInfoPage();
    }

    private ListenableFuture readAfterWrite(Void ignored) {
        return readInfoPageBytes();
    }

    private ListenableFuture readInfoPageBytes() {

        final ListenableFuture replyFuture =
                gatt.readCharacteristicAsync(MultiLinkUtils.serviceUuid, MultiLinkUtils.characteristicUuid);

        return Futures.transformAsync(replyFuture,
                b -> this.handlePageReply((byte[]) b),
                MoreExecutors.directExecutor());
    }

    private ListenableFuture writeNextInfoPage() {
        /* Read back all required info fields in a non-streaming manner. */
        final Iterator iterator = pagesToRead.iterator();

        /* Done if no more pages to read */
        if (!iterator.hasNext()) {
            return Futures.immediateFuture(getInfo());
        }

        if (failureCount.get() >= 5) {
            return Futures.immediateFailedFuture(new GattException("Device failed to change multi-link info page"));
        }

        final ProtocolInfoType infoType = (ProtocolInfoType) iterator.next();

        /* Pause 500 to 1000 ms between pages */
        try {
            // Blocks the thread that completed the previous read, since every stage uses the
            // direct executor. The pause is 500 ms plus 0 to 500 ms.
            Thread.sleep((long) (500 * Math.random()) + 500);
        } catch (Exception ignored) {
        }

        // The descriptor value is one byte, the page type's value.
        final ListenableFuture writeResult = gatt.writeDescriptor(
                MultiLinkUtils.serviceUuid,
                MultiLinkUtils.characteristicUuid,
                new byte[]{infoType.value});

        return Futures.transformAsync(writeResult,
                ignored -> this.readAfterWrite((Void) ignored),
                MoreExecutors.directExecutor());
    }

    /**
     * starts the Multi-Link info page refresh task.
     * @return a future which completes when all info pages have been read.
     */
    @Override
    public ListenableFuture getLoadFuture() {

        // Nothing left to read.
        if (pagesToRead.isEmpty()) {
            return Futures.immediateFuture(getInfo());
        }

        // Starts by reading whatever page the device currently exposes, before any page is
        // written.
        final ListenableFuture future = readInfoPageBytes();

            /* only retry if GATT failure. Don't retry if failed to parse or unexpected data */
        return Futures.catchingAsync(future, GattException.class,
                        err -> this.retryAfterError((GattException) err),
                        MoreExecutors.directExecutor());

    }


}

/*
 * Reads Multi-Link info pages one at a time. For each page it writes an index and page-type pair,
 * then waits for a notification that carries the page. getLoadFuture subscribes to notifications
 * and sends the first request. Each valid reply removes its page from pagesToRead and triggers the
 * request for the next page. resultFuture completes once the set is empty or a page runs out of
 * retries, and its completion unsubscribes the listener and shuts down the scheduler.
 */
package multilink;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.ble.util.BleDevice;
import app.ble.util.GattException;
import app.ble.util.NotificationListener;

import binary.io.HexFormatter;

/**
 * Reads Multi-Link info pages by writing page requests and collecting the notified replies.
 */
class InfoPageReader extends MultiLinkPageReader {
    private final BleDevice gatt;
    /**
     * Overall result shared by all page requests, and the future returned from getLoadFuture.
     */
    private SettableFuture resultFuture;
    private final UUID serviceUuid;
    private final UUID pageUuid;
    /**
     * First byte of every request and of every accepted reply, used to match replies to this
     * reader.
     */
    private final byte index;
    /**
     * Holds the future for the one page request that is outstanding, or null when none is waiting.
     */
    private AtomicReference pendingResult = new AtomicReference();

    /**
     * Creates a new Multi-Link info page reader.
     * @param gatt the device connection
     * @param infoTypes the set of Multi-Link information pages to read.
     */
    InfoPageReader(BleDevice gatt,
                          UUID serviceUuid,
                          UUID pageUuid,
                          byte index,
                          Collection infoTypes) {
        super(gatt.getMacAddress(), infoTypes);

        this.gatt = gatt;
        this.resultFuture = SettableFuture.create();
        this.serviceUuid = serviceUuid;
        this.pageUuid = pageUuid;
        this.index = index;
    }

    private ListenableFuture requestPage(final ScheduledExecutorService scheduler,
                                   final int remainingAttempts,
                                   final ProtocolInfoType infoType) {

        // Two-byte request: for example, index 3 and a page value of 0x05 give {0x03, 0x05}.
        final byte[] command = new byte[]{ index, infoType.value };

        final SettableFuture requestResult = SettableFuture.create();
        final ListenableFuture writeFuture;

        // Stored before the write starts, so a reply that arrives quickly still finds its future.
        this.pendingResult.set(requestResult);

        if (loggingEnabled) {
            this.logger.debug("Requesting info page " + infoType);
        }

        // The one-second timeout covers both the write and the wait for the notification that
        // completes requestResult. A GattException or a TimeoutException from either step leads to
        // a retry.
        writeFuture = FluentFuture.from(
                gatt.writeCharacteristic(MultiLinkUtils.serviceUuid, this.pageUuid, command)
        ).transformAsync(
                // complete then wait for request result
                _void -> completeWith(requestResult, (Void) _void),
                scheduler).withTimeout(
            1, TimeUnit.SECONDS, scheduler
        ).catchingAsync(
                GattException.class, e ->
                        this.retryOrFail(remainingAttempts, infoType, scheduler, (Exception) e),
                scheduler
        ).catchingAsync(
                TimeoutException.class, e ->
                        this.retryOrFail(remainingAttempts, infoType, scheduler, (Exception) e),
                scheduler
        );

        return writeFuture;
    }

    private ListenableFuture retryOrFail(final int remainingAttempts,
                                   final ProtocolInfoType infoType,
                                   final ScheduledExecutorService scheduler,
                                   Exception error) throws Exception {
        // Retries only while the inherited readInProgress flag is clear. Starting from 5 gives at
        // most six requests per page: requestPage(5) down to requestPage(0), after which
        // retryOrFail(0) fails.
        if (!this.readInProgress.get() && remainingAttempts != 0) {
            this.logger.warn("Remaining retries " + (remainingAttempts - 1) + " for page " + infoType);
            return this.requestPage(scheduler, remainingAttempts - 1, infoType);
        } else {
            this.logger.error(error.getMessage(), error);
            // Failing the shared resultFuture ends the whole load and triggers cleanup. Rethrowing
            // also fails this page's own chain.
            this.resultFuture.setException(error);
            throw error;
        }
    }

    /**
     * Returning the request future makes transformAsync wait for the notification, not only for
     * the write.
     */
    private static ListenableFuture completeWith(SettableFuture resultFuture, Void _void) {
        return resultFuture;
    }

    private void onNotification(final ScheduledExecutorService scheduler,
                                final BleDevice device,
                                final UUID service,
                                final UUID characteristic,
                                final byte[] page) {

        // Takes and clears the pending future at once, so each request is completed at most once.
        // A notification that arrives with no request pending is dropped.
        SettableFuture result = (SettableFuture)this.pendingResult.getAndSet(null);

        if (null == result) {
            return;
        }

        // Ignores notifications from another service, from a characteristic other than the
        // constructor's serviceUuid, or whose first byte is a different index. A null or empty
        // page passes this check and is rejected below.
        if (!MultiLinkUtils.serviceUuid.equals(service) ||
            !this.serviceUuid.equals(characteristic) ||
            (page != null && page.length >= 1 && page[0] != this.index)) {
            return;
        }


        // A reply of two bytes or fewer, the index plus at most one byte, is treated as a refusal.
        // The GattException it sets is routed by catchingAsync into a retry.
        if (page == null || page.length <= 2) {
            if (loggingEnabled) {
                this.logger.warn("Device failed to change multi-link info page");
            }
            result.setException(new GattException("Device failed to change multi-link info page"));
            return;
        }

        // Drops the index byte before parsing.
        final ProtocolInfoType infoType = parsePage(Arrays.copyOfRange(page, 1, page.length));

        if (infoType != null) {
            pagesToRead.remove(infoType);

            // complete the pending page request
            result.set(getInfo());

            final Iterator iterator = pagesToRead.iterator();
            if (iterator.hasNext()) {
                /* Read back all required info fields in a non-streaming manner. */
                final ProtocolInfoType nextType = (ProtocolInfoType) iterator.next();
                // The next page gets a fresh budget of 5 retries. Its future is not kept, so its
                // failures reach callers only through resultFuture via retryOrFail.
                this.requestPage(scheduler, 5, nextType);
            } else {
                if (loggingEnabled) {
                    this.logger.info("Info page reads complete");
                }
                this.resultFuture.set(getInfo());
            }
        } else {
            this.logger.warn("Device failed to provide valid multi-link info page: " + HexFormatter.format(page));
            // An unparseable page fails only the current request, which then goes through the same
            // retry path as a GATT error.
            result.setException(new GattException("Device failed to provide valid multi-link info page"));
        }
    }

    private void cleanup(final NotificationListener listener, final ScheduledExecutorService scheduler) {
        if (loggingEnabled) {
            this.logger.debug("Cleanup info page listener");
        }
        // Unsubscribes the given listener on completion (setNotificationListener removes it); the
        // scheduler is shut down too.
        this.gatt.setNotificationListener(listener);
        scheduler.shutdown();
    }

    /**
     * starts the Multi-Link info page read task.
     * @return a future which completes when all info pages have been read.
     */
    @Override
    public ListenableFuture getLoadFuture() {

        if (loggingEnabled) {
            this.logger.info("Start info page read");
        }

        // Nothing left to read.
        if (pagesToRead.isEmpty()) {
            // No scheduler or subscription is created in this case.
            return Futures.immediateFuture(getInfo());
        }

        // One scheduler per load runs the timeouts and retries, and cleanup shuts it down.
        final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

        final InfoPageReader instance = this;
        final NotificationListener listener = (device, service, characteristic, page) -> {
            instance.onNotification(scheduler, device, service, characteristic, page);
        };

        // Subscribes before the first request, so that request's reply cannot be missed.
        gatt.subscribe(MultiLinkUtils.serviceUuid, serviceUuid, listener);

        requestPage(scheduler, 5, (ProtocolInfoType) pagesToRead.iterator().next());

        // remove the listener after load completes
        resultFuture.addListener(() -> {
            instance.cleanup(listener, scheduler);
        }, MoreExecutors.directExecutor());

        return resultFuture;
    }
    
}

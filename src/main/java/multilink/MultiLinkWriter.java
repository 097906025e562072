/*
 * Sends Multi-Link data packets for many registration handles through one characteristic. Each
 * handle has its own FIFO queue, and a single background thread drains them in passes that take at
 * most one packet per handle, so a busy handle cannot starve the others. A caller must call start2
 * before enqueue is accepted. close fails everything still queued. The lock guards the queues and
 * the hasPending flag, and the writer thread waits on queueChanged.
 */
package multilink;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.ble.util.BleDevice;

/**
 * Writes Multi-Link data packets from various registrations.
 */
public final class MultiLinkWriter implements Closeable {

    private final BleDevice gatt;
    private final UUID characteristic;
    /**
     * 0 means not started, 1 means running and 2 means closed, and it only moves forward.
     */
    private final AtomicInteger state = new AtomicInteger(0);
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition queueChanged = lock.newCondition();
    /**
     * Handle (boxed int) to a LinkedList of PendingWrite. Guarded by lock.
     */
    private final HashMap queues = new HashMap();
    /**
     * Set by enqueue and cleared by the writer, so a signal sent while the writer is busy is not
     * lost.
     */
    private boolean hasPending;
    private Thread writerThread;

    /**
     * Pairs a packet with the future returned to the caller. The writer later ties that future to
     * the GATT write's future.
     */
    private static class PendingWrite {
        public final byte[] data;
        public final SettableFuture result;

        PendingWrite(byte[] data) {
            this.data = data;
            this.result = SettableFuture.create();
        }
    }

    public MultiLinkWriter(
            BleDevice gatt,
            UUID characteristic) {
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        }
        if (characteristic == null) {
            throw new IllegalArgumentException("characteristic is null");
        }
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    private void writeLoop() {

        // Leaves the loop once close moves the state to 2, checked between drain rounds.
        while (this.state.get() == 1) {
            this.lock.lock();
            try {
                // blocking until something pending
                while (!this.hasPending) {
                    this.queueChanged.await();
                }
                // Cleared before draining. An enqueue during the drain sets it again, so the next
                // wait returns at once.
                this.hasPending = false;
            } catch (InterruptedException e) {
                // Thread.interrupt called
                Thread.currentThread().interrupt();
                // close interrupts the thread to wake it from await and end the loop.
                break;
            } finally {
                this.lock.unlock();
            }
            boolean hasMore;
            do {
                //repeat until no pending write
                this.lock.lock();
                try {
                    // loop all queues
                    final Iterator queuesIter = this.queues.values().iterator();
                    hasMore = false;
                    while (queuesIter.hasNext()) {
                        Queue queue = (Queue) queuesIter.next();
                        PendingWrite pendingWrite = (PendingWrite) queue.poll();
                        if (pendingWrite != null) {
                            // The same as hasMore || !queue.isEmpty(): another pass is needed if
                            // any queue still holds packets. For example, with A holding 2 packets
                            // and B holding 1, pass one writes A1 and B1 and pass two writes A2.
                            if (!(!hasMore && queue.isEmpty())) {
                                hasMore = true;
                            }
                            final ListenableFuture writeResult =
                                    this.gatt.writeCharacteristic(MultiLinkUtils.serviceUuid, this.characteristic, pendingWrite.data);
                            // The caller's future follows the GATT write's future, so it succeeds
                            // or fails with the device write.
                            pendingWrite.result.setFuture(writeResult);
                        }
                    }
                } finally {
                    this.lock.unlock();
                }
            } while (hasMore);
        }
    }

    /**
     * starts the multi-link write loop.
     */
    public void start2() {
        this.lock.lock();
        try {
            // Only a writer that was never started can start, so a closed writer cannot be
            // restarted.
            if (!this.state.compareAndSet(0, 1)) {
                return;
            }
            this.writerThread = new Thread(this::writeLoop,
                    "Multi-Link Writer: " + this.gatt.getMacAddress());
            this.writerThread.start();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Closes the Multi-Link writer and frees resources used by the {@link MultiLinkWriter#writerThread}.
     */
    @Override
    public void close() {
        this.lock.lock();
        try {
            // Does nothing unless the writer is running.
            if (!this.state.compareAndSet(1, 2)) {
                return;
            }
            // close and clear all queued data when closing writer loop
            this.writerThread.interrupt();
            final Iterator iterator = this.queues.values().iterator();
            while (iterator.hasNext()) {
                final Queue queue = (Queue)iterator.next();
                while (true) {
                    PendingWrite pendingWrite = (PendingWrite)queue.poll();
                    if (pendingWrite != null) {
                        // Each queued write fails, so no caller waits forever on a packet that
                        // will not be sent.
                        pendingWrite.result.setException(new MultiLinkException("Multi-Link connection closed"));
                    } else {
                        break;
                    }
                }
            }

        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Enqueues a data value for the given registered handle.
     * @param handle the registration index for which to enqueue the data
     * @param data the data to be written.
     * @return a future that completes when the value is written to the device or
     * fails if the writer is closed.
     */
    public ListenableFuture enqueue(int handle, byte[] data) {
        this.lock.lock();
        try {
            // Refused both before start2 and after close.
            if (this.state.get() != 1) {
                return Futures.immediateFailedFuture(new MultiLinkException("Multi-Link connection closed"));
            } else {
                Queue queue = (Queue)this.queues.get(handle);
                // A handle's queue is created on its first packet.
                if (queue == null) {
                    queue = new LinkedList();
                    this.queues.put(handle, queue);
                }
                PendingWrite pendingWrite = new PendingWrite(data);
                queue.add(pendingWrite);
                this.hasPending = true;
                // Wakes the writer thread if it is waiting for work.
                this.queueChanged.signal();
                return pendingWrite.result;
            }
        } finally {
            this.lock.unlock();
        }
    }

}

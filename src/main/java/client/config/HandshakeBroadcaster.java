/*
 * Watches device handshakes per MAC address and reports each outcome to a listener, all through
 * static state. scheduleHandshakeTimer arms one 30-second TimerTask per address on a shared timer.
 * notifyHandshakeCompleted and notifyHandshakeFailure cancel that task and report, while a task
 * that fires removes itself and reports a timeout. Each report goes to the listener stored for the
 * address, else to the fallback listener, else only to a warning log.
 */
package client.config;

import android.text.TextUtils;
import android.util.Log;

import com.garmin.device.datatypes.DeviceProfile;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class HandshakeBroadcaster {
    private static final Logger LOG = LoggerFactory.getLogger("HandshakeBroadcaster");
    private static final ConcurrentHashMap listeners = new ConcurrentHashMap();
    private static final AtomicReference fallbackListener = new AtomicReference();
    private static final AtomicReference timer = new AtomicReference(null);
    /**
     * Pending timeout task per MAC address; an entry is removed when its timer is stopped or
     * fires.
     */
    private static final ConcurrentHashMap tasks = new ConcurrentHashMap();

    public static boolean ensureTimer() {
        // compareAndSet installs the timer only while none is set, so only the call that installs
        // it returns true.
        return timer.compareAndSet(null, new Timer("GDI_HandshakeWatcher"));
    }

    public static void notifyHandshakeCompleted(DeviceProfile device) {
        Logger logger;
        StringBuilder message;
        if (device == null) {
            throw new IllegalArgumentException("Device profile required");
        } else {
            // Cancelling first means a timeout task that has not started yet cannot also report
            // this device.
            stopHandshakeTimer(device.getMacAddress());
            HandshakeBroadcaster.HandshakeListener listener = (HandshakeBroadcaster.HandshakeListener) listeners.get(device.getMacAddress());
            if (listener == null) {
                listener = (HandshakeBroadcaster.HandshakeListener) fallbackListener.get();
            }

            if (listener != null) {
                listener.onHandshakeCompleted(device);
            } else {
                logger = LOG;
                message = (new StringBuilder()).append("No listener available for notifyHandshakeCompleted ");
                // This warning names the connection id, whereas the other two warnings name the
                // MAC address.
                logger.warn(message.append(device.getConnectionId()).toString());
            }

        }
    }

    public static void notifyHandshakeFailure(String macAddress, String error) {
        Logger logger;
        StringBuilder message;
        if (TextUtils.isEmpty(macAddress)) {
            throw new IllegalArgumentException("MAC address is required");
        } else {
            stopHandshakeTimer(macAddress);
            HandshakeBroadcaster.HandshakeListener listener = (HandshakeBroadcaster.HandshakeListener) listeners.get(macAddress);
            if (listener == null) {
                listener = (HandshakeBroadcaster.HandshakeListener) fallbackListener.get();
            }

            if (listener != null) {
                listener.onHandshakeFailure(macAddress, error);
            } else {
                logger = LOG;
                message = (new StringBuilder()).append("No listener available for notifyHandshakeFailure ");
                logger.warn(message.append(macAddress).toString());
            }

        }
    }

    /**
     * Called only from the scheduled task, after that task has removed itself from tasks; unlike
     * the notify methods, it does not stop a timer.
     */
    private static void handshakeTimeout(String macAddress) {
        Logger logger;
        StringBuilder message;
        if (TextUtils.isEmpty(macAddress)) {
            throw new IllegalArgumentException("MAC address is required");
        } else {
            HandshakeBroadcaster.HandshakeListener listener = (HandshakeBroadcaster.HandshakeListener) listeners.get(macAddress);
            if (listener == null) {
                listener = (HandshakeBroadcaster.HandshakeListener) fallbackListener.get();
            }

            if (listener != null) {
                listener.onHandshakeTimeout(macAddress);
            } else {
                logger = LOG;
                message = (new StringBuilder()).append("No listener available for handshakeTimeout ");
                logger.warn(message.append(macAddress).toString());
            }

        }
    }

    public static void setFallbackListener(HandshakeBroadcaster.HandshakeListener listener) {
        fallbackListener.set(listener);
    }

    public static void scheduleHandshakeTimer(final String macAddress) {
        // The first scheduling call installs the timer and logs a warning saying whether a
        // fallback listener exists.
        if (ensureTimer()) {
            StringBuilder message = (new StringBuilder()).append("Handshake timer was not initialized. Has fallback:");
            Object fallback = fallbackListener.get();
            boolean hasFallback = false;
            if (fallback != null) {
                hasFallback = true;
            }

            LOG.warn(message.append(hasFallback).toString());
        }

        // Stopping first makes rescheduling the same address replace its pending task instead of
        // adding a second one.
        stopHandshakeTimer(macAddress);
        Log.d("HandshakeBroadcaster", "Scheduling HandshakeWatchingTask for " + macAddress);
        TimerTask task = new TimerTask() {
            public void run() {
                Log.w("HandshakeBroadcaster", "Handshake time's up! for " + macAddress);
                if (!TextUtils.isEmpty(macAddress)) {
                    // The task removes and cancels its own entry before reporting, so a later
                    // completion for this address finds nothing to stop.
                    HandshakeBroadcaster.stopHandshakeTimer(macAddress);
                    HandshakeBroadcaster.handshakeTimeout(macAddress);
                } else {
                    Log.e("HandshakeBroadcaster", "Empty remote device MAC address!!! WHY?!?");
                    this.cancel();
                }

            }
        };
        // A null address throws here because ConcurrentHashMap rejects null keys. An empty one is
        // stored, and its task cancels itself when it fires.
        tasks.put(macAddress, task);
        Timer handshakeTimer = (Timer) timer.get();
        if (handshakeTimer != null) {
            // 30000 ms gives each handshake 30 seconds to complete or fail.
            handshakeTimer.schedule(task, 30000L);
        }

    }

    public static void stopHandshakeTimer(String macAddress) {
        // Null or empty addresses are ignored, and an address with no pending task changes
        // nothing.
        if (!TextUtils.isEmpty(macAddress)) {
            TimerTask task = (TimerTask) tasks.remove(macAddress);
            if (task != null) {
                task.cancel();
                Log.d("HandshakeBroadcaster", "stopHandshakeTimer: HandshakeWatchingTask for " + macAddress + " cancelled");
            }

        }
    }

    public interface HandshakeListener {

        void onHandshakeCompleted(DeviceProfile device);

        void onHandshakeTimeout(String macAddress);

        void onHandshakeFailure(String macAddress, String error);

    }
}

/*
 * Listens for incoming RFCOMM connections on a dedicated handler thread and passes each accepted
 * socket to a delegate. start() records the delegate and bumps a generation counter, then posts
 * acceptConnections, which opens a server socket and blocks in accept() while running is set. When
 * the delegate rejects a socket, the run closes it, ends, and schedules a fresh start 15 to 20
 * seconds later. stop() cancels pending posts and closes the server socket to unblock accept().
 * The generation check keeps a finishing stale run from resetting a newer one.
 */
package app.bluetooth.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import realtime.support.BluetoothUtils;
import realtime.support.TagFormatter;

/**
 * Accepts incoming Bluetooth Classic connections on a background handler thread.
 */
class BluetoothClassicAcceptor {
    /**
     * Monitor for running, delegate, serverSocket and generation, which are touched both from
     * callers' threads and from the handler thread.
     */
    private final Object lock = new byte[0];
    private final Context context;
    private final HandlerThread acceptorThread;
    private final Handler handler;
    private final Logger logger;
    private final UUID serviceUuid;
    private final String loggerName;
    private AcceptorDelegate delegate;
    private boolean running;
    private BluetoothServerSocket serverSocket;
    /**
     * Incremented on each accepted start, so a finishing accept run can tell whether a newer run
     * has taken over.
     */
    private int generation;

    public BluetoothClassicAcceptor(Context context, UUID uuid) {
        // The thread is created before the argument checks but started only after they pass.
        this.acceptorThread = new HandlerThread("BTC_Acceptor_Thread");

        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (uuid == null) {
            throw new IllegalArgumentException("uuid is null");
        }

        this.loggerName = TagFormatter.format("GDI#", "BluetoothClassicAcceptor", this);
        this.logger = LoggerFactory.getLogger(loggerName);
        this.context = context.getApplicationContext();
        this.serviceUuid = uuid;
        this.acceptorThread.start();
        this.handler = new Handler(acceptorThread.getLooper());

    }

    private void acceptConnections() {
        logger.debug("BluetoothClassicAcceptor => Accepting Connections START");
        final int startGeneration;
        synchronized (lock) {
            // Records which run this invocation belongs to; the finally block compares it against
            // the current generation.
            startGeneration = generation;
        }
        BluetoothAdapter adapter = BluetoothUtils.getAdapter(context);
        if (adapter == null) {
            final String error = "Bluetooth not supported on this platform";
            logger.error("Bluetooth not supported on this platform. " + "Aborting search.");
            AcceptorDelegate delegate = getDelegate();
            if (delegate != null) {
                delegate.onAcceptFailed(new Exception(error));
            }
            return;
        }

        try {
            logger.debug("BluetoothClassicAcceptor => Opening Server Socket");
            final BluetoothServerSocket serverSocket = adapter.listenUsingRfcommWithServiceRecord("Acme SPP", serviceUuid);

            synchronized (lock) {
                this.serverSocket = serverSocket;
            }

            // Re-checks running after each accept returns. stop() clears it and closes the server
            // socket, which makes a blocked accept() throw and end the loop.
            for (; isRunning(); ) {
                logger.debug("BluetoothClassicAcceptor => Calling serverSocket.accept()");
                BluetoothSocket socket = serverSocket.accept();
                if (socket == null) {
                    logger.debug("Socket is null , continuing ");
                    continue;
                } else {
                    logger.debug("BluetoothClassicAcceptor => BluetoothSocket is obtained  " + socket);
                }
                AcceptorDelegate delegate = getDelegate();
                if (delegate != null) {
                    if (!delegate.onDeviceConnected(socket.getRemoteDevice().getAddress(), socket)) {
                        logger.debug("delegate.onDeviceConnected(macAddress, socket) is false closing socket  ---");
                        SocketUtils.closeQuietly(socket);
                        // A rejected connection ends this run and schedules start() again after 15
                        // to 20 seconds. For example, Math.random() of 0.4 gives 2000 + 15000 =
                        // 17000 ms; the random part spreads retries apart.
                        handler.postDelayed(() -> retryAccepting(delegate), (long) (Math.random() * 5 * 1000) + 15000);
                        return;
                    }
                }
            }

        } catch (IOException e) {
            // After stop() the delegate is already null, so the exception caused by closing the
            // socket reports no failure.
            AcceptorDelegate delegate = getDelegate();
            if (delegate != null) {
                delegate.onAcceptFailed(e);
            }

        } catch (SecurityException e) {
            AcceptorDelegate delegate = getDelegate();
            if (delegate != null) {
                delegate.onAcceptFailed(e);
            }
        } finally {
            logger.debug("Finally stopping ");
            // Resets state on exit unless a newer start took over; false keeps any pending retry post.
            boolean current;
            synchronized (lock) {
                current = generation == startGeneration;
            }
            if (current) {
                stopAccepting(false);
            }
        }
    }

    private AcceptorDelegate getDelegate() {
        synchronized (lock) {
            return delegate;
        }
    }

    private boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    private void retryAccepting(AcceptorDelegate delegate) {
        start(delegate);
    }

    private void stopAccepting(boolean cancelPendingConnections) {
        logger.debug("Accepting Connections STOP - " + cancelPendingConnections);
        if (cancelPendingConnections) {
            // True drops queued acceptConnections and retry posts; the finally path passes false
            // so that a scheduled retry survives.
            handler.removeCallbacksAndMessages(null);
        }
        BluetoothServerSocket serverSocket;
        synchronized (lock) {
            running = false;
            delegate = null;
            serverSocket = this.serverSocket;
            this.serverSocket = null;
        }
        SocketUtils.closeQuietly(serverSocket);
    }

    public void start(AcceptorDelegate delegate) {
        logger.debug("BluetoothClassicAcceptor => start() called ");
        if (delegate == null) {
            throw new IllegalArgumentException("delegate is null");
        }
        synchronized (lock) {
            // A second start while running is ignored and keeps the first delegate.
            if (running) {
                logger.warn("Ignoring start() while already running.");
                return;
            }
            this.delegate = delegate;
            running = true;
            generation++;
        }
        // Clears any pending retry so it cannot start a duplicate run once this one is queued.
        handler.removeCallbacksAndMessages(null);

        // Runs on the single acceptor thread, so accept runs queue and never overlap.
        handler.post(this::acceptConnections);
    }

    public void stop() {
        stopAccepting(true);
    }

    /**
     * Delegate of Bluetooth Classic Accepting
     */
    public interface AcceptorDelegate {
        boolean onDeviceConnected(String bcMacAddress, BluetoothSocket socket);
        void onAcceptFailed(Exception ex);
    }
}

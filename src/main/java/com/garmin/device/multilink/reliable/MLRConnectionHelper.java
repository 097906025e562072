/*
 * Bridges a native reliable-transport library to one multi-link connection per instance. Each
 * instance registers itself in a static map under its MLR connection ID, so the static callbacks,
 * documented as invoked by the native library, can find it. Outgoing blobs go through
 * sendDataBlob, which stores a future per transaction ID; the native side hands framed data back
 * through onSendDataBlobStart for the writer, and onSendDataBlobComplete resolves the future.
 * Incoming packets enter via receiveRawPacket and reach dataCallback either directly or after
 * native parsing. Handles must be opened with onOpenHandle before use, and onCloseHandle and close
 * release them and fail pending sends.
 */
package com.garmin.device.multilink.reliable;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import app.logging.LogFacade;

import binary.io.HexFormatter;

import multilink.MultiLinkException;
import multilink.MultiLinkException2;
import multilink.MultiLinkWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Helper class used to connect to the native MLR library.
 */
public class MLRConnectionHelper {
  /**
   * Started in the static block before HANDLER is built, because a HandlerThread only has a looper
   * once the thread is running.
   */
  private static final HandlerThread HANDLER_THREAD = new HandlerThread("MLR_HandlerThread");

  static {
    HANDLER_THREAD.start();
  }

  private static native int mlrOpenConnection(int handle, int connectionId, int maxRetransmitCount);
  private static native void mlrCloseConnection(int handle, int connectionId);
  private static native int mlrSendDataBlob(int handle, int connectionId, byte[] data, int transactionId);
  private static native void mlrReceiveRawPacket(int connectionId, byte[] data);
  private static native void mlrReliableRunProtocol();
  private static native void mlrReadyToSend();

  /**
   * Every native protocol run is posted here, so runs execute one at a time on a single thread.
   */
  private static final Handler HANDLER = new Handler(HANDLER_THREAD.getLooper());
  /**
   * Keyed by MLR connection ID, with one helper per ID; the most recently constructed helper wins.
   */
  private static final ConcurrentHashMap<Integer, MLRConnectionHelper> CONNECTIONS = new ConcurrentHashMap<>();
  /**
   * Elapsed-realtime milliseconds of the latest onSendDataBlobStart across all connections; it
   * starts at 0.
   */
  private static final AtomicLong LAST_START_BLOB_TIME = new AtomicLong();

  private static final long CONFIGURE_TIMEOUT = TimeUnit.SECONDS.toMillis(10);
  private static final long READY_TO_SEND_BLOB_TIMEOUT = TimeUnit.MINUTES.toMillis(2);

  public static final int MLR_STATUS_OK = 0;

  private static final int MLR_DATA_RESULT_SUCCESS = 0;
  private static final int MLR_DATA_RESULT_PENDING = 1;
  private static final int MLR_DATA_RESULT_FAILED = 2;

  private static final Logger LOGGER = LoggerFactory.getLogger("ML#MLRConnectionHelper");
  private static final Logger DETAIL_LOGGER = LogFacade.getLogger("MLR");

  private final MultiLinkWriter writer;
  private final int mlrConnectionId;
  private final BiConsumer<Integer, byte[]> dataCallback;

  /**
   * Open service handles. This set's monitor also guards compound updates that touch
   * sendConfigureTimers.
   */
  private final HashSet<Integer> serviceHandles = new HashSet<>();

  /**
   * Pending sends keyed by transaction ID, always accessed under this map's own monitor.
   */
  private final HashMap<Integer, FutureHolder> sendFutures = new HashMap<>();

  /**
   * Incremented before use, so the first transaction ID is 1.
   */
  private final AtomicInteger transactionId = new AtomicInteger();
  /**
   * One timer per handle whose service is not 2. It exists from open until the first blob starts
   * on that handle, the fallback runs, or the handle closes.
   */
  private final ConcurrentHashMap<Integer, Timer> sendConfigureTimers = new ConcurrentHashMap<>();

  private final String macAddress;

  public MLRConnectionHelper(MultiLinkWriter writer, String macAddress, int mlrConnectionId, BiConsumer<Integer, byte[]> dataCallback) {
    this.writer = writer;
    this.mlrConnectionId = mlrConnectionId;
    this.dataCallback = dataCallback;
    this.macAddress = macAddress;

    // A previous helper with the same ID is replaced, not closed. Because close removes only its
    // own entry, a later close of the older helper leaves this registration intact.
    if (CONNECTIONS.put(mlrConnectionId, this) != null) {
      detailedLog(macAddress, "New connection created before previous one closed, connectionId: " + mlrConnectionId);
    }
  }

  /**
   * Active only in debug mode. Messages go out at warn level, prefixed with the MAC address when
   * one is known.
   */
  private static void detailedLog(String macAddress, String message) {
    if (MLRInitializer.isDebug()) {
      if (macAddress != null) {
        message = "[" + macAddress + "] " + message;
      }

      DETAIL_LOGGER.warn(message);
    }
  }

  /**
   * Always logs to the main logger at debug level, and also to the detail logger when debug mode
   * is on.
   */
  private static void logError(String macAddress, String message) {
    if (macAddress != null) {
      message = "[" + macAddress + "] " + message;
    }

    LOGGER.debug(message);
    if (MLRInitializer.isDebug()) {
      DETAIL_LOGGER.debug(message);
    }
  }

  /**
   * Routes log messages of the native MLR library to the detail logger.
   *
   * @param level Log level: 1 is logged as debug, 2 as verbose.
   * @param message Log message
   * @return true if the message was logged, false otherwise.
   */
  private static boolean logMlrEvent(int level, String message) {
    if (!MLRInitializer.isDebug()) {
      return false;
    }

    switch (level) {
      case 1:
        DETAIL_LOGGER.debug(message);
        return true;
      case 2:
        // Level-2 messages from the protocol run are dropped by falling through the switch to
        // return false; levels other than 1 and 2 also return false.
        if (!message.startsWith("MLR_reliable_run_protocol")) {
          DETAIL_LOGGER.trace(message);
          return true;
        }
    }

    return false;
  }

  /**
   * Called by the native library when a data packet has been fully received.
   *
   * @param handle The service handle
   * @param connectionId MLR's connection ID.
   * @param parsedData Received MLR packet.
   * @return {@link #MLR_DATA_RESULT_SUCCESS} if data was passed to the data callback,
   *         {@link #MLR_DATA_RESULT_FAILED} if the connection is unknown or data is empty.
   */
  private static int onParsedReceivedPacket(int handle, int connectionId, byte[] parsedData) {
    String message = "onParsedReceivedPacket: handle:" + handle + ", connectionId:" + connectionId;
    MLRConnectionHelper helper = CONNECTIONS.get(connectionId);
    if (helper == null) {
      detailedLog(null, message);
      LOGGER.debug("onParsedReceivedPacket: MLR called invalid connection ID");
      return MLR_DATA_RESULT_FAILED;
    }

    detailedLog(helper.macAddress, message);

    if (parsedData == null || parsedData.length == 0) {
      LOGGER.debug("onParsedReceivedPacket: MLR provided no parsed data");
      // if data is received, but callback presented with garbage; report failure because
      // the data is invalid
      return MLR_DATA_RESULT_FAILED;
    }

    // The data callback receives the service handle and the parsed bytes exactly as the native
    // side passed them.
    helper.dataCallback.accept(handle, parsedData);
    return MLR_DATA_RESULT_SUCCESS;
  }

  /**
   * Called by the native library to request a run of its protocol handler, which is queued
   * on the handler thread.
   */
  private static void onRequestProcessing() {
    detailedLog(null, "onRequestProcessing");
    // Posted rather than run inline, so every protocol run happens on the handler thread and never
    // inside this callback.
    HANDLER.post(MLRConnectionHelper::mlrReliableRunProtocol);
  }

  /**
   * Called by the native library when the data of a transaction has been delivered. Completes
   * the future returned by {@link #sendDataBlob(int, byte[])}.
   *
   * @param handle The service handle
   * @param connectionId MLR's connection ID.
   * @param transactionId Transaction ID passed to "mlrSendDataBlob".
   */
  private static void onSendDataBlobComplete(int handle, int connectionId, int transactionId) {
    String message = "onSendDataBlobComplete: transaction:" + transactionId + ", handle:" + handle + ", connectionId:" + connectionId;
    MLRConnectionHelper helper = CONNECTIONS.get(connectionId);
    if (helper == null) {
      detailedLog(null, message);
      LOGGER.debug("onSendDataBlobComplete: MLR called invalid connection ID");
      return;
    }

    detailedLog(helper.macAddress, message);

    FutureHolder holder;
    synchronized (helper.sendFutures) {
      // Removed under the lock so each transaction completes at most once. If close or
      // onCloseHandle already took the holder, this call does nothing.
      holder = helper.sendFutures.remove(transactionId);
    }
    if (holder != null) {
      holder.future.set(null);
    }
  }

  /**
   * Called by the native library to have a data blob written to the remote device.
   * {@link #mlrReadyToSend()} is invoked once the write has finished, successfully or not.
   *
   * @param handle The service handle
   * @param connectionId MLR's connection ID.
   * @param dataBlob Data blob that should be sent to remote device.
   * @return {@link #MLR_DATA_RESULT_PENDING} if the write was started,
   *         {@link #MLR_DATA_RESULT_FAILED} if the connection is unknown or data is empty.
   */
  private static int onSendDataBlobStart(int handle, final int connectionId, byte[] dataBlob) {
    // The start time is checked by the configure fallback timer in sendDataBlob.
    final long elapsed = SystemClock.elapsedRealtime();
    // Recorded even when the connection ID turns out to be unknown.
    LAST_START_BLOB_TIME.set(elapsed);

    final MLRConnectionHelper helper = CONNECTIONS.get(connectionId);

    String macAddress = (helper != null) ? helper.macAddress : null;
    detailedLog(macAddress, "onSendDataBlobStart: handle:" + handle + ", connectionId: " + connectionId);

    if (helper == null) {
      LOGGER.debug("onSendDataBlobStart: MLR called invalid connection ID");
      return MLR_DATA_RESULT_FAILED;
    }

    // A blob has started on this handle, so its configure fallback is no longer needed.
    final Timer timer = helper.sendConfigureTimers.remove(handle);
    if (timer != null) {
      timer.cancel();
    }

    if (dataBlob == null || dataBlob.length == 0) {
      LOGGER.debug("onSendDataBlobStart: MLR provided no data to send");
      // if data is set to send, but callback presented with garbage; report failure because
      // the data is invalid
      return MLR_DATA_RESULT_FAILED;
    }

    // The write is asynchronous: PENDING is returned at once, and mlrReadyToSend is later called
    // on whichever thread completes the writer's future, because of the direct executor. Errors
    // from mlrReadyToSend are swallowed so they cannot escape into the writer's completion path.
    Futures.addCallback(helper.writer.enqueue(handle, dataBlob), new FutureCallback<Void>() {
      @Override
      public void onSuccess(@NullableDecl Void result) {
        detailedLog(macAddress, "onSendDataBlobStart: success: handle:" + handle);
        try {
          mlrReadyToSend();
        } catch (Throwable ignore) {
        }
      }

      @Override
      public void onFailure(Throwable e) {
        LOGGER.error("Failed to write MLR data: handle:" + handle, e);

        try {
          mlrReadyToSend();
        } catch (Throwable ignore) {
        }
      }
    }, MoreExecutors.directExecutor());

    return MLR_DATA_RESULT_PENDING;
  }

  public void close() {
    // remove(key, value) deletes the entry only if it still maps to this instance, so a newer
    // helper with the same ID stays registered.
    MLRConnectionHelper helper = CONNECTIONS.remove(mlrConnectionId, this) ? this : null;
    if (helper != null) {
      detailedLog(helper.macAddress, "close()");
    }

    // Pending futures are drained under the lock but failed outside it, so their listeners run
    // without sendFutures held.
    List<FutureHolder> futures;
    synchronized (sendFutures) {
      futures = new ArrayList<>(sendFutures.values());
      sendFutures.clear();
    }

    for (FutureHolder holder : futures) {
      holder.future.setException(new MultiLinkException("Connection closed"));
    }

    List<Integer> serviceHandles;
    List<Timer> timers = new ArrayList<>();
    // Handles and timers are taken together under one lock; the timers are then canceled and the
    // native connections closed outside it.
    synchronized (this.serviceHandles) {
      serviceHandles = new ArrayList<>(this.serviceHandles);
      this.serviceHandles.clear();

      timers.addAll(this.sendConfigureTimers.values());
      this.sendConfigureTimers.clear();
    }

    for (Timer timer : timers) {
      timer.cancel();
    }

    for (int serviceHandle : serviceHandles) {
      mlrCloseConnection(serviceHandle, mlrConnectionId);
    }
  }

  public void onCloseHandle(int handle) {
    detailedLog(macAddress, "onCloseHandle: handle:" + handle);

    boolean removed;
    Timer timer;

    // Both removals happen under one lock, so sendDataBlob and the fallback task see matching
    // handle and timer state.
    synchronized (serviceHandles) {
      removed = serviceHandles.remove(handle);
      timer = sendConfigureTimers.remove(handle);
    }

    if (timer != null) {
      timer.cancel();
    }

    // The native close runs only for handles that were registered, but pending sends on an unknown
    // handle are still failed below.
    if (removed) {
      mlrCloseConnection(handle, mlrConnectionId);
    }

    List<SettableFuture> futures = new ArrayList<>();

    synchronized (sendFutures) {
      Set<Integer> keys = new HashSet<>(sendFutures.keySet());
      // Iterates over a copy of the keys; every pending send on this handle is failed.
      for (int key : keys) {
        FutureHolder holder = sendFutures.get(key);
        if (holder != null && holder.handle == handle) {
          futures.add(holder.future);
          sendFutures.remove(key);
        }
      }
    }

    for (SettableFuture future : futures) {
      future.setException(new MultiLinkException("Handle closed"));
    }
  }

  public int onOpenHandle(int handle, int service, int maxRetransmitCount) {
    // Formats the service as two uppercase hex digits for logging; service 10 becomes 0A.
    String serviceStr = String.format("%02X", service);

    synchronized (serviceHandles) {
      // A duplicate open is logged but still passed on to the native library.
      if (!serviceHandles.add(handle)) {
        logError(macAddress, "onOpenHandle already open: service:" + serviceStr + ", handle:" + handle);
      }

      // Service 2 never gets a configure fallback timer. Each new Timer owns a background thread
      // until it is canceled.
      if (service != 2) {
        sendConfigureTimers.put(handle, new Timer());
      }
    }

    detailedLog(macAddress, "onOpenHandle: service:" + serviceStr + ", handle:" + handle);

    int status = mlrOpenConnection(handle, mlrConnectionId, maxRetransmitCount);
    if (status == MLR_STATUS_OK) {
      detailedLog(macAddress, "onOpenHandle: service:" + serviceStr + ", handle:" + handle + ", success");
    } else {
      // The open failed, so the handle and its timer are rolled back, and later packets for this
      // handle go to dataCallback instead of the native parser.
      Timer timer;

      synchronized (serviceHandles) {
        serviceHandles.remove(handle);
        timer = sendConfigureTimers.remove(handle);
      }

      if (timer != null) {
        timer.cancel();
      }

      logError(macAddress, "onOpenHandle: service:" + serviceStr + ", handle:" + handle + ", failed:" + status);
    }

    return status;
  }

  /**
   * data must hold at least one byte, because the first byte selects the route.
   */
  public void receiveRawPacket(byte[] data) {
    int serviceValue = ((int) data[0]) & 0xFF;

    boolean known;
    // High bit clear means this is not a reliable-service packet. The bytes after the first go to
    // dataCallback, keyed by the first byte's unsigned value (0 to 255).
    if ((serviceValue & 0x80) == 0) {
      // service not selected
      known = false;
    } else {
      // Bits 4 to 6 select the handle, which is tagged again with the high bit. For example, first
      // byte 0xA5 gives 0xA5 & 0x70 = 0x20, shifted to 2, so handle 0x82 (130). If 130 is open,
      // the whole packet, first byte included, goes to the native library.
      int handle = ((serviceValue & 0x70) >> 4) | 0x80;

      synchronized (serviceHandles) {
        known = serviceHandles.contains(handle & 0xFF);
      }
    }

    if (known) {
      mlrReceiveRawPacket(this.mlrConnectionId, data);
    } else {
      dataCallback.accept(serviceValue, Arrays.copyOfRange(data, 1, data.length));
    }
  }

  public ListenableFuture sendDataBlob(final int handle, byte[] data) {
    // Registered before the native call so that a completion reported for this transaction can
    // find its future.
    final SettableFuture future = SettableFuture.create();
    final int transactionId = this.transactionId.incrementAndGet();
    synchronized (sendFutures) {
      sendFutures.put(transactionId, new FutureHolder(handle, future));
    }

    Timer timer;
    synchronized (serviceHandles) {
      timer = sendConfigureTimers.get(handle);
    }

    // With no pending configure timer, this is an ordinary send that only logs.
    if (timer == null) {
      detailedLog(macAddress, "sendDataBlob: transaction:" + transactionId + ", handle:" + handle + ", size:" + data.length);
    } else {
      String info;
      // Configure payloads of up to 30 bytes are logged in hex; longer ones are logged only by
      // size.
      if (data.length <= 30) {
        info = HexFormatter.format(data);
      } else {
        info = "[size:" + data.length + "]";
      }

      detailedLog(macAddress, "sendDataBlob: configure:" + info + ", transaction:" + transactionId + ", handle:" + handle);

      try {
        // The fallback fires after 10 seconds unless onSendDataBlobStart or a close cancels the
        // timer first. Scheduling on a timer that is already canceled throws, and the outer catch
        // logs it.
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            try {
              // Drops the timer entry, and gives up if the handle was closed in the meantime.
              synchronized (serviceHandles) {
                sendConfigureTimers.remove(handle);
                if (!serviceHandles.contains(handle)) {
                  return;
                }
              }

              long delta = SystemClock.elapsedRealtime();
              // For example, with the last start at 1,000,000 ms and now at 1,130,000 ms,
              // 1,000,000 + 120,000 = 1,120,000 < 1,130,000, so the native side is told it may
              // send. A start within the past 2 minutes instead just posts another protocol run.
              if ((LAST_START_BLOB_TIME.get() + READY_TO_SEND_BLOB_TIMEOUT) < delta) {
                logError(macAddress, "send configure did not start within expected window." +
                  " mlrReadyToSend since it has been 2min since last onSendDataBlobStart");

                mlrReadyToSend();
              } else {
                logError(macAddress, "send configure did not start within expected window." +
                        " requestProcessing anyway");
                HANDLER.post(MLRConnectionHelper::mlrReliableRunProtocol);
              }
            } catch (Throwable t) {
              logError(macAddress, "send configure failed: " + t.getMessage());
            }
          }
        }, CONFIGURE_TIMEOUT);

      } catch (Throwable t) {
        logError(macAddress, "fallback timer failed: " + t.getMessage());
      }
    }

    int status = mlrSendDataBlob(handle, mlrConnectionId, data, transactionId);
    // On a non-OK status, the transaction is dropped and the returned future fails at once.
    // Otherwise it stays pending until completion, handle close or connection close.
    if (status != MLR_STATUS_OK) {
      synchronized (sendFutures) {
        sendFutures.remove(transactionId);
      }

      detailedLog(macAddress, "sendDataBlob failed: status:" + status + ", transaction:" + transactionId);
      future.setException(new MultiLinkException2("Reliable write: sendDataBlob failed status:" + status));
    } else if (timer != null) {
      detailedLog(macAddress, "sendDataBlob: configure: success: handle:" + handle);
    }

    return future;
  }

  /**
   * Pairs a future with its handle so that onCloseHandle can fail only the sends on that handle.
   */
  private static final class FutureHolder {
    final int handle;
    final SettableFuture future;

    FutureHolder(int handle, SettableFuture future) {
      this.handle = handle;
      this.future = future;
    }
  }
}

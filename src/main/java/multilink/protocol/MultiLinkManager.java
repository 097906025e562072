/*
 * Sends register and close commands as characteristic writes and pairs each reply notification
 * with the caller that is waiting for it. Each send stores a PendingOperation under a key built
 * from the command type and the service id. It then returns a future that completes when a
 * matching notification passes the operation's predicate, and that fails on timeout, on an
 * unknown-command reply or on close. When the future finishes, its entry is removed. Notifications
 * for invalid or closed handles are also passed to the HandleListener. A later send with the same
 * key replaces the stored entry.
 */
package multilink.protocol;

import android.util.SparseArray;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import app.ble.util.GattAction;

import multilink.MultiLinkException;
import multilink.MultiLinkUtils;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ble.util.BleDevice;
import app.ble.util.NotificationListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultiLinkManager implements Closeable, NotificationListener {
  private final Logger logger;
  /**
   * This is longer than REQUEST_TIMEOUT because a register reply with pending-auth status leaves
   * the future waiting for a later reply.
   */
  private static final int PENDING_AUTH_TIMEOUT = 30; // seconds
  private static final int REQUEST_TIMEOUT = 5; // seconds

  /**
   * Pending operations, keyed by command type and service id.
   */
  private final SparseArray pendingOperations = new SparseArray();
  private final AtomicReference<HandleListener> listener = new AtomicReference<>();

  /**
   * This single thread runs only timeout tasks; shutting it down in close makes later sends fail
   * at once.
   */
  private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

  private final BleDevice gatt;
  private final UUID characteristicUuid;
  private final UUID writeCharacteristicUuid;
  private final long sessionId;

  public MultiLinkManager(BleDevice gatt, UUID serviceCharacteristicUuid,
                          UUID writeCharacteristicUuid, long sessionId) {
    if (gatt == null) {
      throw new IllegalArgumentException("gatt is null");
    }
    if (serviceCharacteristicUuid == null || writeCharacteristicUuid == null) {
      throw new IllegalArgumentException("characteristic is null");
    }

    logger = LoggerFactory.getLogger(MultiLinkUtils.formatTag("CommandManager", this, gatt.getMacAddress()));
    this.gatt = gatt;
    this.characteristicUuid = serviceCharacteristicUuid;
    this.writeCharacteristicUuid = writeCharacteristicUuid;
    this.sessionId = sessionId;

    gatt.subscribe(MultiLinkUtils.serviceUuid, serviceCharacteristicUuid, this);
  }

  /**
   * Matches any response; used when closing all handles.
   */
  private static boolean alwaysAccept(MultiLinkResponse response) {
    return true;
  }

  /**
   * Matches any response; used when closing a single handle.
   */
  private static boolean alwaysAcceptResponse(MultiLinkResponse response) {
    return true;
  }

  /**
   * This is the predicate for register. Status 2 (pending auth) returns false, so the future is
   * not completed and keeps waiting until a later reply or the 30-second timeout. Any other
   * status, including error codes, completes the future with the response.
   */
  private boolean checkPendingAuth(int serviceId, MultiLinkResponse response) {
    RegisterResponse reg = (RegisterResponse) response;
    if (reg.getStatus() == 2) {
      logger.info("Register {} pending auth", serviceId);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Once the write itself succeeds, the caller is switched to the operation's result future, so
   * the returned future tracks the reply rather than the write.
   */
  private static ListenableFuture unwrapResult(PendingOperation op, Void result) {
    return op.result;
  }

  private void removePending(int key) {
    synchronized (pendingOperations) {
      pendingOperations.remove(key);
    }
  }

  // command type in bits 16-23, service id in the low 16 bits
  private int makeKey(int type, int serviceId) {
    // For example, type 1 with service 0x0102 gives 0x010102. Service ids above 0xFFFF are
    // truncated, so ids that differ only above bit 15 share a key.
    return (type & 0xFF) << 16 | (serviceId & 0xFFFF);
  }

  private MultiLinkResponse parseResponse(byte[] value) {
    // Dispatches on the type byte; each parser rechecks the length and header and may itself
    // return null.
    byte type = value[1];
    switch (type) {
      case -1:
        return UnknownResponse.parse(value);
      case 1:
        return RegisterResponse.parse(value);
      case 3:
        return CloseHandleResponse.parse(value);
      case 6:
        return CloseAllResponse.parse(value);
      case 4:
        return InvalidHandleResponse.parse(value);
      default:
        logger.warn("Unknown command: {}", type);
        return null;
    }
  }

  private ListenableFuture sendCommand(
    int key, byte[] cmd, GattAction predicate) {
    return sendWithTimeout(key, cmd, predicate, REQUEST_TIMEOUT);
  }

  private ListenableFuture sendWithTimeout(
      final int key, byte[] cmd, GattAction predicate, int timeout) {
    // The entry is stored before the write starts, so a reply that arrives quickly still finds it.
    final PendingOperation op = new PendingOperation(predicate);
    synchronized (pendingOperations) {
      pendingOperations.put(key, op);
    }
    ListenableFuture write = Futures.transformAsync(
        gatt.writeCharacteristic(
            MultiLinkUtils.serviceUuid, writeCharacteristicUuid, cmd),
        value -> unwrapResult(op, (Void) value),
        MoreExecutors.directExecutor());
    ListenableFuture result;
    try {
      // The timeout covers both the write and the wait for the reply; when it fires, the future
      // fails with a TimeoutException.
      result = Futures.withTimeout(
          write,
          timeout,
          TimeUnit.SECONDS,
          scheduler
      );
    } catch (RejectedExecutionException e) {
      // Scheduling the timeout is rejected once close has shut the scheduler down.
      logger.warn("Operation rejected. Multi-Link is closed");
      result = Futures.immediateFailedFuture(
          new MultiLinkException("Multi-Link connection closed"));
    }
    // This runs on every outcome (success, failure, timeout or cancellation), so the entry is
    // dropped once the future completes.
    result.addListener(() -> removePending(key), MoreExecutors.directExecutor());
    return result;
  }

  public ListenableFuture register(int serviceId, int flags) {
    logger.debug("Register {}", serviceId);

    // The layout is a zero byte, command 0, an eight-byte session, a two-byte service id and one
    // flags byte, all little-endian, 13 bytes in total.
    ByteBuffer buff = ByteBuffer.allocate(13);
    buff.order(ByteOrder.LITTLE_ENDIAN);
    buff.put((byte) 0);
    buff.put((byte) 0);
    buff.putLong(sessionId);
    buff.putShort((short) serviceId);
    // Flags above 255 pass this check and are truncated by the byte cast.
    if (flags < 0) {
      throw new IllegalArgumentException("Invalid command flags");
    }
    buff.put((byte) flags);
    // The key uses reply type 1, not command byte 0, because lookups in onNotification use the
    // reply's type.
    return sendWithTimeout(
      makeKey(1, serviceId),
      buff.array(),
      resp -> checkPendingAuth(serviceId, (MultiLinkResponse) resp), PENDING_AUTH_TIMEOUT);
  }

  @Override
  public void onNotification(
      BleDevice gatt, UUID serviceUuid, UUID characteristic, byte[] value) {
    if (!characteristicUuid.equals(characteristic)) {
      return;
    }

    // Shorter packets and those with a nonzero first byte are dropped silently, before any parser
    // runs.
    if (value == null || value.length < 13 || value[0] != 0) {
      return;
    }

    MultiLinkResponse resp = parseResponse(value);
    if (resp == null) {
      logger.warn("Multi-Link command failed to parse.");
      return;
    }

    // invalid handle
    if (resp.getType() == 4) {
      // This is handled before the session check because this response always carries session id
      // zero; it completes no pending operation.
      InvalidHandleResponse invalid = (InvalidHandleResponse) resp;
      logger.debug("Invalid Multi-Link handle: {}", invalid.getHandle());
      HandleListener l = listener.get();
      if (l != null) {
        l.onInvalidHandle(invalid.getHandle());
      }
      return;
    }

    // Replies for another session are ignored, so their pending operations run into the timeout.
    if (resp.getSessionId() != sessionId) {
      return;
    }

    // handle closed
    if (resp.getType() == 3) {
      // After the listener is notified, the same response also goes on to complete a pending
      // closeHandle for this service.
      CloseHandleResponse close = (CloseHandleResponse) resp;
      logger.debug("Handle closed: {}", close.getHandle());
      HandleListener l = listener.get();
      if (l != null) {
        l.onHandleClosed(close.getHandle());
      }
    }


    // An UnknownResponse carries the type of the command it answers and fails
    // that command's pending operation.
    int commandType = resp.getType();
    // For an unknown reply, the carried command type replaces -1, so the key matches the operation
    // waiting for that command.
    int handle = commandType == -1 ?
        ((UnknownResponse) resp).getHandle() : commandType;
    int key = makeKey(handle, resp.getServiceId());
    PendingOperation op;
    synchronized (pendingOperations) {
      op = (PendingOperation) pendingOperations.get(key);
    }
    if (op != null) {
      if (resp.getType() == -1) {
        op.result.setException(new IOException("Unknown command type"));
      } else {
        try {
          // A false result leaves the operation in place, so a later reply with the same key can
          // still complete it.
          if (op.predicate.apply(resp)) {
            op.result.set(resp);
          }
        } catch (Exception e) {
          logger.warn("Failed to run predicate on handler", e);
          // An exception from the predicate, such as a failed cast, fails the caller's future.
          op.result.setException(e);
        }
      }
    }
  }

  @Override
  public void close() {
    gatt.setNotificationListener(this);
    // Queued timeout tasks are dropped here; the pending futures are failed below instead.
    scheduler.shutdownNow();

    // Futures are collected under the lock but failed after it. Completing a future runs its
    // removePending listener, which would otherwise change the array during the loop.
    List<SettableFuture> toClose = new ArrayList<>();
    synchronized (pendingOperations) {
      for (int i = 0; i < pendingOperations.size(); i++) {
        int key = pendingOperations.keyAt(i);
        PendingOperation op = (PendingOperation) pendingOperations.get(key);
        toClose.add(op.result);
      }
      pendingOperations.clear();
    }
    for (SettableFuture cancel : toClose) {
      cancel.setException(new MultiLinkException("Multi-Link connection closed"));
    }
  }

  public void setListener(HandleListener listener) {
    this.listener.set(listener);
  }

  public ListenableFuture closeAllHandles() {
    logger.info("Closing all handles");

    // The twelve bytes are the header, command 5, the session and a zero service id; there is no
    // handle byte.
    ByteBuffer buff = ByteBuffer.allocate(12);
    buff.order(ByteOrder.LITTLE_ENDIAN);
    buff.put((byte) 0);
    buff.put((byte) 5);
    buff.putLong(sessionId);
    buff.putShort((short) 0);
    // The key uses reply type 6 with service 0, because the close-all reply is matched on its own
    // type.
    return sendCommand(makeKey(6, 0), buff.array(), resp -> alwaysAccept((MultiLinkResponse) resp));
  }

  public ListenableFuture closeHandle(int serviceId, int handle) {
    logger.debug("Closing handle {} on {}", handle, serviceId);

    // The layout matches register, but with command 2 and a handle byte in place of flags; the
    // handle and service id are truncated to 8 and 16 bits.
    ByteBuffer buff = ByteBuffer.allocate(13);
    buff.order(ByteOrder.LITTLE_ENDIAN);
    buff.put((byte) 0);
    buff.put((byte) 2);
    buff.putLong(sessionId);
    buff.putShort((short) serviceId);
    buff.put((byte) handle);
    // The key uses reply type 3, so the handle-closed notification for this service completes the
    // future.
    return sendCommand(makeKey(3, serviceId), buff.array(), resp -> alwaysAcceptResponse((MultiLinkResponse) resp));
  }

  /**
   * Holds the caller's future and the predicate that a matching reply must pass; one is created
   * per send and kept until its future completes.
   */
  private static final class PendingOperation {
    public final SettableFuture result;
    public final GattAction predicate;

    public PendingOperation(GattAction predicate) {
      this.result = SettableFuture.create();
      this.predicate = predicate;
    }
  }
}

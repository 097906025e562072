/*
 * Parses a type 3 handle-closed packet into session, service id, handle and reason, read
 * little-endian from byte 2 on, and maps reason codes to names for logging.
 */
package multilink.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CloseHandleResponse extends MultiLinkResponse {
  private final int handle;
  private final int reason;

  private CloseHandleResponse(long sessionId, int service, int handle, int reason) {
    super(3, sessionId, service);
    this.handle = handle;
    this.reason = reason;
  }

  static CloseHandleResponse parse(byte[] data) {
    // The fourteen bytes are two header bytes, eight for the session, two for the service, one for
    // the handle and one for the reason.
    if (data == null || data.length < 14) {
      return null;
    }

    if (data[0] != 0) {
      return null;
    }
    if (data[1] != 3) {
      return null;
    }

    try {
      ByteBuffer buff = ByteBuffer.wrap(data, 2, data.length - 2);
      buff.order(ByteOrder.LITTLE_ENDIAN);
      long session = buff.getLong();
      int serviceId = buff.getShort() & 0xFFFF;
      int handle = buff.get() & 0xFF;
      // Unlike the handle, the reason is sign-extended, so a byte of 0xFF yields -1 and falls to
      // the unknown-status text.
      int reason = buff.get();

      return new CloseHandleResponse(session, serviceId, handle, reason);
    } catch (BufferUnderflowException e) {
      return null;
    }
  }

  public static String statusToString(int status) {
    switch (status) {
      case 0:
        return "SUCCESS";
      case 1:
        return "INVALID_HANDLE";
      case 2:
        return "NO_CONNECTION";
      default:
        return "Unknown status: " + status;
    }
  }


  public int getHandle() {
    return handle;
  }

  public int getReason() {
    return reason;
  }
}

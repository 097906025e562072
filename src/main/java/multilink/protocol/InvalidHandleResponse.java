/*
 * Parses a type 4 invalid-handle packet and keeps only the handle byte; session and service are
 * fixed at zero, so the manager routes this reply before its session check.
 */
package multilink.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class InvalidHandleResponse extends MultiLinkResponse {
  private final int handle;

  private InvalidHandleResponse(int handle) {
    super(4, 0L, 0);
    this.handle = handle;
  }

  static InvalidHandleResponse parse(byte[] data) {
    int size = data == null ? 0 : data.length;
    if (size < 13) {
      return null;
    }

    if (data[0] != 0) {
      return null;
    }
    if (data[1] != 4) {
      return null;
    }

    try {
      ByteBuffer buff = ByteBuffer.wrap(data, 2, data.length - 2);
      buff.order(ByteOrder.LITTLE_ENDIAN);

      // An absolute get ignores the position set by wrap, and the 13-byte length check above keeps
      // index 12 in range.
      int handle = buff.get(12) & 0xFF; // absolute index 12 of the packet
      return new InvalidHandleResponse(handle);
    } catch (BufferUnderflowException e) {
      return null;
    }
  }

  public int getHandle() {
    return handle;
  }
}

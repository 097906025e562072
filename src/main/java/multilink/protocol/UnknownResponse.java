/*
 * Parses a type -1 reply that the device sends for a command it did not accept. The byte after the
 * service id holds that command's type, and the manager uses it to find and fail the matching
 * pending operation.
 */
package multilink.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class UnknownResponse extends MultiLinkResponse {
  private final int handle;

  private UnknownResponse(long session, int serviceId, int handle) {
    super(-1, session, serviceId);
    this.handle = handle;
  }

  static UnknownResponse parse(byte[] data) {
    int size = data == null ? 0 : data.length;
    if (size < 13) {
      return null;
    }

    if (data[0] != 0) {
      return null;
    }
    if (data[1] != -1) {
      return null;
    }

    try {
      ByteBuffer buff = ByteBuffer.wrap(data, 2, data.length - 2);
      buff.order(ByteOrder.LITTLE_ENDIAN);
      long session = buff.getLong();
      int serviceId = buff.getShort() & 0xFFFF;
      // This byte stays signed here; the manager's key masks it to eight bits.
      int handle = buff.get();

      return new UnknownResponse(session, serviceId, handle);
    } catch (BufferUnderflowException e) {
      return null;
    }
  }

  public int getHandle() {
    return handle;
  }
}

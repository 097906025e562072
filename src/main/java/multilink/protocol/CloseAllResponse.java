/*
 * Parses the reply to a close-all command: a packet of at least 13 bytes with a zero first byte
 * and type 6 at index 1, followed by a little-endian session id, two skipped bytes and a signed
 * status byte.
 */
package multilink.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CloseAllResponse extends MultiLinkResponse {
  private final int status;

  private CloseAllResponse(long sessionId, int status) {
    super(6, sessionId, 0);
    this.status = status;
  }

  static CloseAllResponse parse(byte[] data) {
    int size = data == null ? 0 : data.length;
    if (size < 13) {
      return null;
    }

    if (data[0] != 0) {
      return null;
    }
    if (data[1] != 6) {
      return null;
    }

    ByteBuffer buff = ByteBuffer.wrap(data, 2, data.length - 2);
    buff.order(ByteOrder.LITTLE_ENDIAN);
    long session = buff.getLong();
    buff.getShort(); // skipped
    int status = buff.get();

    return new CloseAllResponse(session, status);
  }

  public int getStatus() {
    return status;
  }
}

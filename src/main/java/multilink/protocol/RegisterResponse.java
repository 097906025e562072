package multilink.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.UUID;

import org.slf4j.LoggerFactory;

/**
 * The register response. Check the status for a status code.
 */
public final class RegisterResponse extends MultiLinkResponse {

  private final UUID serviceUuid;
  private final int handle;
  private final int status;
  private final int extra;
  private final int flags;

  private RegisterResponse(long sessionId, int serviceId, int status, int handle,
                          UUID uuid, int flags, int extra) {
    super(1, sessionId, serviceId);
    this.status = status;
    this.handle = handle;
    this.serviceUuid = uuid;
    this.flags = flags;
    this.extra = extra;
  }


  /**
   * Tries to parse {@code data} to a {@link multilink.protocol.RegisterResponse}. Checks if the
   * packet contains the SESSION_ID and SERVICE_ID fields.
   * @param data A response from the Multi-Link characteristic.
   * @return A {@link multilink.protocol.RegisterResponse} if {@code data} is a proper response, else null.
   */
  public static RegisterResponse parse(byte[] data) {
    int size = data == null ? 0 : data.length;
    if (size < 13) {
      return null;
    }

    if (data[0] != 0) {
      return null;
    }
    if (data[1] != 1) {
      return null;
    }

    try {
      ByteBuffer buff = ByteBuffer.wrap(data, 2, data.length - 2);
      buff.order(ByteOrder.LITTLE_ENDIAN);
      long session = buff.getLong();
      int serviceId = buff.getShort() & 0xFFFF;
      int status = buff.get();
      UUID uuid = null;
      int handle = 0;
      int flags = 0;
      int extra = 0;
      // Status 0 carries a handle and optional flags and extra bytes; status 3 carries a 16-bit
      // value; other statuses carry nothing more.
      switch (status) {
        case 0: // SUCCESS
          // The handle byte is required on success, so a 13-byte success packet underflows and
          // parse returns null.
          handle = buff.get() & 0xFF;
          // Flags and extra are read only if present, and stay 0 when missing.
          if (buff.position() < buff.limit()) {
            flags = buff.get();
          }
          if (buff.position() < buff.limit()) {
            extra = buff.get();
          }
          break;
        case 3: // ALREADY_IN_USE
          // The short is read little-endian and may be negative, but %04X of a Short prints its 16
          // bits, so 0x1234 gives 6A4E1234.
          uuid = UUID.fromString(String.format(Locale.US, "6A4E%04X-667B-11E3-949A-0800200C9A66",
              Short.valueOf(buff.getShort())));
          break;
        default:
        // NO-OP
      }

      return new RegisterResponse(session, serviceId, status, handle, uuid, flags, extra);
    } catch (BufferUnderflowException e) {
      LoggerFactory.getLogger(
          "ML#RegisterResponse").debug("Failed to parse RegisterResponse. Not enough data");
      return null;
    }
  }

  public static String statusToString(int status) {
    switch (status) {
      case 0:
        return "SUCCESS";
      case 1:
        return "INVALID_SERVICE_ID";
      case 2:
        return "PENDING_AUTH";
      case 3:
        return "ALREADY_IN_USE";
      case 4:
        return "REJECTED";
      default:
        return "Unknown Status: " + status;
    }
  }

  public UUID getServiceUuid() {
    return serviceUuid;
  }

  public int getHandle() {
    return handle;
  }

  /**
   * Optional extra byte of a successful register response.
   * @return The extra byte, or zero if the response did not contain it.
   */
  public int getExtra() {
    return extra;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Only bit 0 of flags is tested; the other bits are kept but not exposed.
   */
  public boolean isFlagSet() {
    return (flags & 0x01) != 0;
  }

  @Override
  public String toString() {
    return "RegisterResponse: " +
        statusToString(getStatus()) +
        ", flags:" + flags;
  }
}

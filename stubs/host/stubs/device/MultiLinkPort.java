// Part of the device stand-in (see DeviceStandIn): the device's end of the multi-link service (6A4E2800) and of
// GFDI over it. Multi-link: commands on handle 0 ([0][type][session u64][service u16][..], little-endian: register,
// close handle, close all), info pages (on the registration service's handle, or by writing the page type to
// 6A4E2803 and reading it back), data as [handle][bytes]. GFDI on its handle: frames 0x00 + COBS + 0x00 around
// [u16 length][u16 type][payload][u16 CRC-16/ARC] (or the compact header [type - 5000][request id | 0x80], answered
// in kind); the device opens with Device Information (5024), answers the app's reply with its Configuration (5050),
// hands the protobuf messages (5043, 5044) to ProtobufPort and ACKs every other request (5000: [type u16][status][..]).
// Transport pipe (service ids 8216, 16408 .. 57368; a reliable handle when asked, its packets framed as the native
// reliable library's stand-in frames them, see ReliableMultiLink): the app's configure command [0][direction]
// [transfer handle u32] names a pull or push that ProtobufPort agreed to; the device answers [0][0][0], then for a
// pull sends the item's bytes, for a push keeps what arrives until the item's size is reached, and a second later
// closes the handle.
package stubs.device;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

final class MultiLinkPort {
    static final UUID SERVICE = UUID.fromString("6A4E2800-667B-11E3-949A-0800200C9A66");
    static final UUID INFO = UUID.fromString("6A4E2803-667B-11E3-949A-0800200C9A66");
    static final UUID DATA = UUID.fromString("6A4E2810-667B-11E3-949A-0800200C9A66");
    static final UUID COMMAND = UUID.fromString("6A4E2820-667B-11E3-949A-0800200C9A66");
    static final int GFDI = 1;
    static final int REGISTRATION = 4;
    static final int INFO_PAGES = 5;
    static final int CHUNK = 200;
    static final int RESPONSE = 5000;
    static final int DEVICE_INFORMATION = 5024;
    static final int CONFIGURATION = 5050;
    /** Multi-link service ids of the transport pipe: 24 + 8192 * n. */
    static final int PIPE_BASE = 24;
    static final long DONE_AFTER_MS = 1000;

    private final Map<Integer, Integer> services = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream gfdiIn = new ByteArrayOutputStream();
    private final Consumer<byte[]> notifier;
    private final int productNumber;
    private final long unitId;
    private final int softwareVersion;
    private final String name;
    private final String model;
    private final byte[] address;
    private final List<Integer> received = new ArrayList<>();
    private final Map<Integer, Long> sessions = new HashMap<>();
    private final Map<Integer, ProtobufPort.Transfer> pipes = new HashMap<>();
    private final Map<Integer, ByteArrayOutputStream> pushes = new HashMap<>();
    final ProtobufPort protobuf;
    /** The request id of the compact-form request being answered, or -1. */
    private int replyId = -1;
    private int nextHandle = 1;
    private int gfdiHandle = -1;
    private boolean configured;
    byte[] infoPage = new byte[0];

    /** @param notifier sends a value on the data characteristic (6A4E2810) to the app */
    MultiLinkPort(Consumer<byte[]> notifier, int productNumber, long unitId, int softwareVersion, String name,
            String model, String macAddress) {
        this.notifier = notifier;
        this.productNumber = productNumber;
        this.unitId = unitId;
        this.softwareVersion = softwareVersion;
        this.name = name;
        this.model = model;
        this.address = new byte[6];
        String[] parts = macAddress.split(":");
        for (int i = 0; i < 6 && i < parts.length; i++) {
            address[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        protobuf = new ProtobufPort(this::sendGfdi, productNumber, unitId, softwareVersion, name);
    }

    /** The GFDI message types the app has sent, in order. */
    synchronized List<Integer> receivedMessages() {
        return new ArrayList<>(received);
    }

    synchronized boolean isConfigured() {
        return configured;
    }

    /** A page type written to the info characteristic selects what reading it answers. */
    synchronized void infoWritten(byte[] value) {
        infoPage = value.length == 0 ? new byte[0] : page(value[0]);
    }

    /** A value the app wrote to the data or command characteristic. */
    synchronized void written(byte[] value) {
        if (value.length < 2) {
            return;
        }
        int handle = (value[0] & 0x80) != 0 ? ReliableMultiLink.handle(value[0]) : value[0] & 0xff;
        if (handle == 0) {
            command(value);
            return;
        }
        Integer service = services.get(handle);
        if (service == null) {
            ByteBuffer invalid = le(13).put((byte) 0).put((byte) 4).putLong(0).putShort((short) 0).put((byte) handle);
            notifier.accept(invalid.array());
        } else if (service == REGISTRATION) {
            byte[] page = page(value[1]);
            byte[] answer = new byte[1 + page.length];
            answer[0] = (byte) handle;
            System.arraycopy(page, 0, answer, 1, page.length);
            notifier.accept(answer);
        } else if (service == GFDI) {
            gfdiBytes(Arrays.copyOfRange(value, 1, value.length));
        } else if ((service & 0x1fff) == PIPE_BASE) {
            pipe(handle, Arrays.copyOfRange(value, 1, value.length));
        }
    }

    /** The transport pipe: the first packet configures it, then data flows one way. */
    private void pipe(int handle, byte[] data) {
        ProtobufPort.Transfer transfer = pipes.get(handle);
        if (transfer == null) {
            int general = 0; // 2: invalid command data
            int configure = 0; // 1: unknown transfer handle, 2: unexpected direction
            if (data.length < 6 || data[0] != 0) {
                general = 2;
            } else {
                transfer = protobuf.transfer(ByteBuffer.wrap(data, 2, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
                if (transfer == null) {
                    configure = 1;
                } else if (transfer.direction != data[1]) {
                    configure = 2;
                    transfer = null;
                }
            }
            notifier.accept(new byte[] {first(handle), 0, (byte) general, (byte) configure});
            if (transfer == null) {
                return;
            }
            pipes.put(handle, transfer);
            if (transfer.direction == 0) {
                byte[] bytes = transfer.item.data;
                for (int offset = (int) transfer.offset; offset < bytes.length; offset += CHUNK) {
                    int length = Math.min(CHUNK, bytes.length - offset);
                    byte[] packet = new byte[1 + length];
                    packet[0] = first(handle);
                    System.arraycopy(bytes, offset, packet, 1, length);
                    notifier.accept(packet);
                }
                done(handle, transfer);
            } else {
                pushes.put(handle, new ByteArrayOutputStream());
            }
            return;
        }
        ByteArrayOutputStream push = pushes.get(handle);
        if (push == null) {
            return;
        }
        push.write(data, 0, data.length);
        if (push.size() >= transfer.size) {
            protobuf.pushed(transfer, push.toByteArray());
            pushes.remove(handle);
            done(handle, transfer);
        }
    }

    /**
     * A transfer's bytes have all gone: on a later connection event (once the app has had the answer to its configure
     * command) the device closes the handle and tells the app the transfer's status.
     */
    private void done(int handle, ProtobufPort.Transfer transfer) {
        main.postDelayed(() -> {
            synchronized (this) {
                closeHandle(handle);
                protobuf.transferred(transfer);
            }
        }, DONE_AFTER_MS);
    }

    /** The first byte of a packet on a handle: the handle, or on a reliable one its header (see ReliableMultiLink). */
    private static byte first(int handle) {
        return handle >= 0x80 ? ReliableMultiLink.header(handle) : (byte) handle;
    }

    /** The device closes a handle: [0][3][session][service][handle][status 0]. */
    private void closeHandle(int handle) {
        Integer service = services.remove(handle);
        pipes.remove(handle);
        Long session = sessions.remove(handle);
        if (service != null) {
            notifier.accept(le(14).put((byte) 0).put((byte) 3).putLong(session == null ? 0 : session)
                    .putShort((short) (int) service).put((byte) handle).put((byte) 0).array());
        }
    }

    private void command(byte[] value) {
        if (value.length < 12) {
            return;
        }
        ByteBuffer in = ByteBuffer.wrap(value, 2, value.length - 2).order(ByteOrder.LITTLE_ENDIAN);
        int type = value[1];
        long session = in.getLong();
        int serviceId = in.getShort() & 0xffff;
        if (type == 0) { // register
            boolean pipe = (serviceId & 0x1fff) == PIPE_BASE;
            if (serviceId != GFDI && serviceId != REGISTRATION && !pipe) {
                notifier.accept(le(13).put((byte) 0).put((byte) 1).putLong(session).putShort((short) serviceId)
                        .put((byte) 1).array());
                return;
            }
            // A pipe asked for as reliable (request flag 2) gets a reliable handle, numbered 0x80-0x87 (response
            // flag 1).
            byte flags = value.length > 12 && pipe && (value[12] & 2) != 0 ? (byte) 1 : 0;
            int handle = flags == 0 ? nextHandle++ : 0x80;
            while (services.containsKey(handle)) {
                handle++;
            }
            services.put(handle, serviceId);
            sessions.put(handle, session);
            notifier.accept(le(16).put((byte) 0).put((byte) 1).putLong(session).putShort((short) serviceId)
                    .put((byte) 0).put((byte) handle).put(flags)
                    .put((byte) (serviceId == REGISTRATION ? INFO_PAGES : 0)).array());
            if (serviceId == GFDI) {
                gfdiHandle = handle;
                gfdiIn.reset();
                configured = false;
                sendGfdi(DEVICE_INFORMATION, deviceInformation());
            }
        } else if (type == 2 && value.length >= 13) { // close handle
            int handle = value[12] & 0xff;
            services.remove(handle);
            pipes.remove(handle);
            pushes.remove(handle);
            if (handle == gfdiHandle) {
                gfdiHandle = -1;
            }
            notifier.accept(le(14).put((byte) 0).put((byte) 3).putLong(session).putShort((short) serviceId)
                    .put((byte) handle).put((byte) 0).array());
        } else if (type == 5) { // close all
            services.clear();
            pipes.clear();
            pushes.clear();
            gfdiHandle = -1;
            notifier.accept(le(13).put((byte) 0).put((byte) 6).putLong(session).putShort((short) 0).put((byte) 0)
                    .array());
        } else {
            notifier.accept(le(13).put((byte) 0).put((byte) -1).putLong(session).putShort((short) serviceId)
                    .put((byte) type).array());
        }
    }

    /** An info page: [type][data], or [0xFF][type] for a type the device does not have. */
    private byte[] page(byte type) {
        switch (type) {
            case 0: // supported protocols: a bitmap of service ids
                return new byte[] {0, (byte) ((1 << GFDI) | (1 << REGISTRATION))};
            case 1: // advertising data
                return new byte[] {1, 0};
            case 2: // multi-link version: major, minor, patch
                return new byte[] {2, 1, 0, 0};
            case 3: // product number, firmware version, unit id
                return le(9).put((byte) 3).putShort((short) productNumber).putShort((short) softwareVersion)
                        .putInt((int) unitId).array();
            case 4: // identity address
                byte[] page = new byte[7];
                page[0] = 4;
                System.arraycopy(address, 0, page, 1, 6);
                return page;
            default:
                return new byte[] {(byte) 0xFF, type};
        }
    }

    // ----- GFDI -----

    private void gfdiBytes(byte[] bytes) {
        for (byte b : bytes) {
            if (b != 0) {
                gfdiIn.write(b);
            } else if (gfdiIn.size() > 0) {
                byte[] frame = cobsDecode(gfdiIn.toByteArray());
                gfdiIn.reset();
                if (frame != null && frame.length >= 6 && crc(frame, frame.length - 2)
                        == ((frame[frame.length - 2] & 0xff) | (frame[frame.length - 1] & 0xff) << 8)) {
                    int type = (frame[2] & 0xff) | (frame[3] & 0xff) << 8;
                    replyId = -1;
                    if ((type & 0x8000) != 0) { // compact form: [type - 5000][request id | 0x80]
                        replyId = (frame[3] & 0x1f);
                        type = (type & 0xff) + RESPONSE;
                    }
                    message(type, Arrays.copyOfRange(frame, 4, frame.length - 2));
                    replyId = -1;
                }
            }
        }
    }

    private void message(int type, byte[] payload) {
        received.add(type);
        if (type == RESPONSE) {
            int answered = payload.length >= 2 ? (payload[0] & 0xff) | (payload[1] & 0xff) << 8 : -1;
            if (answered == DEVICE_INFORMATION) {
                sendGfdi(CONFIGURATION, new byte[] {2, 0, 0});
            } else if (answered == CONFIGURATION) {
                configured = true;
            }
            return;
        }
        if (type == CONFIGURATION) {
            configured = true;
        }
        if (type == ProtobufPort.REQUEST || type == ProtobufPort.RESPONSE) {
            protobuf.received(type, payload);
            return;
        }
        sendGfdi(RESPONSE, le(3).putShort((short) type).put((byte) 0).array());
    }

    private byte[] deviceInformation() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] fixed = le(12).putShort((short) 113).putShort((short) productNumber).putInt((int) unitId)
                .putShort((short) softwareVersion).putShort((short) 375).array();
        out.write(fixed, 0, 12);
        for (String text : new String[] {name, name, model}) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    private void sendGfdi(int type, byte[] payload) {
        if (gfdiHandle < 0) {
            return;
        }
        int size = 4 + payload.length + 2;
        byte[] frame = new byte[size];
        frame[0] = (byte) size;
        frame[1] = (byte) (size >> 8);
        frame[2] = (byte) type;
        frame[3] = (byte) (type >> 8);
        if (type == RESPONSE && replyId >= 0) { // answered in the form asked
            frame[2] = 0;
            frame[3] = (byte) (replyId | 0x80);
        }
        System.arraycopy(payload, 0, frame, 4, payload.length);
        int crc = crc(frame, size - 2);
        frame[size - 2] = (byte) crc;
        frame[size - 1] = (byte) (crc >> 8);
        byte[] encoded = cobsEncode(frame);
        for (int offset = 0; offset < encoded.length; offset += CHUNK) {
            int length = Math.min(CHUNK, encoded.length - offset);
            byte[] packet = new byte[1 + length];
            packet[0] = (byte) gfdiHandle;
            System.arraycopy(encoded, offset, packet, 1, length);
            notifier.accept(packet);
        }
    }

    /** CRC-16/ARC (reflected polynomial 0xA001, initial 0). */
    static int crc(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc & 0xffff;
    }

    /** 0x00, the COBS blocks, 0x00. */
    static byte[] cobsEncode(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        out.write(0);
        for (byte b : data) {
            if (b == 0) {
                out.write(block.size() + 1);
                out.write(block.toByteArray(), 0, block.size());
                block.reset();
            } else {
                block.write(b);
                if (block.size() == 254) {
                    out.write(0xFF);
                    out.write(block.toByteArray(), 0, block.size());
                    block.reset();
                }
            }
        }
        out.write(block.size() + 1);
        out.write(block.toByteArray(), 0, block.size());
        out.write(0);
        return out.toByteArray();
    }

    static byte[] cobsDecode(byte[] encoded) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < encoded.length) {
            int code = encoded[i] & 0xff;
            if (code == 0 || i + code > encoded.length) {
                return null;
            }
            out.write(encoded, i + 1, code - 1);
            i += code;
            if (code < 0xFF && i < encoded.length) {
                out.write(0);
            }
        }
        return out.toByteArray();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}

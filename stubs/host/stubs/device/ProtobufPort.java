// Part of the device stand-in (see DeviceStandIn): the device's end of the GFDI protobuf service. It reassembles the
// app's Protobuf Requests (5043: [request id u16][offset u32][total u32][chunk size u32][bytes], each chunk ACKed
// with [request id][offset][0][0]), parses them as GDISmartProto.Smart with the app's own schemas and answers each
// with a Protobuf Response (5044, same layout and request id) built from the request: the core service's feature
// capabilities (the device supports the version asked for) and GUID overwrite, and the file-access service over the
// items the device holds (its device XML, built from its product number, unit id and software version, and every
// item the app has pushed): item lists filtered by data type and transaction, pulls and pushes answered with a
// transfer handle on the multi-link transport pipe. The bytes themselves go over the pipe (see MultiLinkPort); once
// they have all gone, the device sends a transfer status request (no failure) naming the item.
package stubs.device;

import com.garmin.proto.generated.GDICore;
import com.garmin.proto.generated.GDICoreExtension;
import com.garmin.proto.generated.GDIDataTypes;
import com.garmin.proto.generated.GDIFileAccess;
import com.garmin.proto.generated.GDIFileAccessExtension;
import com.garmin.proto.generated.GDISmartProto;
import com.google.protobuf.ExtensionRegistry;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

final class ProtobufPort {
    static final int REQUEST = 5043;
    static final int RESPONSE = 5044;
    static final int CHUNK = 300;

    /** An item the device holds: its id, data type and bytes, and the transaction that created it. */
    static final class Item {
        final UUID id;
        final GDIFileAccess.DataType dataType;
        byte[] data;
        final int transaction;

        Item(UUID id, GDIFileAccess.DataType dataType, byte[] data, int transaction) {
            this.id = id;
            this.dataType = dataType;
            this.data = data;
            this.transaction = transaction;
        }
    }

    /** A pull or push the device has agreed to: the item, the direction (0 read, 1 write) and where it starts. */
    static final class Transfer {
        final Item item;
        final int direction;
        final long offset;
        final long size;

        Transfer(Item item, int direction, long offset, long size) {
            this.item = item;
            this.direction = direction;
            this.offset = offset;
            this.size = size;
        }
    }

    private final BiConsumer<Integer, byte[]> sender;
    private final ExtensionRegistry registry = ExtensionRegistry.newInstance();
    private final Map<Integer, ByteArrayOutputStream> incoming = new HashMap<>();
    private final Map<UUID, Item> items = new LinkedHashMap<>();
    private final Map<Integer, Transfer> transfers = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int transaction = 1;
    private int nextTransferHandle = 1;
    private int nextRequestId = 0x8000;
    private byte[] guid;

    /** @param sender sends a GFDI message (type, payload) to the app */
    ProtobufPort(BiConsumer<Integer, byte[]> sender, int productNumber, long unitId, int softwareVersion,
            String name) {
        this.sender = sender;
        registry.add(GDICoreExtension.coreService);
        registry.add(GDIFileAccessExtension.fileAccessService);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Device><Model><PartNumber>"
                + partNumber(productNumber) + "</PartNumber><SoftwareVersion>" + softwareVersion
                + "</SoftwareVersion><Description>" + name + "</Description></Model><Id>" + unitId
                + "</Id></Device>\n";
        GDIFileAccess.DataType gdxml = GDIFileAccess.DataType.newBuilder()
                .setFormat(GDIFileAccess.DataType.Format.GDXML_FULL_FILE).build();
        UUID id = UUID.nameUUIDFromBytes(("GDXml " + unitId).getBytes(StandardCharsets.UTF_8));
        items.put(id, new Item(id, gdxml, xml.getBytes(StandardCharsets.UTF_8), transaction++));
    }

    /** The part number the device XML names for a product number: 006-B, the number in four digits, -00. */
    static String partNumber(int productNumber) {
        return String.format("006-B%04d-00", productNumber);
    }

    /** The services the app's requests asked for, in order (e.g. "core.feature_capabilities_request"). */
    synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    synchronized Item item(UUID id) {
        return items.get(id);
    }

    /** The items the app pushed with the given data format, in order. */
    synchronized List<Item> pushed(GDIFileAccess.DataType.Format format) {
        List<Item> result = new ArrayList<>();
        for (Item item : items.values()) {
            if (item.dataType.getFormat() == format && item.transaction > 1) {
                result.add(item);
            }
        }
        return result;
    }

    /** The transfer agreed under a transfer handle (the pipe's configure command names it), or null. */
    synchronized Transfer transfer(int handle) {
        return transfers.get(handle);
    }

    /** A pushed item's bytes have all arrived: the item now holds them. */
    synchronized void pushed(Transfer transfer, byte[] data) {
        transfer.item.data = data;
        transfers.values().remove(transfer);
    }

    /** A pull or push is done on the pipe: the device tells the app with a transfer status (no failure) for the item. */
    synchronized void transferred(Transfer transfer) {
        GDIFileAccess.Service status = GDIFileAccess.Service.newBuilder().setTransferStatusRequest(
                GDIFileAccess.TransferStatusRequest.newBuilder().setUid(uuid(transfer.item.id))).build();
        send(REQUEST, nextRequestId++ & 0xffff,
                GDISmartProto.Smart.newBuilder().setExtension(GDIFileAccessExtension.fileAccessService, status).build());
    }

    /**
     * A chunk of a Protobuf Request (5043) or of the app's Protobuf Response (5044) to the device's own request;
     * answered with its ACK, and once a request is complete, with the response.
     */
    synchronized void received(int type, byte[] payload) {
        if (payload.length < 14) {
            return;
        }
        ByteBuffer in = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
        int requestId = in.getShort() & 0xffff;
        int offset = in.getInt();
        int total = in.getInt();
        int size = in.getInt();
        ByteArrayOutputStream buffer = incoming.computeIfAbsent(type << 16 | requestId,
                id -> new ByteArrayOutputStream());
        boolean inOrder = offset == buffer.size() && offset + size <= total && 14 + size <= payload.length;
        if (inOrder) {
            buffer.write(payload, 14, size);
        }
        sender.accept(MultiLinkPort.RESPONSE, ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) type).put((byte) 0).putShort((short) requestId).putInt(offset)
                .put((byte) (inOrder ? 0 : 1)).put((byte) (inOrder ? 0 : 1)).array());
        if (!inOrder || buffer.size() < total) {
            return;
        }
        incoming.remove(type << 16 | requestId);
        if (type == RESPONSE) {
            return;
        }
        GDISmartProto.Smart answer;
        try {
            answer = answer(GDISmartProto.Smart.parseFrom(buffer.toByteArray(), registry));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return;
        }
        send(RESPONSE, requestId, answer);
        if (answer.hasExtension(GDICoreExtension.coreService)
                && answer.getExtension(GDICoreExtension.coreService).hasFeatureCapabilitiesResponse()) {
            GDICore.CoreService ready = GDICore.CoreService.newBuilder()
                    .setConnectionReadyNotification(GDICore.ConnectionReadyNotification.getDefaultInstance()).build();
            send(REQUEST, nextRequestId++ & 0xffff,
                    GDISmartProto.Smart.newBuilder().setExtension(GDICoreExtension.coreService, ready).build());
        }
    }

    private GDISmartProto.Smart answer(GDISmartProto.Smart request) {
        GDISmartProto.Smart.Builder answer = GDISmartProto.Smart.newBuilder();
        if (request.hasExtension(GDICoreExtension.coreService)) {
            GDICore.CoreService core = request.getExtension(GDICoreExtension.coreService);
            GDICore.CoreService.Builder out = GDICore.CoreService.newBuilder();
            if (core.hasFeatureCapabilitiesRequest()) {
                requests.add("core.feature_capabilities_request");
                int version = core.getFeatureCapabilitiesRequest().hasVersion()
                        ? core.getFeatureCapabilitiesRequest().getVersion() : 1;
                out.setFeatureCapabilitiesResponse(GDICore.FeatureCapabilitiesResponse.newBuilder()
                        .setVersion(Math.max(version, 1)).setGuidStatus(guid == null
                                ? GDICore.FeatureCapabilitiesResponse.GuidStatus.INVALID
                                : GDICore.FeatureCapabilitiesResponse.GuidStatus.VALID));
            }
            if (core.hasGarminGuidOverwriteRequest()) {
                requests.add("core.garmin_guid_overwrite_request");
                guid = core.getGarminGuidOverwriteRequest().getGarminGuid().toByteArray();
                out.setGarminGuidOverwriteResponse(GDICore.GarminGuidOverwriteResponse.getDefaultInstance());
            }
            answer.setExtension(GDICoreExtension.coreService, out.build());
        }
        if (request.hasExtension(GDIFileAccessExtension.fileAccessService)) {
            GDIFileAccess.Service files = request.getExtension(GDIFileAccessExtension.fileAccessService);
            GDIFileAccess.Service.Builder out = GDIFileAccess.Service.newBuilder();
            if (files.hasItemListRequest()) {
                requests.add("file_access.item_list_request");
                out.setItemListResponse(list(files.getItemListRequest()));
            }
            if (files.hasPullItemRequest()) {
                requests.add("file_access.pull_item_request");
                out.setPullItemResponse(pull(files.getPullItemRequest()));
            }
            if (files.hasPushItemRequest()) {
                requests.add("file_access.push_item_request");
                out.setPushItemResponse(push(files.getPushItemRequest()));
            }
            answer.setExtension(GDIFileAccessExtension.fileAccessService, out.build());
        }
        return answer.build();
    }

    /** Every item of the data types asked for (all without a filter), created at or after the transaction asked. */
    private GDIFileAccess.ItemListResponse list(GDIFileAccess.ItemListRequest request) {
        GDIFileAccess.ItemListResponse.Builder out = GDIFileAccess.ItemListResponse.newBuilder()
                .setStatus(GDIFileAccess.ItemListResponse.Status.SUCCESS).setNextTransactionId(transaction);
        for (GDIFileAccess.DataType type : request.getIncludedDataTypesList()) {
            if (!type.hasFormat() || (type.getFormat() == GDIFileAccess.DataType.Format.GDXML_DATA_TYPE
                    && !type.hasGdxmlString())) {
                return out.setStatus(GDIFileAccess.ItemListResponse.Status.MALFORMED_FILTER)
                        .setMalformedDataType(type).build();
            }
        }
        for (Item item : items.values()) {
            if (request.hasTransactionId() && item.transaction < request.getTransactionId()) {
                continue;
            }
            if (request.getIncludedDataTypesCount() > 0 && !matches(request.getIncludedDataTypesList(), item)) {
                continue;
            }
            GDIFileAccess.ItemReference.Builder reference = GDIFileAccess.ItemReference.newBuilder()
                    .setUid(uuid(item.id)).setDataType(item.dataType).setDataSize(item.data.length)
                    .setTransactionId(item.transaction);
            if (request.getGetFlagsCount() > 0) {
                reference.setRequestedFlags(0); // the device keeps no flags on its items
            }
            out.addItems(reference);
        }
        return out.build();
    }

    private static boolean matches(List<GDIFileAccess.DataType> types, Item item) {
        for (GDIFileAccess.DataType type : types) {
            if (type.getFormat() == item.dataType.getFormat() && (type.getFormat()
                    != GDIFileAccess.DataType.Format.GDXML_DATA_TYPE
                    || type.getGdxmlString().equals(item.dataType.getGdxmlString()))) {
                return true;
            }
        }
        return false;
    }

    private GDIFileAccess.PullItemDataResponse pull(GDIFileAccess.PullItemDataRequest request) {
        GDIFileAccess.PullItemDataResponse.Builder out = GDIFileAccess.PullItemDataResponse.newBuilder();
        Item item = request.getItem().hasUid() ? items.get(uuid(request.getItem().getUid())) : null;
        if (item == null) {
            return out.setResult(GDIFileAccess.ItemAccessResult.UNKNOWN_ITEM).build();
        }
        if (!request.getSupportedTransportsList().contains(GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE)) {
            return out.setResult(GDIFileAccess.ItemAccessResult.NO_SUPPORTED_TRANSPORT).build();
        }
        if (request.getOffset() > item.data.length) {
            return out.setResult(GDIFileAccess.ItemAccessResult.INVALID_OFFSET).build();
        }
        int handle = nextTransferHandle++;
        transfers.put(handle, new Transfer(item, 0, request.getOffset(), item.data.length - request.getOffset()));
        return out.setResult(GDIFileAccess.ItemAccessResult.SUCCESS)
                .setTransport(GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE).setTransferHandle(handle)
                .build();
    }

    /** A push creates the item (or replaces an earlier one with its id); its bytes arrive over the pipe. */
    private GDIFileAccess.PushItemDataResponse push(GDIFileAccess.PushItemDataRequest request) {
        GDIFileAccess.PushItemDataResponse.Builder out = GDIFileAccess.PushItemDataResponse.newBuilder();
        GDIFileAccess.ItemReference reference = request.getItem();
        if (!reference.hasUid() || !reference.hasDataType() || !reference.hasDataSize()) {
            return out.setResult(GDIFileAccess.ItemAccessResult.INVALID_PARAMS).build();
        }
        if (!request.getSupportedTransportsList().contains(GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE)) {
            return out.setResult(GDIFileAccess.ItemAccessResult.NO_SUPPORTED_TRANSPORT).build();
        }
        UUID id = uuid(reference.getUid());
        Item item = new Item(id, reference.getDataType(), new byte[0], transaction++);
        items.put(id, item);
        int handle = nextTransferHandle++;
        transfers.put(handle, new Transfer(item, 1, 0, reference.getDataSize()));
        return out.setResult(GDIFileAccess.ItemAccessResult.SUCCESS)
                .setTransport(GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE).setTransferHandle(handle)
                .setOffset(0).build();
    }

    private void send(int type, int requestId, GDISmartProto.Smart smart) {
        byte[] bytes = smart.toByteArray();
        int sent = 0;
        do {
            int size = Math.min(CHUNK, bytes.length - sent);
            ByteBuffer packet = ByteBuffer.allocate(14 + size).order(ByteOrder.LITTLE_ENDIAN)
                    .putShort((short) requestId).putInt(sent).putInt(bytes.length).putInt(size);
            packet.put(bytes, sent, size);
            sender.accept(type, packet.array());
            sent += size;
        } while (sent < bytes.length);
    }

    private static UUID uuid(GDIDataTypes.UUID id) {
        return new UUID(id.getMostSignificant(), id.getLeastSignificant());
    }

    private static GDIDataTypes.UUID uuid(UUID id) {
        return GDIDataTypes.UUID.newBuilder().setMostSignificant(id.getMostSignificantBits())
                .setLeastSignificant(id.getLeastSignificantBits()).build();
    }
}

/*
 * Converts between the device's file access protobuf messages and this package's types. toFileInfo
 * checks an item reference and turns its uid, data type and flag bitmask into a FileInfo, logging
 * and returning null on any failure. toDataTypeString writes into the shared gdxml key-to-string
 * map, so an item that carries only a key resolves only if an earlier item already supplied that
 * key's string. The String and UUID helpers go the other way and return proto builders.
 */
package filetransfer2

import com.garmin.proto.generated.GDIDataTypes.UUID as ProtoUUID
import com.garmin.proto.generated.GDIFileAccess.DataType
import com.garmin.proto.generated.GDIFileAccess.DataType.Format
import com.garmin.proto.generated.GDIFileAccess.DataType.SpecialCase
import com.garmin.proto.generated.GDIFileAccess.ItemReference as ProtoItemReference
import java.util.UUID
import org.slf4j.Logger
import org.slf4j.LoggerFactory

private val log: Logger = LoggerFactory.getLogger("FT#Protos")

/**
 * Convert a [ProtoItemReference] to a [FileInfo]
 *
 * Return null, if there's some problem parsing the item
 */
internal fun ProtoItemReference.toFileInfo(
    gdxmlLookup: MutableMap<Int, String>,
    flagLookUp: List<UUID>?
): FileInfo? {
    // An item lacking a uid, data type or size is rejected.
    val missingFields = !hasUid() || !hasDataType() || !hasDataSize()
    if (missingFields) {
        log.warn("Item is missing fields: $this")
        return null
    }
    // The return inside run leaves toFileInfo with null.
    val fileId = uid.tryToUuid() ?: run {
        log.warn("Failed to convert item uid to UUID: $uid")
        return null
    }
    val dataType = dataType.toDataTypeString(gdxmlLookup) ?: run {
        log.warn("Failed to create data type: $dataType")
        return null
    }
    val flags = mutableSetOf<UUID>()
    // Bit i of requestedFlags selects flagLookUp[i]; with requestedFlags 5 (binary 101) and three
    // lookup UUIDs, the first and third are added.
    if (hasRequestedFlags()) {
        flagLookUp?.forEachIndexed { index, fileType ->
            if ((requestedFlags and (1 shl index)) == (1 shl index)) {
                flags.add(fileType)
            }
        } ?: run {
            log.warn("Missing flags lookup table: $requestedFlags")
            return null
        }
    } else if (flagLookUp?.isNotEmpty() == true) {
        log.warn("Expected flags, but device did not provide any")
        return null
    }
    val transactionId = if (hasTransactionId()) transactionId else null
    val urgency = if (hasUrgency()) urgency else null

    return FileInfo(
        id = fileId,
        dataType = dataType,
        size = dataSize,
        flags = flags,
        creationId = transactionId,
        urgency = urgency
    )
}

/**
 * Convert a java UUID object to a proto uuid builder object.
 */
internal fun UUID.toProtoUuid(): ProtoUUID.Builder = ProtoUUID.newBuilder()
    .setLeastSignificant(this.leastSignificantBits)
    .setMostSignificant(this.mostSignificantBits)

/**
 * Convert a data type string to a proto datatype builder
 */
internal fun String.toProtoDataType(): DataType.Builder {
    val builder = DataType.newBuilder()
    // "GDXml" maps to the full-file format with no string, and any other name is sent as a gdxml
    // data type string, which is how toDataTypeString reads those two formats back.
    when (this) {
        "GDXml" -> builder.setFormat(DataType.Format.GDXML_FULL_FILE)
        else -> {
            builder.setFormat(DataType.Format.GDXML_DATA_TYPE)
            builder.setGdxmlString(this)
        }
    }
    return builder
}

/**
 * Try to convert a proto uuid to a java UUID object
 */
internal fun ProtoUUID.tryToUuid(): UUID? = if (
    this.hasLeastSignificant() && this.hasMostSignificant()
) {
    // The UUID constructor takes the most significant bits first.
    UUID(this.mostSignificant, this.leastSignificant)
} else {
    null
}

/**
 * Returns null when the format is missing or cannot be mapped, which makes toFileInfo drop the
 * item.
 */
internal fun DataType.toDataTypeString(lookup: MutableMap<Int, String>): String? {
    var dataType: String? = null
    if (!hasFormat()) {
        log.warn("Item data type is missing format")
        return null
    }
    when (format) {
        Format.GDXML_DATA_TYPE -> {
            when {
                hasGdxmlString() -> {
                    // When an item carries both the string and its key, the pair is stored for
                    // later key-only items.
                    if (hasGdxmlStringKey()) {
                        lookup[gdxmlStringKey] = gdxmlString
                    }
                    dataType = gdxmlString
                }
                hasGdxmlStringKey() -> {
                    // Stays null for a key no earlier item has supplied.
                    dataType = lookup[gdxmlStringKey]
                    if (dataType == null) {
                        log.warn("Missing gdxml string value for key [$gdxmlStringKey]")
                    }
                }
                else -> {
                    log.warn("Item declared GDXML format without gdxml string value")
                    return null
                }
            }
        }
        Format.SPECIAL_CASE -> {
            if (!hasSpecialCase()) {
                log.warn("Item declared special case type without detail")
                return null
            }
            dataType = when (specialCase) {
                SpecialCase.COUNTER_BYTE_TEST -> "CounterByteTest"
                null -> null
            }
        }
        Format.GDXML_FULL_FILE -> dataType = "GDXml"
        Format.DATA_XFER -> dataType = "AD_HOC_XFER"
        // These two branches leave dataType null.
        null -> log.warn("format is null")
        Format.SOFTWARE_UPDATE -> log.warn("Reading file with software update path is not supported")
    }

    return dataType
}

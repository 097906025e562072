/*
 * Turns raw info pages for one connection into an accumulating MultiLinkInfo, while subclasses do
 * the reading and expose it through loadFuture. parsePage reads the first byte as the page type
 * and hands the page to a matching parser. It then replaces info with a copy carrying the new
 * value, so values from earlier pages survive later ones. It returns the type it handled; for a
 * 0xFF page it returns the type named in the second byte instead.
 */
package multilink

import binary.io.HexFormatter
import binary.io.readUInt16
import binary.io.readUInt32
import binary.io.readUInt8
import com.google.common.util.concurrent.ListenableFuture
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class MultiLinkPageReader protected constructor(connectionId: String, pagesToRead: Collection<ProtocolInfoType>) {
    @JvmField var loggingEnabled = false
    @JvmField val logger: Logger = LoggerFactory.getLogger(MultiLinkUtils.formatTag("MultiLinkInfo", null, connectionId))

    abstract val loadFuture: ListenableFuture<*>

    /**
     * Copied into a set, so duplicate page types collapse to one.
     */
    @JvmField protected val pagesToRead: Set<ProtocolInfoType> = pagesToRead.toSet()
    @JvmField protected val readInProgress = AtomicBoolean()
    @JvmField protected val pageCounter = AtomicInteger()

    var info: MultiLinkInfo = MultiLinkInfo(connectionId)

    private fun parseProductInfo(data: ByteArray): ProductInfo? {
        // The type byte and a two-byte product number at offset 1 are required. From 9 bytes on,
        // offsets 3 and 5 add the firmware version and a four-byte unit id. A page of 3 to 8 bytes
        // yields only the product number.
        if (data.size < 3) {
            return null
        }
        val productNumber = data.readUInt16(1)
        return if (data.size >= 9) {
            val firmwareVersion = data.readUInt16(3)
            val unitId = data.readUInt32(5)
            ProductInfo(productNumber, firmwareVersion, unitId)
        } else {
            ProductInfo(productNumber, null, null)
        }
    }

    private fun parseMultiLinkVersion(data: ByteArray): MultiLinkVersion {
        val versionMajor = data.readUInt8(1)
        // Pages shorter than 4 bytes pass zeros as the first two arguments. Longer pages pass byte
        // 3 and then byte 2.
        return if (data.size < 4) {
            MultiLinkVersion(0, 0, versionMajor)
        } else {
            MultiLinkVersion(data.readUInt8(3), data.readUInt8(2), versionMajor)
        }
    }

    private fun parseSupportedProtocols(data: ByteArray): List<Int> {
        val values = mutableListOf<Int>()
        // Skips the type byte and reads the rest as a bitmap, lowest bit first. For example,
        // payload bytes 0x05 and 0x80 give ids 0, 2 and 15.
        data.drop(1).forEachIndexed { byteIdx, byteValue ->
            for (bitIdx in 0..7) {
                val bitValue = 1 shl bitIdx
                if (bitValue and byteValue.toInt() == bitValue) {
                    values.add((byteIdx * 8) + bitIdx)
                }
            }
        }
        return values
    }

    /**
     * @return Returns parsed protocol type or null if the page couldn't be parsed
     */
    protected fun parsePage(data: ByteArray): ProtocolInfoType? {
        if (data.size < 2) {
            logger.warn("Info page data too short ${data.size}")
            return null
        }

        if (loggingEnabled) logger.debug("Parse page ${data[0].toInt()} - ${HexFormatter.format(data)}")

        return when {
            data[0] == ProtocolInfoType.SUPPORTED_PROTOCOLS.value -> {

                // list of all supported services
                //.. parse and set

                val serviceTypes = parseSupportedProtocols(data)

                info = info.copy(supportedServiceIds = serviceTypes)

                ProtocolInfoType.SUPPORTED_PROTOCOLS
            }
            data[0] == ProtocolInfoType.ADVERTISING_DATA.value -> {
                info = info.copy(advertisingServiceData = data.copyOfRange(1, data.size))
                ProtocolInfoType.ADVERTISING_DATA
            }
            data[0] == ProtocolInfoType.MULTI_LINK_VERSION.value -> {
                info = info.copy(multiLinkVersion = parseMultiLinkVersion(data))
                ProtocolInfoType.MULTI_LINK_VERSION
            }
            data[0] == ProtocolInfoType.PRODUCT_NUMBER.value -> {
                // This return exits parsePage itself, so a product page too short to parse leaves
                // info unchanged.
                info = info.copy(productInfo = parseProductInfo(data) ?: return null)
                ProtocolInfoType.PRODUCT_NUMBER
            }
            data[0] == ProtocolInfoType.IDENTITY_ADDRESS.value -> {
                info = info.copy(identityAddress = data.copyOfRange(1, data.size))
                ProtocolInfoType.IDENTITY_ADDRESS
            }
            // A 0xFF page changes no info. The enum entry whose value equals the second byte is
            // returned, or null if no entry matches.
            data[0] == 0xFF.toByte() -> {

                if (loggingEnabled) logger.debug("Invalid page ${data[0].toInt()}, remove unsupported page ${data[1].toInt()}")

                ProtocolInfoType.values().find { it.value == data[1] }
            }
            else -> {
                logger.warn("Unknown page ${data[0]}")
                null
            }
        }
    }

    companion object
}

/*
 * Holds what is known about one connection's peer as an immutable value in which every field is
 * optional. New knowledge comes in through copy, which keeps the connection id and every value not
 * passed in, so a field once set can never be cleared back to null. Equality and hashing compare
 * byte arrays by content and compare product info only through three values taken from it.
 */
package multilink

class MultiLinkInfo(
    private val connectionId: String,
    val supportedServiceIds: List<Int>? = null,
    private val advertisingServiceData: ByteArray? = null,
    private val multiLinkVersion: MultiLinkVersion? = null,
    private val productInfo: ProductInfo? = null,
    private val identityAddress: ByteArray? = null) {

    /**
     * Resolved on first access. It keeps the ServiceType entries whose value appears in the ids,
     * in the enum's declaration order rather than the order of the ids. Ids with no matching entry
     * are dropped, and null ids give an empty list.
     */
    val supportedServices by lazy {
        supportedServiceIds?.let { ids ->
            ServiceType.values().filter { ids.contains(it.value) }
        } ?: emptyList()
    }

    /**
     * These derived values exist for equals and hashCode, which compare product info through them
     * instead of through the ProductInfo object itself.
     */
    private val productNumber = productInfo?.productNumber
    private val productVariant = productInfo?.firmwareVersion // TODO: is firmwareVersion equal product variant?
    private val productSerial = productInfo?.unitId

    /**
     * Creates a new info for the same connection, taking every value that is not given from this info.
     */
    fun copy(
        supportedServiceIds: List<Int>? = null,
        advertisingServiceData: ByteArray? = null,
        multiLinkVersion: MultiLinkVersion? = null,
        productInfo: ProductInfo? = null,
        identityAddress: ByteArray? = null
    ): MultiLinkInfo = MultiLinkInfo(
        connectionId,
        supportedServiceIds ?: this.supportedServiceIds,
        advertisingServiceData ?: this.advertisingServiceData,
        multiLinkVersion ?: this.multiLinkVersion,
        productInfo ?: this.productInfo,
        identityAddress ?: this.identityAddress)

    /**
     * Supported ids must match in the same order. Arrays match when both are null or when their
     * bytes are equal, and one null with one non-null array never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MultiLinkInfo

        if (connectionId != other.connectionId) return false
        if (supportedServiceIds != other.supportedServiceIds) return false
        if (advertisingServiceData != null) {
            if (other.advertisingServiceData == null) return false
            if (!advertisingServiceData.contentEquals(other.advertisingServiceData)) return false
        } else if (other.advertisingServiceData != null) return false
        if (multiLinkVersion != other.multiLinkVersion) return false
        if (productNumber != other.productNumber) return false
        if (productVariant != other.productVariant) return false
        if (productSerial != other.productSerial) return false
        if (identityAddress != null) {
            if (other.identityAddress == null) return false
            if (!identityAddress.contentEquals(other.identityAddress)) return false
        } else if (other.identityAddress != null) return false

        return true
    }

    /**
     * Covers the same fields as equals, with arrays hashed by content, so equal infos hash alike.
     * Each step multiplies by 31 and then adds the next field's hash, or zero for null; the
     * product number and variant are added as their raw values.
     */
    override fun hashCode(): Int {
        var result = connectionId.hashCode()
        result = 31 * result + (supportedServiceIds?.hashCode() ?: 0)
        result = 31 * result + (advertisingServiceData?.contentHashCode() ?: 0)
        result = 31 * result + (multiLinkVersion?.hashCode() ?: 0)
        result = 31 * result + (productNumber ?: 0)
        result = 31 * result + (productVariant ?: 0)
        result = 31 * result + (productSerial?.hashCode() ?: 0)
        result = 31 * result + (identityAddress?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Prints array contents, or null for a missing array, and prints the whole product info rather
     * than its derived values.
     */
    override fun toString(): String {
        return "MultiLinkInfo(connectionId=$connectionId, supportedServiceIds=$supportedServiceIds, advertisingServiceData=" +
                "${advertisingServiceData.contentToString()}, multiLinkVersion=$multiLinkVersion, productInfo=$productInfo, identityAddress=" +
                "${identityAddress.contentToString()})"
    }
}

/*
 * Describes which files a listing should return, by excluded and requested flag UUIDs, optional
 * data type names and an optional transaction ID. The secondary constructor passes the excluded
 * flags as the requested flags too. Instances compare by value over all four fields.
 */
package filetransfer2

import java.util.UUID

/**
 * Filter options.
 *
 * @property transactionId optional ID
 * @property requestedFlags file type flags
 */
class FilterOptions(
    excludedFlags: Collection<UUID>,
    requestedFlags: Collection<UUID>,
    dataTypes: Collection<String>?,
    transactionId: Int?
) {
    val transactionId: Int?
    val excludedFlags: List<UUID>
    val requestedFlags: List<UUID>
    /**
     * Null and empty differ: toString shows null as ALL and an empty list as NONE, and equals
     * treats them as different filters.
     */
    val dataTypes: List<String>?

    // The excluded flags are passed as the requested flags as well
    constructor(
        excludedFlags: Collection<UUID>,
        dataTypes: Collection<String>? = null,
        transactionId: Int? = null
    ) : this(excludedFlags, excludedFlags, dataTypes, transactionId)

    /**
     * Copying with toList means later changes to a caller's mutable collection do not alter this
     * filter.
     */
    init {
        this.transactionId = transactionId
        this.excludedFlags = excludedFlags.toList()
        this.requestedFlags = requestedFlags.toList()
        this.dataTypes = dataTypes?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterOptions

        if (transactionId != other.transactionId) return false
        // List equality depends on order, so flags [a, b] and [b, a] make unequal filters.
        if (excludedFlags != other.excludedFlags) return false
        if (requestedFlags != other.requestedFlags) return false
        if (dataTypes != other.dataTypes) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals; a null transactionId or null dataTypes adds 0.
        var result = transactionId ?: 0
        result = 31 * result + excludedFlags.hashCode()
        result = 31 * result + requestedFlags.hashCode()
        result = 31 * result + (dataTypes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val dataTypes = when {
            dataTypes == null -> "ALL"
            dataTypes.isEmpty() -> "NONE"
            else -> dataTypes.joinToString()
        }

        // Only the sizes of the flag lists are printed, not the UUIDs.
        return "Filter(transactionId=$transactionId, excludedFlags=${excludedFlags.size}," +
                " requestedFlags=${requestedFlags.size}, dataTypes=$dataTypes)"
    }

    companion object {
        private val defaultFlags: Collection<UUID> = emptySet()
    }
}

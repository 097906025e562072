/*
 * Holds one client's settings: its id, retry count, optional BTC UUID, a mutable set of dedicated
 * GFDI service UUIDs, and a capability set that only the companion copy helpers fill in.
 * Construction copies the given UUIDs into a fresh set, adds the multi-link placeholder UUID and
 * rejects a zero client id. The companion helpers return either the same instance or a new copy
 * with capabilities attached, and never change the instance they are given.
 */
package client.config

import device.profile.BleUuids
import device.profile.Capability
import java.util.EnumSet
import java.util.HashSet
import java.util.Objects
import java.util.UUID

class ClientConfiguration(
    val clientId: Long,
    dedicatedGfdiServiceUuids: Set<UUID> = emptySet(),
    val retryCount: Int = 25,
    val btcUuid: UUID? = null,
    val enabled: Boolean = true
) {
    /**
     * Stays null unless copyWithServiceTypes sets it on a copy; serviceTypes turns null into an
     * empty set, but equals, hashCode and toString read this raw value.
     */
    private var _serviceTypes: Set<Capability>? = null

    /**
     * The elements are copied into a new HashSet, so adding the placeholder in init leaves the
     * caller's set unchanged.
     */
    val dedicatedGfdiServiceUuids: MutableSet<UUID> = HashSet<UUID>().apply { addAll(dedicatedGfdiServiceUuids) }

    val serviceTypes: Set<Capability>
        get() = this._serviceTypes ?: emptySet()

    init {
        // This runs after the copy above, so every instance's set holds the placeholder, even one
        // built with the empty default; adding it again to a set that already has it changes
        // nothing.
        this.dedicatedGfdiServiceUuids.add(BleUuids.GFDI_MULTI_LINK_PLACEHOLDER_UUID)
        // A zero id is logged as a warning and then ends construction with IllegalStateException.
        validateClientId()
    }

    /**
     * Writes the label followed by the enum names joined by commas, so two items named A and B
     * give "A,B"; an empty array writes "none", and null writes nothing at all.
     */
    private fun appendEnumList(builder: StringBuilder, items: Array<out Enum<*>>?, label: String) {
        if (items != null) {
            builder.append("\n   ").append(label).append(": ")
            for (item in items.indices) {
                builder.append((items[item] as Enum<*>).name)
                if (item + 1 != items.size) {
                    builder.append(",")
                }
            }
            if (items.isEmpty()) {
                builder.append("none")
            }
        }
    }

    private fun validateClientId() {
        if (clientId == 0.toLong()) {
            LOGGER.warn("static 'client_uuid' required in client_config.xml")
            throw IllegalStateException("static 'client_uuid' required in client_config.xml")
        }
    }

    fun hasBtcUuid(): Boolean = this.btcUuid != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientConfiguration) return false
        return clientId == other.clientId
                && retryCount == other.retryCount
                && _serviceTypes == other._serviceTypes
                && dedicatedGfdiServiceUuids == other.dedicatedGfdiServiceUuids
                && btcUuid == other.btcUuid
    }

    override fun hashCode(): Int {
        return Objects.hash(_serviceTypes, dedicatedGfdiServiceUuids, clientId, btcUuid, retryCount)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("clientId: ").append(clientId)
        builder.append("\n   BTC UUID: ").append(this.btcUuid)
        // When capabilities were never set, the serviceTypes line is left out entirely; an empty
        // set still prints "none".
        appendEnumList(builder, this._serviceTypes?.toTypedArray(), "serviceTypes")
        for (uuid in this.dedicatedGfdiServiceUuids) {
            builder.append("\n   Dedicated GFDI UUID: ").append(uuid)
        }
        return builder.toString()
    }

    companion object {
        private val LOGGER: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("GDI#ClientConfiguration")

        fun withConfiguration(
            configuration: ClientConfiguration,
            configurationSource: CapabilitySource?
        ): ClientConfiguration {
            // With no source there is nothing to merge, so the same instance comes back rather
            // than a copy.
            if (configurationSource == null) {
                return configuration
            }
            val serviceTypes = configurationSource.capabilities
            // A source whose capabilities are null ends up returning the original instance through
            // copyWithServiceTypes.
            return copyWithServiceTypes(configuration, serviceTypes?.toSet())
        }

        fun copyWithServiceTypes(
            configuration: ClientConfiguration,
            serviceTypes: Set<Capability>?
        ): ClientConfiguration {
            if (serviceTypes == null) {
                return configuration
            }
            // The copy carries the placeholder UUID from the source set, and init adding it again
            // is a no-op. enabled is carried over from the source.
            val copy = ClientConfiguration(
                configuration.clientId,
                configuration.dedicatedGfdiServiceUuids,
                configuration.retryCount,
                configuration.btcUuid,
                configuration.enabled
            )
            // A non-empty set is stored as passed, without copying it. An empty set keeps the
            // original's capabilities as a fresh EnumSet, or leaves them null if the original had
            // none.
            if (serviceTypes.isNotEmpty()) {
                copy._serviceTypes = serviceTypes
            } else if (configuration._serviceTypes != null) {
                copy._serviceTypes = EnumSet.copyOf(configuration._serviceTypes!!)
            }
            return copy
        }
    }
}

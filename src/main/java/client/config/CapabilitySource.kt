package client.config

import device.profile.Capability

/** Supplies the capabilities (service types) a client configuration should carry. */
interface CapabilitySource {
    /**
     * Nullable, so callers must handle null as well as an empty collection.
     */
    val capabilities: Collection<Capability>?
}

/*
 * Keeps the advertised message ids and the registered real-time sensor data types in line with a
 * ClientConfiguration, and maps data types to UUIDs through the BleUuids table. Capabilities in
 * serviceTypes are matched to SensorDataType values by comparing each capability's feature value
 * with the type's code.
 */
package realtime.support

import app.multilink.HandlerRegistry
import client.config.ClientConfiguration
import device.profile.Capability
import device.sensor.data.SensorDataType
import device.sensor.data.ServiceRegistry
import app.ble3.BleUuids as ServiceUuids
import java.util.HashSet
import java.util.UUID

/**
 * Helpers for detecting and registering real-time services.
 */
object RealTimeSupport {

    /**
     * The result is a set union, so duplicates collapse across the handler registry ids, the
     * constant id 1, service codes and feature values. A capability without a feature adds
     * nothing.
     */
    @JvmStatic
    fun collectMessageIds(mClientConfig: ClientConfiguration): Set<Int> {
        val ids = HashSet<Int>(HandlerRegistry.getRegisteredIds())
        ids.add(1)

        // Codes of the registered real-time services
        val serviceIds = ServiceRegistry.manager.registeredTypes.map { it.code }
        ids.addAll(serviceIds)

        // Feature values of the configured capabilities
        mClientConfig.serviceTypes.forEach { capability ->
            val feature = capability.feature
            if (feature != null) {
                ids.add(feature.value)
            }
        }
        return ids
    }

    /**
     * There are three outcomes, checked in order. When every UUID capability is selected,
     * setDataTypes is called with no argument. When types are already registered, nothing changes.
     * Otherwise only the SensorDataType values whose code equals a selected capability's feature
     * value are registered, and an empty match registers nothing.
     */
    @JvmStatic
    fun syncRealTimeServices(config: ClientConfiguration) {
        try {
            // All real-time capabilities are selected: register all services.
            if (config.serviceTypes.isNotEmpty() &&
                config.serviceTypes.containsAll(Capability.getUuidCapabilities())) {
                ServiceRegistry.setDataTypes()
                return
            }

            // Services are already registered.
            if (ServiceRegistry.manager.registeredTypes.isNotEmpty()) {
                return
            }

            val selected = config.serviceTypes
            val matched = SensorDataType.values().filter { rt ->
                selected.any { cap ->
                    val featureId = cap.feature?.value
                    featureId != null && rt.code == featureId
                }
            }
            if (matched.isNotEmpty()) {
                ServiceRegistry.setDataTypes(matched)
            }
        } catch (_: Throwable) {
            // Registration errors are ignored.
        }
    }

    /**
     * Types missing from the typeToUuid map are skipped, so the list can be shorter than the
     * input. The remaining UUIDs follow the input's iteration order.
     */
    @JvmStatic
    fun toUuids(rtServices: Collection<SensorDataType>): List<UUID> {
        val uuids = mutableListOf<UUID>()
        for (rt in rtServices) {
            val uuid = ServiceUuids.typeToUuid[rt] ?: continue
            uuids.add(uuid)
        }
        return uuids
    }
}

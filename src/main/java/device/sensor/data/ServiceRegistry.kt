/*
 * Keeps listener sets per sensor data type in a companion-level map, and device callbacks per
 * connection id in the single instance returned by manager. setDataTypes rebuilds the type map,
 * and only the types it lists have listener sets. dispatchData returns early for null or empty
 * data, for a type with no set or an empty set, and for data that SensorDataFactory.parse rejects
 * with null. emptyBytes serves as the lock for setDataTypes, registeredTypes and manager.
 */
package device.sensor.data

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class ServiceRegistry private constructor() {
    interface RealTimeDataCallback

    private val callbacksByDevice = ConcurrentHashMap<String, RealTimeDataCallback>()

    fun dispatchData(connectionId: String, realTimeDataType: SensorDataType, data: ByteArray?) {
        if (data == null || data.isEmpty()) {
            return  // invalid data
        }

        val dataListeners = listenersByType[realTimeDataType]
        if (dataListeners == null || dataListeners.size == 0) {
            return  // app is not listening for this data
        }

        // The parsed value is only checked for null and is then discarded.
        if (SensorDataFactory.parse(realTimeDataType, data) == null) {

            return  // invalid data
        }

        val iterator = dataListeners.iterator()
        if (iterator.hasNext()) {
            android.support.v4.media.session.ListenerTypeCheck.fail(iterator.next())
            throw NullPointerException()
        }
    }

    val registeredTypes: Collection<SensorDataType>
        get() {
            // Collections.list copies the keys into a new list, so the result does not change when
            // setDataTypes later rebuilds the map.
            synchronized(emptyBytes) {
                val ret = listenersByType.keys()
                return Collections.list(ret)
            }
        }

    fun registerDevice(connectionId: String, callback: RealTimeDataCallback) {
        log.debug("Registering device that was connected.")
        // A second registration under the same connection id replaces the earlier callback.
        callbacksByDevice.put(connectionId, callback)
    }

    fun unregisterDevice(connectionId: String) {
        log.debug("Unregistering device that was disconnected.")
        callbacksByDevice.remove(connectionId)
    }

    companion object {
        private val instance = ServiceRegistry()

        private val log = org.slf4j.LoggerFactory.getLogger("RT#RealTimeDataManager")

        private val emptyBytes = ByteArray(0)
        private val listenersByType =
            ConcurrentHashMap<SensorDataType, CopyOnWriteArraySet<Any>>()

        fun setDataTypes(
            realTimeDataTypes: Collection<SensorDataType> = SensorDataType.values().toList()) {
            require(!realTimeDataTypes.isEmpty()) { "realTimeDataTypes is empty." }

            // Clearing drops every existing listener set; each listed type gets a new empty one,
            // and duplicate types collapse into one entry.
            synchronized(emptyBytes) {
                listenersByType.clear()
                for (dataType in realTimeDataTypes) {
                    listenersByType.put(dataType, CopyOnWriteArraySet())
                }
            }
        }

        @JvmStatic
        val manager: ServiceRegistry
            get() {
                synchronized(emptyBytes) { return instance }
            }
    }
}

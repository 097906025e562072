/*
 * Holds one Bluetooth LE device seen during discovery, with its identity and the options its
 * advertisement carried. It is built in one of four ways: from a live scan result, by copying
 * another BleDevice onto a new BluetoothDevice, from JSON, or from a Parcel. toJson/fromJson and
 * writeToParcel/Creator are paired encodings, so any field added or reordered must change both
 * halves of each pair. equals and hashCode cover every field, and rssiComparator orders devices by
 * signal strength.
 */
package app.discovery2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.os.Parcel
import android.os.Parcelable
import app.command.GarminGenericServiceData as GenericServiceData
import app.command.getDeviceId
import app.command.getManufacturerId
import java.util.Comparator
import org.json.JSONException
import org.json.JSONObject

/**
 * Nullable fields are null when the source had no such value. btcMacAddress is the only mutable
 * field, and it feeds equals and hashCode, so setting it changes the hash of an instance already
 * stored in a hash-based collection.
 */
class DiscoveredDevice(
    override val friendlyName: String,
    override val macAddress: String,
    override val productNumber: String,
    override val device: BluetoothDevice,
    /** Options from the advertised service data. */
    private val serviceDataOptions: Int? = null,
    private val passkey: String? = null,
    private val antId: Long? = null,
    override val unitId: Long? = null,
    override val modelType: String? = null,
    override val rssi: Int? = null,
    var btcMacAddress: String? = null,
    val discoveryTime: Long? = null

) : android.os.Parcelable, BleDevice {
    /**
     * Identity fields come from existingDevice, while the radio handle comes from btDevice.
     * serviceDataOptions, passkey, antId and discoveryTime carry over only when existingDevice is
     * a DiscoveredDevice and are null otherwise. rssi is always reset to null, and a null
     * productNumber becomes "".
     */
    constructor(existingDevice: BleDevice, btDevice: BluetoothDevice) : this(
        friendlyName = existingDevice.friendlyName,
        macAddress = existingDevice.macAddress,
        productNumber = existingDevice.productNumber ?: "", // should set to "0"?
        device = btDevice,
        serviceDataOptions = (existingDevice as? DiscoveredDevice)?.serviceDataOptions,
        passkey = (existingDevice as? DiscoveredDevice)?.passkey,
        antId = (existingDevice as? DiscoveredDevice)?.antId,
        unitId = existingDevice.unitId,
        modelType = existingDevice.modelType,
        rssi = null,
        btcMacAddress = btcMacAddressOf(existingDevice),
        discoveryTime = (existingDevice as? DiscoveredDevice)?.discoveryTime
    ) {
        // The check runs after the primary constructor has already built the object, so a mismatch
        // throws IllegalArgumentException from this constructor. Both arguments must name the same
        // hardware address.
        if (existingDevice.macAddress != btDevice.address) {
            throw IllegalArgumentException("Mac address mismatch between DiscoveredDevice and BluetoothDevice")
        }
    }

    /**
     * Every field takes part, including rssi and discoveryTime, so two sightings of the same
     * hardware with different signal or time are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoveredDevice) return false

        if (friendlyName != other.friendlyName) return false
        if (macAddress != other.macAddress) return false
        if (productNumber != other.productNumber) return false
        if (device != other.device) return false
        if (serviceDataOptions != other.serviceDataOptions) return false
        if (passkey != other.passkey) return false
        if (antId != other.antId) return false
        if (unitId != other.unitId) return false
        if (modelType != other.modelType) return false
        if (rssi != other.rssi) return false
        if (btcMacAddress != other.btcMacAddress) return false
        if (discoveryTime != other.discoveryTime) return false

        return true
    }

    /**
     * Uses the same fields as equals, with the usual multiply-by-31 fold; each null field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = friendlyName.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + productNumber.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + (serviceDataOptions?.hashCode() ?: 0)
        result = 31 * result + (passkey?.hashCode() ?: 0)
        result = 31 * result + (antId?.hashCode() ?: 0)
        result = 31 * result + (unitId?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (rssi?.hashCode() ?: 0)
        result = 31 * result + (btcMacAddress?.hashCode() ?: 0)
        result = 31 * result + (discoveryTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Null optional fields are left out, which fromJson's has() checks turn back into null. The
     * BluetoothDevice is stored only as its address, nested under "mAddress". Two keys differ from
     * the property names: btcMacAddress is written as "btcAddress" and discoveryTime as
     * "discoveryMillis".
     */
    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("friendlyName", friendlyName)
        jsonObject.put("macAddress", macAddress)
        jsonObject.put("productNumber", productNumber)
        jsonObject.put("device", JSONObject().put("mAddress", device.address))
        if (serviceDataOptions != null) {
            jsonObject.put("serviceDataOptions", serviceDataOptions)
        }
        if (passkey != null) {
            jsonObject.put("passkey", passkey)
        }
        if (antId != null) {
            jsonObject.put("antId", antId)
        }
        if (unitId != null) {
            jsonObject.put("unitId", unitId)
        }
        if (modelType != null) {
            jsonObject.put("modelType", modelType)
        }
        if (rssi != null) {
            jsonObject.put("rssi", rssi)
        }
        if (btcMacAddress != null) {
            jsonObject.put("btcAddress", btcMacAddress)
        }
        if (discoveryTime != null) {
            jsonObject.put("discoveryMillis", discoveryTime)
        }
        return jsonObject.toString()
    }

    companion object {
        // Strongest signal first; devices without an RSSI sort before all others.
        private val RSSI_ORDER =
            Comparator<BleDevice> { a, b ->
                if (a.rssi == b.rssi) {
                    // Equal values, including both null, are treated as equal.
                    0
                } else if (a.rssi == null) {
                    -1
                } else if (b.rssi == null) {
                    1
                } else {
                    // The arguments are swapped so the stronger (less negative) value sorts first.
                    // For example, with a = -40 and b = -70, compareValues(-70, -40) is negative,
                    // so a comes first.
                    compareValues(b.rssi, a.rssi)
                }
            }

        /**
         * Every caller receives the same shared comparator instance.
         */
        val rssiComparator: Comparator<BleDevice>
            get() = RSSI_ORDER

        /** Parse a [DiscoveredDevice] serialized by [toJson]. */
        fun fromJson(json: String): DiscoveredDevice? {
            // Turns the stored address back into a BluetoothDevice through the default adapter's
            // getRemoteDevice. The overload below lets callers supply their own factory instead.
            return fromJson(json) { BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it) }
        }

        /**
         * friendlyName, macAddress, productNumber and device.mAddress are required. Each optional
         * key is read only if present and becomes null otherwise. Exceptions thrown by
         * btDeviceFactory are not caught here.
         */
        fun fromJson(
            json: String,
            btDeviceFactory: (bluetooth_mac_address: String) -> BluetoothDevice
        ): DiscoveredDevice? {
            return try {
                val jsonObject = JSONObject(json)
                return DiscoveredDevice(
                    friendlyName = jsonObject.getString("friendlyName"),
                    macAddress = jsonObject.getString("macAddress"),
                    productNumber = jsonObject.getString("productNumber"),
                    device =
                        btDeviceFactory(
                            jsonObject.getJSONObject("device").getString("mAddress")
                        ),
                    serviceDataOptions =
                        if (jsonObject.has("serviceDataOptions")) {
                            jsonObject.getInt("serviceDataOptions")
                        } else {
                            null
                        },
                    passkey =
                        if (jsonObject.has("passkey")) {
                            jsonObject.getString("passkey")
                        } else {
                            null
                        },
                    antId =
                        if (jsonObject.has("antId")) {
                            jsonObject.getLong("antId")
                        } else {
                            null
                        },
                    unitId =
                        if (jsonObject.has("unitId")) {
                            jsonObject.getLong("unitId")
                        } else {
                            null
                        },
                    modelType =
                        if (jsonObject.has("modelType")) {
                            jsonObject.getString("modelType")
                        } else {
                            null
                        },
                    rssi =
                        if (jsonObject.has("rssi")) {
                            jsonObject.getInt("rssi")
                        } else {
                            null
                        },
                    btcMacAddress =
                        if (jsonObject.has("btcAddress")) {
                            jsonObject.getString("btcAddress")
                        } else {
                            null
                        },
                    discoveryTime =
                        if (jsonObject.has("discoveryMillis")) {
                            // Read under "discoveryMillis", the key that toJson writes.
                            jsonObject.getLong("discoveryMillis")
                        } else {
                            null
                        }
                )
            } catch (e: JSONException) {
                // Bad JSON, a missing required key or a value of the wrong type all end up here
                // and return null instead of throwing.
                null
            }
        }

        /**
         * Builds a device only from a scan that carries a scan record, a manufacturer id,
         * parseable service data and a name. Any one of these missing makes the result null.
         */
        fun fromScanResult(
            result: ScanResult?,
            lookupModelType: ((productNumber: String) -> String?)? =
                null
        ): DiscoveredDevice? {

            if (result == null) {
                return null
            }
            val record = result.scanRecord ?: return null
            // The manufacturer id becomes productNumber in decimal string form, and it is also the
            // key passed to lookupModelType.
            val manufacturerId = record.getManufacturerId() ?: return null
            // The parsed service data supplies code, text and value, which become
            // serviceDataOptions, passkey and antId.
            val serviceData = GenericServiceData.parse(record) ?: return null
            val modelType =
                if (lookupModelType != null) {
                    try {
                        // The return here exits fromScanResult itself, so when a lookup is given
                        // and yields null, the whole scan is dropped. A lookup that throws keeps
                        // the device with a null modelType, and no lookup at all also gives null.
                        lookupModelType(manufacturerId.toString()) ?: return null
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            val unitId = record.getDeviceId()
            // Prefers the name in the advertisement record, then the name the system has cached
            // for the device. With neither, the result is dropped.
            val name: String = record.deviceName ?: result.device.name ?: return null
            // rssi comes from this scan, and discoveryTime is the current wall-clock time in
            // milliseconds. btcMacAddress starts as null.
            return DiscoveredDevice(
                friendlyName = name,
                macAddress = result.device.address,
                productNumber = manufacturerId.toString(),
                device = result.device,
                serviceDataOptions = serviceData.code,
                passkey = serviceData.text,
                antId = serviceData.value,
                unitId = unitId,
                modelType = modelType,
                rssi = result.rssi,
                btcMacAddress = null,
                discoveryTime = System.currentTimeMillis()
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<DiscoveredDevice> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DiscoveredDevice(friendlyName=$friendlyName, macAddress=$macAddress, productNumber=$productNumber, device=$device, serviceDataOptions=$serviceDataOptions, passkey=$passkey, antId=$antId, unitId=$unitId, modelType=$modelType, rssi=$rssi, btcMacAddress=$btcMacAddress, discoveryTime=$discoveryTime)"
    }

    /**
     * Each nullable Int or Long is written as a 0/1 presence flag, followed by the value only when
     * the flag is 1. Strings go through writeString, which accepts null. Creator reads in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(friendlyName)
        out.writeString(macAddress)
        out.writeString(productNumber)
        out.writeParcelable(device, flags)
        if (serviceDataOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(serviceDataOptions)
        }
        out.writeString(passkey)
        if (antId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(antId)
        }
        if (unitId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(unitId)
        }
        out.writeString(modelType)
        if (rssi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rssi)
        }
        out.writeString(btcMacAddress)
        if (discoveryTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(discoveryTime)
        }
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The first four use !!, so a parcel
     * with nulls in those places throws a NullPointerException.
     */
    class Creator : Parcelable.Creator<DiscoveredDevice> {
        override fun createFromParcel(parcel: Parcel): DiscoveredDevice {
            return DiscoveredDevice(
                friendlyName = parcel.readString()!!,
                macAddress = parcel.readString()!!,
                productNumber = parcel.readString()!!,
                device = parcel.readParcelable<BluetoothDevice>(DiscoveredDevice::class.java.classLoader)!!,
                serviceDataOptions =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                passkey = parcel.readString(),
                antId =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                unitId =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                modelType = parcel.readString(),
                rssi =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                btcMacAddress = parcel.readString(),
                discoveryTime =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
            )
        }

        /**
         * Required by Parcelable.Creator. Elements start as null.
         */
        override fun newArray(size: Int): Array<DiscoveredDevice?> {
            return arrayOfNulls(size)
        }
    }
}

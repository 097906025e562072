/*
 * Pulls text, code and value out of a BLE scan record's service data and carries them as a
 * Parcelable. parse checks three service UUIDs in turn. Data under 2401 is taken as text.
 * Otherwise the 3E10 entry, or else the FE1F entry when its first byte is 0x00, is walked as
 * tagged fields. The walk yields a model number string, a serial number used as code and a 24-bit
 * value. writeToParcel and ParcelCreator write and read the fields in the same order: text, code,
 * value.
 */
package app.command

import android.bluetooth.le.ScanRecord
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import org.slf4j.LoggerFactory
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.Locale

class GarminGenericServiceData(
  val text: String?,
  val code: Int,
  val value: Long
) :
  Parcelable {

  companion object {
    private val logger by lazy {
      LoggerFactory.getLogger("DISC#GarminGenericServiceData")
    }

    private val SERVICE_UUID_2401: ParcelUuid = ParcelUuid.fromString("00002401-0000-1000-8000-00805F9B34FB")
    private val SERVICE_UUID_3E10: ParcelUuid = ParcelUuid.fromString("00003E10-0000-1000-8000-00805F9B34FB")
    private val SERVICE_UUID_FE1F: ParcelUuid = ParcelUuid.fromString("0000FE1F-0000-1000-8000-00805F9B34FB")

    fun parse(scanRecord: ScanRecord): GarminGenericServiceData? {
      // Data under 2401 is returned as UTF-8 text with code 3, or with null text and code 2 when
      // the data is empty; the tagged walk is skipped.
      scanRecord.serviceData?.get(SERVICE_UUID_2401)?.let { genericServiceData ->
        return GarminGenericServiceData(
          if (genericServiceData.isNotEmpty())
            String(genericServiceData, StandardCharsets.UTF_8) else null,
          if (genericServiceData.isNotEmpty())
            3 else 2,
          0
        )
      }

      var genericServiceData = scanRecord
        .serviceData?.get(SERVICE_UUID_3E10)

      if (genericServiceData == null) {
        genericServiceData = scanRecord
          .serviceData?.get(SERVICE_UUID_FE1F)?.let { gsd ->
            // accepted only when the first byte is 0x00
            if (gsd.isEmpty() || (gsd[0].toInt() != 0x00)) {
              null
            } else gsd
          }
      }

      // A record with neither a 3E10 entry nor an accepted FE1F entry yields an empty instance
      // (null, 0, 0); null comes back only when the walk throws.
      genericServiceData
        ?.let { gsd ->
          try {
            var offset = 0
            var modelNumber: String? = null
            var serialNumber: Short = 0
            var value: Long = 0

            // Each pass starts at a tag byte, and the increment at the end of the loop steps past
            // the field's last byte, so tags 0x00 to 0x02 take three bytes each; an unknown tag
            // ends the walk.
            while (offset < gsd.size) {
              when (gsd[offset].toInt()) {
                // together with the increment below, skips 6 bytes
                0x03 -> offset += 5

                // Bytes 00 34 12 give serial 0x1234 = 4660; the value is a signed short, so FF FF
                // becomes -1 once widened.
                0x00 -> {
                  offset++
                  serialNumber = ByteBuffer.wrap(gsd, offset, 2)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .short
                  offset++
                }

                // Tag 0x01 stores the number as four decimal digits, so 01 2A 00 gives "0042"; tag
                // 0x02 below formats the same two bytes as uppercase hex.
                0x01 -> {
                  offset++
                  modelNumber = String.format(
                    Locale.US, "%04d",
                    ByteBuffer.wrap(gsd, offset, 2)
                      .order(ByteOrder.LITTLE_ENDIAN)
                      .short
                  )
                  offset++
                }

                0x02 -> {
                  offset++
                  modelNumber = String
                    .format(
                      "%04X",
                      ByteBuffer.wrap(gsd, offset, 2)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .short
                    )
                  offset++
                }

                0x04 -> {
                  if (gsd.size >= offset + 3) {
                    // Reads the three bytes after the tag as little-endian: 04 01 02 03 gives
                    // 0x030201 = 197121.
                    value =
                      (gsd[++offset].toLong() and 0xFF) or
                        ((gsd[++offset].toLong() and 0xFF) shl 8) or
                        ((gsd[++offset].toLong() and 0xFF) shl 16)
                  } else {
                    offset += 3
                  }
                }

                else -> offset = gsd.size
              }
              offset++
            }
            return GarminGenericServiceData(
              modelNumber, serialNumber.toInt(), value
            )
          } catch (e: Exception) {
            // ByteBuffer.wrap past the end of the array throws and lands here; after logging,
            // parse returns null.
            logger.error("Failed to parse generic service data", e)
          }
        }
        ?: return GarminGenericServiceData(null, 0, 0)

      return null
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GarminGenericServiceData> = ParcelCreator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(text)
    out.writeInt(code)
    out.writeLong(value)
  }

  class ParcelCreator : android.os.Parcelable.Creator<GarminGenericServiceData> {
    override fun createFromParcel(parcel: Parcel): GarminGenericServiceData =
      GarminGenericServiceData(parcel.readString(), parcel.readInt(), parcel.readLong())

    override fun newArray(size: Int): Array<GarminGenericServiceData?> =
      arrayOfNulls(size)
  }
}

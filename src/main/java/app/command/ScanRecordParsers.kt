/*
 * Extension functions that read identifiers from a ScanRecord. getManufacturerId reads the first
 * two bytes, big-endian, of the manufacturer entry keyed 0x0087, and falls back to key 0x8700 when
 * that entry is missing or shorter than two bytes. getDeviceId reads four little-endian bytes
 * after a 0x01 marker at byte 2 of the 0x0087 entry, or after a 0x01 marker at byte 0 of the FE1F
 * service data, and returns null otherwise.
 */
package app.command

import android.bluetooth.le.ScanRecord
import android.os.ParcelUuid

fun ScanRecord.getManufacturerId(): Int? {
  var dataBytes = manufacturerSpecificData?.get(0x0087)
  if (dataBytes == null || dataBytes.size < 2) {
    dataBytes = manufacturerSpecificData?.get(0x8700)
    if (dataBytes == null || dataBytes.size < 2) {
      return null
    }
  }
  return ((dataBytes[0].toInt() and 0xFF) shl 8) or (dataBytes[1].toInt() and 0xFF)
}

fun ScanRecord.getDeviceId(): Long? {

  val dataBytes = manufacturerSpecificData?.get(0x0087)
  val dataBytesRadar = serviceData?.get(SERVICE_UUID_FE1F)

  val deviceIdBytes: ByteArray? =
    if (dataBytes != null &&
      dataBytes.size >= 7 && dataBytes[2].toInt() == 0x01
    ) {
      // Manufacturer
      dataBytes.sliceArray(3..6)
    } else {
      if (
        dataBytesRadar != null &&
        dataBytesRadar.size >= 5 && dataBytesRadar[0].toInt() == 0x01
      ) {
        dataBytesRadar.sliceArray(1..4)
      } else null
    }

  // Bytes 78 56 34 12 give 0x12345678; masking each byte keeps the Long non-negative.
  return deviceIdBytes?.let { id ->
    (id[0].toLong() and 0xFF) or
      ((id[1].toLong() and 0xFF) shl 8) or
      ((id[2].toLong() and 0xFF) shl 16) or
      ((id[3].toLong() and 0xFF) shl 24)
  }
}

private val SERVICE_UUID_FE1F: ParcelUuid =
  ParcelUuid.fromString("0000FE1F-0000-1000-8000-00805F9B34FB")

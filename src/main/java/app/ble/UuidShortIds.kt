package app.ble

import java.util.UUID

/** The 16-bit short id of a service or characteristic UUID (see [GattUuids.getShortId]). */
fun UUID.getShortId(): Long = GattUuids.getShortId(this)

/**
 * Same value as [getShortId]; both call [GattUuids.getShortId].
 */
fun UUID.toShortId(): Long = GattUuids.getShortId(this)

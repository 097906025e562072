/*
 * Converts between millisecond timestamps and seconds past a fixed offset, packs integers as
 * little-endian bytes, rescales bytes and steps of ten, and compares calendar days in the default
 * time zone. toEpochSeconds and dateFromSeconds are inverses up to whole seconds.
 * currentTimeZoneIndex looks up the device's present UTC offset in a fixed ordered table.
 */
package app.ui

import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

public fun Long.toEpochSeconds(): Long {
    val timeDiff = 631065600000L

    // The conversion truncates toward zero, dropping sub-second milliseconds.
    val currently_ms = this - timeDiff
    return TimeUnit.MILLISECONDS.toSeconds(currently_ms)
}

public fun currentEpochSeconds(): Long {
    return System.currentTimeMillis().toEpochSeconds()
}

public fun Int.dateFromSeconds(): Date? {
    try {
        val timeDiff = 631065600000L
        // Widening to Long first keeps the millisecond product from overflowing Int.
        val seconds_in_ms = TimeUnit.SECONDS.toMillis(this.toLong())

        val timestamp = seconds_in_ms + timeDiff
        return Date(timestamp)
    } catch (e: Exception) {
    }
    return null
}

public fun Byte.timesTen(): Int {
    // Byte is signed, so -1 yields -10.
    return this * 10
}

public fun ByteArray.bytesToIntLittle(): Int {
    var result = 0
    for (i in this.indices) {
        // Masking with 0xFF stops sign extension; index 0 is least significant, so [0x34, 0x12]
        // gives 0x1234.
        result = result or ((this[i].toInt() and 0xFF) shl (i * 8))
    }
    return result
}

fun Long.longToBytes(): ByteArray {
    val result = ByteBuffer.allocate(4).array()
    // Only the low four bytes are written, least significant first, so higher bits are dropped.
    for (i in result.indices) result[i] = (this ushr i*8).toByte()
    return result
}

public fun Int.unscaleTen(): Int {
    // Inverse of scaleUpTen: 40 gives 3; integer division truncates, so 45 also gives 3.
    return ((this / 10) - 1)
}

public fun Int.scaleUpTen(): Int {
    return (this + 1) * 10
}

public fun Byte.byteToPercent() : Int {
    // Reads the byte as 0..255 and adds 127 to round to nearest: 255 gives 100, 128 gives 50, and
    // -1 reads as 255.
    return ((127 + (this.toUByte().toInt() * 100)) / 255)
}

public fun Int.percentToByte() : Int {
    // Truncates, so 50 gives 127.
    return ((this * 255) / 100)
}

private fun dayOfYear(timestamp: Long): Int {
    val cal = Calendar.getInstance()
    cal.time = Date(timestamp)
    return cal.get(Calendar.DAY_OF_YEAR)
}

public fun Long.dayDifference(other_timestamp: Long): Int {
    // Only day-of-year values in the default time zone are compared; the year plays no part.
    return abs(dayOfYear(this) - dayOfYear(other_timestamp))
}

/** A UTC offset as (hours, minutes); equal offsets compare equal. */
private typealias FlashStepDiffCallback = Pair<Int, Int>

private fun getTimeZoneOffsets() : List<FlashStepDiffCallback> {
    // Entries are ordered by offset; currentTimeZoneIndex reports positions, so inserting or
    // reordering shifts every later result.
    return listOf(
        FlashStepDiffCallback(-12, 0),
        FlashStepDiffCallback(-11, 0),
        FlashStepDiffCallback(-10, 0),
        FlashStepDiffCallback(-9, 30),
        FlashStepDiffCallback(-9, 0),
        FlashStepDiffCallback(-8, 0),
        FlashStepDiffCallback(-7, 0),
        FlashStepDiffCallback(-6, 0),
        FlashStepDiffCallback(-5, 0),
        FlashStepDiffCallback(-4, 0),
        FlashStepDiffCallback(-3, 30),
        FlashStepDiffCallback(-3, 0),
        FlashStepDiffCallback(-2, 0),
        FlashStepDiffCallback(-1, 0),
        FlashStepDiffCallback(0, 0),
        FlashStepDiffCallback(1, 0),
        FlashStepDiffCallback(2, 0),
        FlashStepDiffCallback(3, 0),
        FlashStepDiffCallback(3, 30),
        FlashStepDiffCallback(4, 0),
        FlashStepDiffCallback(4, 30),
        FlashStepDiffCallback(5, 0),
        FlashStepDiffCallback(5, 30),
        FlashStepDiffCallback(5, 45),
        FlashStepDiffCallback(6, 0),
        FlashStepDiffCallback(6, 30),
        FlashStepDiffCallback(7, 0),
        FlashStepDiffCallback(8, 0),
        FlashStepDiffCallback(8, 45),
        FlashStepDiffCallback(9, 0),
        FlashStepDiffCallback(9, 30),
        FlashStepDiffCallback(10, 0),
        FlashStepDiffCallback(10, 30),
        FlashStepDiffCallback(11, 0),
        FlashStepDiffCallback(12,0),
        FlashStepDiffCallback(12, 45),
        FlashStepDiffCallback(13, 0),
        FlashStepDiffCallback(14, 0)
    )
}

/**
 * For UTC+5:45 the pair (5, 45) sits at list index 23, so the result is 24.
 */
public fun currentTimeZoneIndex() : Int {
    // Get the current time zone offset
    val calendar = Calendar.getInstance()
    val tz: TimeZone = calendar.timeZone
    // getOffset at the present instant includes any daylight saving in effect.
    val tz_offset = tz.getOffset(System.currentTimeMillis()).toLong()

    // Minutes use the absolute remainder of the total, so -3:30 gives (-3, 30) and matches the (-3,
    // 30) entry.
    val current_offset = FlashStepDiffCallback(
        TimeUnit.HOURS.convert(tz_offset, TimeUnit.MILLISECONDS).toInt(),
        abs(TimeUnit.MINUTES.convert(tz_offset, TimeUnit.MILLISECONDS).toInt() % 60)
    )

    // Now get the position of the object in the list
    val index = getTimeZoneOffsets().indexOf(current_offset)

    // Positions are counted from 1, so an unknown offset yields 0
    return index + 1
}

public fun Date.isSameDay(other : Date) : Boolean {
    val calendar1 = Calendar.getInstance()
    calendar1.time = this

    val calendar2 = Calendar.getInstance()
    calendar2.time = other

    // Both calendars use the default time zone, so the answer depends on it.
    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
            calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
}

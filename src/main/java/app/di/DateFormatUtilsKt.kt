/*
 * Formats Date values and minute counts into display strings. The date and time formats come from
 * android.text.format.DateFormat, which follows the device's locale and 12/24-hour setting, while
 * the medium date style uses the default locale.
 */
package app.di

import android.content.Context
import android.text.format.DateFormat

import com.garmin.android.apps.variamobile.R

import java.util.Date
import java.util.Locale

fun Date.formatDate(context: Context): String {
    val dateString = DateFormat.getDateFormat(context).format(this)
    return dateString ?: ""
}

fun Date.formatDateMedium(): String {
    return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault()).format(this)
}

fun Date.formatTime(context: Context): String {
    val dateString = DateFormat.getTimeFormat(context).format(this)
    return dateString ?: ""
}

/**
 * Splits the total by 60 with no zero padding, so 125 gives "2:5", and 120 gives "2" because zero
 * minutes drop the colon part.
 */
fun formatHoursMinutes(context: Context, totalMinutes: Int, displayUnits: Boolean = false): String {
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60
    val units = if (displayUnits) {
        " ${context.getString(R.string.minutes_remaining)}"
    } else {
        ""
    }

    return if (minutes > 0) {
        "$hours:$minutes$units"
    } else {
        "$hours$units"
    }
}

/**
 * The duration is added to the start's epoch milliseconds, so 5,400,000 from 10:00 ends at 11:30.
 */
fun formatTimeRange(start: Date, duration: Long, context: Context): String {
    return context.getString(
        R.string.string_dash_string,
        start.formatTime(context),
        Date(start.time + duration).formatTime(context)
    )
}

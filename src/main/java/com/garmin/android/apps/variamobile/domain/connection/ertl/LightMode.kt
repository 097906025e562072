package com.garmin.android.apps.variamobile.domain.connection.ertl

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.garmin.android.apps.variamobile.R

/**
 * Enumeration of light modes on the RTL taillight.
 *
 * @property characteristicValue the byte value which can be written to or read from the Bluetooth
 * LE "Setting" characteristic
 */
enum class LightMode(
    val characteristicValue: Byte,
    @param:StringRes val nameRes: Int = R.string.lbl_custom_solid,
    @param:DrawableRes val drawableRes: Int = R.drawable.ic_lights_custom_solid,
    @param:StringRes val descriptionRes: Int = R.string.lbl_percent_solid_brightness,
    @param:RawRes val animationRes: Int = R.raw.solid,
    val animationDuration: Long = 2000
) {
    /**
     * The last argument is the animation length in milliseconds for the raw animation resource,
     * here 2025.
     */
    DayFlash(
        0x13,
        R.string.lbl_day_flash,
        R.drawable.ic_lights_day_flash,
        R.string.lbl_max_flash_brightness,
        R.raw.dayflash,
        2025
    ),
    Solid(
        0x11,
        R.string.lbl_max_solid,
        R.drawable.ic_lights_solid,
        R.string.lbl_max_solid_brightness
    ),
    Peloton(
        0x12,
        R.string.lbl_peloton,
        R.drawable.ic_lights_peleton,
        R.string.lbl_medium_solid_brightness,
        R.raw.peloton,
        7004
    ),
    NightFlash(
        0x14,
        R.string.lbl_night_flash,
        R.drawable.ic_lights_night_flash,
        R.string.lbl_pulsing_brightness,
        R.raw.nightflash,
        1024
    ),
    /**
     * The numbered flash modes keep all the defaults: the custom solid label, icon and animation,
     * with a duration of 2000 ms.
     */
    Flash1(0x01),
    Flash2(0x02),
    Flash3(0x03),
    Flash4(0x04),
    Flash5(0x05),
    Off(
        0x1F,
        R.string.lbl_off,
        R.drawable.ic_lights_off,
        R.string.lbl_no_light
    ),
    /**
     * Placeholder for unknown characteristic values. It uses the custom solid defaults like the
     * FlashN entries, so it must not be written to the device as a real mode.
     */
    Empty(-1);

    companion object {
        /**
         * Order matters: the position in this list is the index that flashModeIndex reports, so
         * Flash1 is 0 and Flash5 is 4.
         */
        val flashModes = listOf(Flash1, Flash2, Flash3, Flash4, Flash5)

        /**
         * Looks up a [LightMode] based on the light mode value.
         *
         * @param value the value corresponding to one of the [LightMode]s available in the value of
         * the "Setting" characteristic
         * @return [LightMode] corresponding to the characteristic byte value
         */
        fun fromCharacteristicValue(value: Byte): LightMode {
            // Any byte that matches no entry maps to Empty instead of throwing. Empty's own value
            // is -1, so reading back a 0xFF byte also yields Empty.
            return LightMode.values().firstOrNull { it.characteristicValue == value } ?: Empty
        }

        /**
         * Describes the selected mode using the given construct.
         * This will then be rendered in the detail list.
         * If it is a solid color, display the percentage brightness, else just display the string.
         *
         * @param context Context to get string from res
         * @param brightness Brightness level
         *
         * @return String displayed in the list
         */
        fun LightMode.describe(context: Context, brightness: Int): String {
            // These five modes have description strings without a format argument. Every other
            // mode uses the default percent string, which takes the brightness, for example 40
            // becomes "40".
            return when (this) {
                // only display % brightness if it is a solid coloring of the light
                Solid, DayFlash, Off, Peloton, NightFlash -> context.getString(descriptionRes)
                else -> context.getString(descriptionRes, brightness.toString())
            }
        }

        /**
         * Returns the index of a provided [LightMode] within the flash modes, or 0 if it is not one
         * of them.
         *
         * @param light Enum selection
         */
        fun flashModeIndex(light: LightMode): Int =
            flashModes.indexOf(light).let { if (it > 0) it else 0 }
    }
}

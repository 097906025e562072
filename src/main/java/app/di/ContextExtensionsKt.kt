/*
 * Helpers on Context that turn a color resource into a single-color ColorStateList, and read a
 * string resource in US English whatever the device locale is.
 */
package app.di

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Locale

fun Context.toColorStateList(@ColorRes colorRes: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))

fun Context.getLocalizedString(@StringRes resId: Int): String {
    // Works on a copy, so the caller's own resources keep their locale. createConfigurationContext
    // then supplies a separate context for the US lookup.
    val configuration = Configuration(resources.configuration).apply {
        setLocale(Locale.US)
    }

    return createConfigurationContext(configuration).resources.getString(resId)
}

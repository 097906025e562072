/*
 * Checks a locale's upper-cased country code against four fixed codes.
 */
package app.ui

import java.util.Locale

public fun Locale.isImperialCountry(): Boolean =
  when(country.uppercase(Locale.getDefault())) {
    "GB", "LR", "MM", "US" -> true
    else -> false
  }

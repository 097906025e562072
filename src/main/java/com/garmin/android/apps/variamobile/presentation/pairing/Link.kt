/*
 * Pairs a display label with a URL string.
 */
package com.garmin.android.apps.variamobile.presentation.pairing

data class Link(
    val label: String,
    val url: String
)

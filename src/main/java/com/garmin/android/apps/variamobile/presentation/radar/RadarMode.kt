package com.garmin.android.apps.variamobile.presentation.radar

/** How the radar screen shows the device's targets; the screen starts in the default mode. */
enum class RadarMode { Default }

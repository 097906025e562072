/*
 * Defines a closed set of banner states, where every case is a singleton object except Progress,
 * which carries an integer value.
 */
package com.garmin.android.apps.variamobile.presentation

sealed class BannerType {
    object Dismissed : BannerType()
    object Loading : BannerType()
    object Hidden : BannerType()
    object Error : BannerType()
    object Warning : BannerType()
    object Info : BannerType()
    object Success : BannerType()
    object Cancelled : BannerType()
    object Pending : BannerType()
    object Expired : BannerType()
    object Unknown : BannerType()
    object Neutral : BannerType()
    object Alert : BannerType()
    object Notice : BannerType()
    object Closed : BannerType()
    /**
     * Progress is a plain class, not a data class, so two instances with the same value are not
     * equal.
     */
    class Progress(val value: Int) : BannerType()
}

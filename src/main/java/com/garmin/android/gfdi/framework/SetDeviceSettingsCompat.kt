/*
 * Starts a time sync on the device's current-time manager in the background, logging under a tag
 * built from the connection id. A GuidException from the sync is logged and not rethrown.
 */
package com.garmin.android.gfdi.framework

import capability.SystemCapability
import gfdi.DeviceInfo
import gfdi.GuidException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import timesync.CurrentTimeManager
import realtime.support.TagFormatter

class SetDeviceSettingsCompat(
    deviceInfo: DeviceInfo,
    private val currentTimeManager: CurrentTimeManager?
) {
    private val logger =
        LoggerFactory.getLogger(TagFormatter.format("GDI#", "SetDeviceSettingsCompat", this, deviceInfo.connectionId))

    fun setCurrentTime(listener: SystemCapability.CurrentTimeListener?) {
        logger.debug("setCurrentTime")
        // The method returns at once because the sync runs in GlobalScope, which ties it to no
        // lifecycle. If the manager is null, the coroutine does nothing.
        GlobalScope.launch {
            currentTimeManager?.let {
                try {
                    it.syncTime()
                } catch (e: GuidException) {
                    logger.error("Sync time failed", e)
                }
            }
        }
    }
}

/*
 * Exposes app settings held in a SettingsStore through the SettingsEditor methods; each getter or
 * setter logs, then reads or writes one store property. Which getter reads back what a setter
 * wrote depends on the store property both touch, not on their names, and the setters below note
 * these pairs. Maps are kept as sets of key_value strings and parsed back on read. User-warning
 * text is kept only as a StreamUtils.crc32Of result, and the last known device address is a
 * LiveData that writes every change through to the store.
 */
package app.device

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics.model.ClientInfo
import app.analytics.model.VersionInfo
import app.ui.StreamUtils
import com.garmin.android.apps.variamobile.VariaMobileApp
import java.util.UUID

class GeneralPreferenceRepo(private val localDataSource: SettingsStore) : SettingsEditor {

    override fun isAutoStart(): Boolean =
        localDataSource.showTooltipGallery.also {
            Log.d(TAG, "[showMenuToolTipGallery] get = $it")
        }

    /**
     * Writes showMultipleDeleteTooltipGallery, which isMirrored reads back; isAutoStart above
     * reads showTooltipGallery, which setPaused writes.
     */
    override fun setAutoStart(value: Boolean) {
        Log.d(TAG, "[showMultipleDeleteToolTipGallery] set = $value")
        localDataSource.showMultipleDeleteTooltipGallery = value
    }

    override fun getServerUrl(): String? =
        localDataSource.lastCheckedSwUpdate.also {
            Log.d(TAG, "[lastCheckedSWVersion] get = $it")
        }

    /**
     * Writes isOpen, which isOpen() reads back; reset calls this with false.
     */
    override fun setUseTls(value: Boolean) {
        localDataSource.isOpen = value
        Log.d(TAG, "[ertl615CustomizeDialogShown] set = $value")
    }

    override fun getUsername(): String? =
        localDataSource.setSessionId.also {
            Log.d(TAG, "[secondRotationName] get = $it")
        }

    /**
     * Writes vehicleSpeedOverlayDialogShown, which isLoopEnabled reads back.
     */
    override fun setAudioEnabled(value: Boolean) {
        Log.d(TAG, "[cameraRadarVehicleSpeedDialogShown] set = $value")
        localDataSource.vehicleSpeedOverlayDialogShown = value
    }

    /**
     * Writes isRadarVisualDisabledWarningPresented, which isHighQuality reads back.
     */
    override fun setVideoEnabled(value: Boolean) {
        Log.d(TAG, "[radarVisualDisabledWarningPresented] set = $value")
        localDataSource.isRadarVisualDisabledWarningPresented = value
    }

    /**
     * Writes the store's getCameraId property, which getCameraId reads back; getUsername instead
     * reads the setSessionId property that setSessionId writes.
     */
    override fun setUsername(value: String?) {
        Log.d(TAG, "[updateFileUploadTaskKey] set = $value")
        localDataSource.getCameraId = value
    }

    /**
     * Returns the same write-through LiveData instance on every call, so all observers and writers
     * share one object.
     */
    override fun getPassword(): MutableLiveData<String?> = lastKnownDeviceAddress

    /**
     * Writes isRecording, which both isRecording() and isVibrate() read back.
     */
    override fun setLowLatency(value: Boolean) {
        Log.d(TAG, "[vibrationAlertsEnabled] set = $value")
        localDataSource.isRecording = value
    }

    /**
     * Writes the setPassword property, which getDeviceName reads back; reset clears it to null.
     */
    override fun setPassword(value: String?) {
        Log.d(TAG, "[forthRotationName] set = $value")
        localDataSource.setPassword = value
    }

    /**
     * Reads feedbackCounter, which setFrameRate writes.
     */
    override fun getBitrate(): Int =
        localDataSource.feedbackCounter.also {
            Log.d(TAG, "[feedbackLoopCounter] get = $it")
        }

    /**
     * Reads swUpdateReminderTime, which setEndTime writes.
     */
    override fun getStartTime(): Long =
        localDataSource.swUpdateReminderTime.also {
            Log.d(TAG, "[swUpdateReminderTime] get = $it")
        }

    /**
     * setBitrate and setRetryCount both write showNotificationsPermissionDialog, which
     * getRetryCount reads back.
     */
    override fun setBitrate(value: Int) {
        Log.d(TAG, "[showNotificationPermissionDialog] set = $value")
        localDataSource.showNotificationsPermissionDialog = value
    }

    /**
     * Writes isDarkMode, which isDarkMode() reads back.
     */
    override fun setMuted(value: Boolean) {
        Log.d(TAG, "[lastKnownDeviceFirmwareUpdateInProgress] set = $value")
        localDataSource.isDarkMode = value
    }

    /**
     * getResolution and setResolution share the setUsername property, which reset clears to null.
     */
    override fun getResolution(): String? =
        localDataSource.setUsername.also {
            Log.d(TAG, "[firstRotationName] get = $it")
        }

    override fun setResolution(value: String?) {
        Log.d(TAG, "[firstRotationName] set = $value")
        localDataSource.setUsername = value
    }

    /**
     * Writes setThirdRotation, which getStreamName reads back; reset clears it to null.
     */
    override fun setStreamName(value: String?) {
        Log.d(TAG, "[thirdRotationName] set = $value")
        localDataSource.setThirdRotation = value
    }

    override fun isHighQuality(): Boolean =
        localDataSource.isRadarVisualDisabledWarningPresented.also {
            Log.d(TAG, "[radarVisualDisabledWarningPresented] get = $it")
        }

    override fun isLoopEnabled(): Boolean =
        localDataSource.vehicleSpeedOverlayDialogShown.also {
            Log.d(TAG, "[cameraRadarVehicleSpeedDialogShown] get = $it")
        }

    /**
     * Writes showPlayAnimationTooltip, which isPaused reads back.
     */
    override fun setLoopEnabled(value: Boolean) {
        Log.d(TAG, "[showPlayAnimationTooltip] set = $value")
        localDataSource.showPlayAnimationTooltip = value
    }

    /**
     * Writes isReady, which isReady() reads back.
     */
    override fun setHighQuality(value: Boolean) {
        Log.d(TAG, "[alertsOverOtherMediaEnabled] set = $value")
        localDataSource.isReady = value
    }

    override fun setFrameRate(value: Int) {
        Log.d(TAG, "[feedbackLoopCounter] set = $value")
        localDataSource.feedbackCounter = value
    }

    /**
     * Writes lastCheckedSwUpdate, which getServerUrl reads back.
     */
    override fun setDeviceAddress(value: String?) {
        Log.d(TAG, "[lastCheckedSWVersion] set = $value")
        localDataSource.lastCheckedSwUpdate = value
    }

    // Entries are stored as "<key>_<value>"
    override fun getTags(): Map<Int, String> =
        localDataSource.tags.map { it.split('_', limit = 2) }.associate { it.first().toInt() to it.last() }
            .also {
                Log.d(TAG, "[customFlashNames] get = $it")
            }

    /**
     * Entries are stored as key_value strings that getTags splits at the first underscore only. So
     * {3: "Left_Rear"} is stored as "3_Left_Rear" and reads back as 3 to "Left_Rear". If a stored
     * entry's text before the underscore is not an Int, getTags throws NumberFormatException.
     */
    override fun setCustomFlashNames(value: Map<Int, String>) {
        Log.d(TAG, "[customFlashNames] set = $value")
        localDataSource.tags = value.map { (key, value) -> "${key}_$value" }.toSet()
    }

    override fun isReady(): Boolean =
        localDataSource.isReady.also {
            Log.d(TAG, "[alertsOverOtherMediaEnabled] get = $it")
        }

    /**
     * Clears isOpen, the setUsername, setSessionId, setThirdRotation and setPassword properties,
     * and both stored maps. All other values, including the device address LiveData and the
     * counters, keep what is stored.
     */
    override fun reset() {
        setUseTls(false)
        setResolution(null)
        setSessionId(null)
        setStreamName(null)
        setPassword(null)
        setCustomFlashNames(mapOf())
        setCustomFlashNameMapping(mapOf())
    }

    /**
     * Writes isSaving, which isSaving() reads back.
     */
    override fun setReady(value: Boolean) {
        Log.d(TAG, "[soundAlertsEnabled] set = $value")
        localDataSource.isSaving = value
    }

    /**
     * Writes lastFeedbackCounterUpdateTimestamp, which getUpdatedAt reads back.
     */
    override fun setLastFeedbackCounterUpdateTimestamp(value: Long?) {
        Log.d(TAG, "[lastFeedbackCounterUpdateTimestamp] set = $value")
        localDataSource.lastFeedbackCounterUpdateTimestamp = value
    }

    override fun isConnected(): Boolean =
        localDataSource.isConnected.also {
            Log.d(TAG, "[allClearSoundAlertsEnabled] get = $it")
        }

    override fun setDeviceName(value: String?) {
        // Keeps only the StreamUtils.crc32Of result of the text, so areUserWarningsAccepted can
        // later test equality but the text itself cannot be read back; through the safe call, null
        // clears the stored value.
        localDataSource.userWarnings = value?.parseTimestamp()
    }

    /**
     * Writes the setSessionId property, which getUsername reads back; reset clears it to null.
     */
    override fun setSessionId(value: String?) {
        Log.d(TAG, "[secondRotationName] set = $value")
        localDataSource.setSessionId = value
    }

    /**
     * Entries are stored as key_value strings that getFavorites parses back, so {2: 5} becomes
     * "2_5".
     */
    override fun setCustomFlashNameMapping(value: Map<Int, Int>) {
        Log.d(TAG, "[customFlashNameMapping] set = $value")
        localDataSource.favorites = value.map { (key, value) -> "${key}_$value" }.toSet()
    }

    override fun isRecording(): Boolean =
        localDataSource.isRecording.also {
            Log.d(TAG, "[vibrationAlertsEnabled] get = $it")
        }

    override fun getClientInfo(): ClientInfo {
        // The GUID is generated on the first call and persisted, so later calls report the same id
        // for as long as the store keeps it.
        val sessionId = localDataSource.omtAnalyticsGuid ?: UUID.randomUUID().toString().also {
            localDataSource.omtAnalyticsGuid = it
        }

        return ClientInfo(
            androidDeviceGuid = sessionId,
            applicationInfo = VersionInfo("Varia", VariaMobileApp.getAppVersion()),
            mobileDeviceInfo = VariaMobileApp.getMobileDeviceInfo(),
        )
    }

    override fun isOpen(): Boolean =
        localDataSource.isOpen.also {
            Log.d(TAG, "[ertl615CustomizeDialogShown] get = $it")
        }

    /**
     * The also block is bound to the stored isVibrate value before negation, so after
     * setOpen(true) it logs true while isFirstRun returns false.
     */
    override fun isFirstRun(): Boolean =
        !localDataSource.isVibrate.also {
            Log.d(TAG, "[hasUserGoneThroughPairing] get = $it")
        }

    override fun isCheckedOut(): Boolean =
        localDataSource.showLightModesSectionTooltip.also {
            Log.d(TAG, "[showLightModesSectionToolTip] get = $it")
        }

    override fun setOpen(value: Boolean) {
        Log.d(TAG, "[hasUserGoneThroughPairing] set = $value")
        localDataSource.isVibrate = value
    }

    override fun isSyncEnabled(): Boolean =
        localDataSource.showAddLightModeTooltip.also {
            Log.d(TAG, "[showAddLightModeToolTip] get = $it")
        }

    /**
     * Writes customLightModeDialogReminderTime, which getEndTime reads back.
     */
    override fun setStartTime(value: Long) {
        Log.d(TAG, "[customLightModeDialogReminderTime] set = $value")
        localDataSource.customLightModeDialogReminderTime = value
    }

    /**
     * Delegates to setDeviceName, so it stores the same hash in userWarnings.
     */
    override fun setCacheDir(value: String?) = setDeviceName(value)

    /**
     * With text, this is true only when the text's hash equals the stored one; with null, it is
     * true whenever any hash is stored. Example: after setDeviceName("a"), passing "a" or null
     * gives true.
     */
    override fun areUserWarningsAccepted(value: String?) =
        if (value != null) localDataSource.userWarnings == value.parseTimestamp()
        else localDataSource.userWarnings != null

    override fun isSaving(): Boolean =
        localDataSource.isSaving.also {
            Log.d(TAG, "[soundAlertsEnabled] get = $it")
        }

    /**
     * Writes showLightModesSectionTooltip, which isCheckedOut reads back.
     */
    override fun setSyncEnabled(value: Boolean) {
        Log.d(TAG, "[showLightModesSectionToolTip] set = $value")
        localDataSource.showLightModesSectionTooltip = value
    }

    override fun getStreamName(): String? =
        localDataSource.setThirdRotation.also {
            Log.d(TAG, "[thirdRotationName] get = $it")
        }

    override fun getUpdatedAt(): Long? =
        localDataSource.lastFeedbackCounterUpdateTimestamp.also {
            Log.d(TAG, "[lastFeedbackCounterUpdateTimestamp] get = $it")
        }

    /**
     * Splits on every underscore and keeps the first and last parts, so "2_5" reads as 2 to 5 and
     * an entry with no underscore, such as "7", reads as 7 to 7. If keys repeat, associate keeps
     * the last pair.
     */
    override fun getFavorites(): Map<Int, Int> =
        localDataSource.favorites.map { it.split('_') }.associate { it.first().toInt() to it.last().toInt() }
            .also {
                Log.d(TAG, "[customFlashNameMapping] get = $it")
            }

    /**
     * Writes showAddLightModeTooltip, which isSyncEnabled reads back.
     */
    override fun setCacheEnabled(value: Boolean) {
        Log.d(TAG, "[showAddLightModeToolTip] set = $value")
        localDataSource.showAddLightModeTooltip = value
    }

    override fun isPaused(): Boolean =
        localDataSource.showPlayAnimationTooltip.also {
            Log.d(TAG, "[showPlayAnimationTooltip] get = $it")
        }

    /**
     * Writes through setLastDeviceScanningTimestamp, while getUpdatedAt reads
     * lastFeedbackCounterUpdateTimestamp, which only setLastFeedbackCounterUpdateTimestamp writes.
     */
    override fun setUpdatedAt(value: Long?) {
        Log.d(TAG, "[lastDeviceScanTimestamp] set = $value")
        localDataSource.setLastDeviceScanningTimestamp(value)
    }

    override fun isMirrored(): Boolean =
        localDataSource.showMultipleDeleteTooltipGallery.also {
            Log.d(TAG, "[showMultipleDeleteToolTipGallery] get = $it")
        }

    override fun getDeviceName(): String? =
        localDataSource.setPassword.also {
            Log.d(TAG, "[forthRotationName] get = $it")
        }

    /**
     * Writes through setLastCrashLogFile; getCameraId reads a different property, which
     * setUsername writes.
     */
    override fun setCameraId(value: String?) {
        Log.d(TAG, "[lastCrashLogFilePath] set = $value")
        localDataSource.setLastCrashLogFile(value)
    }

    /**
     * Writes showCustomizeLightSettingsTooltip, which isAudioEnabled reads back.
     */
    override fun setMirrored(value: Boolean) {
        Log.d(TAG, "[showCustomizeLightSettingsTooltip] set = $value")
        localDataSource.showCustomizeLightSettingsTooltip = value
    }

    /**
     * Writes showTooltipGallery, which isAutoStart reads back.
     */
    override fun setPaused(value: Boolean) {
        Log.d(TAG, "[showMenuToolTipGallery] set = $value")
        localDataSource.showTooltipGallery = value
    }

    override fun isDarkMode(): Boolean =
        localDataSource.isDarkMode.also {
            Log.d(TAG, "[lastKnownDeviceFirmwareUpdateInProgress] get = $it")
        }

    override fun isVibrate(): Boolean =
        localDataSource.isRecording.also {
            Log.d(TAG, "[vibrationAlertsEnabled] get = $it")
        }

    /**
     * Writes isConnected, which isConnected() reads back.
     */
    override fun setVibrate(value: Boolean) {
        Log.d(TAG, "[allClearSoundAlertsEnabled] set = $value")
        localDataSource.isConnected = value
    }

    override fun getCameraId(): String? =
        localDataSource.getCameraId.also {
            Log.d(TAG, "[updateFileUploadTaskKey] get = $it")
        }

    /**
     * Writes swUpdateReminderTime, which getStartTime reads back.
     */
    override fun setEndTime(value: Long) {
        Log.d(TAG, "[swUpdateReminderTime] set = $value")
        localDataSource.swUpdateReminderTime = value
    }

    override fun getRetryCount(): Int =
        localDataSource.showNotificationsPermissionDialog.also {
            Log.d(TAG, "[showNotificationPermissionDialog] get = $it")
        }

    override fun setRetryCount(value: Int) {
        Log.d(TAG, "[showNotificationPermissionDialog] set = $value")
        localDataSource.showNotificationsPermissionDialog = value
    }

    override fun getEndTime(): Long =
        localDataSource.customLightModeDialogReminderTime.also {
            Log.d(TAG, "[customLightModeDialogReminderTime] get = $it")
        }

    override fun isAudioEnabled(): Boolean =
        localDataSource.showCustomizeLightSettingsTooltip.also {
            Log.d(TAG, "[showCustomizeLightSettingsTooltip] get = $it")
        }

    // Every value change is written through to the local data source
    private val lastKnownDeviceAddress: MutableLiveData<String?> =
        object : MutableLiveData<String?>() {

            // Loads the stored deviceName as the initial value and writes it back unchanged.
            // Because this goes through setValue, the repository must be constructed on the main
            // thread, as LiveData.setValue requires.
            init {
                setAddress(localDataSource.deviceName)
            }

            // The store is written on the caller's thread at once, while observers see the value
            // only after the posted main-thread update.
            fun postAddress(address: String?) {
                Log.d(TAG, "[lastKnownDeviceAddress] postValue = $address")
                localDataSource.deviceName = address
                super.postValue(address)
            }

            // Must run on the main thread, like LiveData.setValue; the store is written before
            // observers are notified.
            fun setAddress(address: String?) {
                Log.d(TAG, "[lastKnownDeviceAddress] set = $address")
                localDataSource.deviceName = address
                super.setValue(address)
            }

            // These overrides send every external postValue and setValue through the write-through
            // helpers, which call super so the call does not loop back here.
            override fun postValue(address: String?) =
                this.postAddress(address)

            override fun setValue(address: String?) =
                this.setAddress(address)

        }

    companion object {
        private const val TAG = "GeneralPreferenceRepo"
    }

}

/**
 * Callers only compare the results of this extension, which delegates to StreamUtils.crc32Of.
 */
private fun String.parseTimestamp() = StreamUtils.crc32Of(this)

package app.device

/**
 * The app's general settings as stored in its shared preferences; [GeneralPrefRepo] keeps them.
 */
interface SettingsStore {

    /** The names of the four light rotations. */
    var setUsername: String?
    var setSessionId: String?
    var setThirdRotation: String?
    var setPassword: String?

    var feedbackCounter: Int

    /**
     * Write-only here: the timestamp has no getter in this interface.
     */
    fun setLastDeviceScanningTimestamp(value: Long?)

    var lastCheckedSwUpdate: String?

    /** Whether a software update of the last known device is in progress. */
    var isDarkMode: Boolean

    /** The key of the file upload task of a software update. */
    var getCameraId: String?

    /** Whether the user has gone through pairing. */
    var isVibrate: Boolean

    /** Vibration alerts. */
    var isRecording: Boolean

    /** Sound alerts. */
    var isSaving: Boolean

    /** All-clear sound alerts. */
    var isConnected: Boolean

    /** Alerts over other media. */
    var isReady: Boolean

    /** Whether the light's customize dialog was shown. */
    var isOpen: Boolean

    var isRadarVisualDisabledWarningPresented: Boolean

    var userWarnings: Long?

    var omtAnalyticsGuid: String?

    var lastFeedbackCounterUpdateTimestamp: Long?

    /** The custom flash names, as "<key>_<name>" entries. */
    var tags: Set<String>

    /** The custom flash name mapping, as "<key>_<value>" entries. */
    var favorites: Set<String>

    /**
     * A Long, like [customLightModeDialogReminderTime]; the two reminder times are kept apart.
     */
    var swUpdateReminderTime: Long

    /** The address of the last known device. */
    var deviceName: String?

    var customLightModeDialogReminderTime: Long

    var vehicleSpeedOverlayDialogShown: Boolean

    /**
     * An Int, unlike the Boolean dialog and tooltip flags around it.
     */
    var showNotificationsPermissionDialog: Int

    var showTooltipGallery: Boolean

    var showMultipleDeleteTooltipGallery: Boolean

    var showPlayAnimationTooltip: Boolean

    var showLightModesSectionTooltip: Boolean

    var showAddLightModeTooltip: Boolean

    var showCustomizeLightSettingsTooltip: Boolean

    /**
     * Write-only, like [setLastDeviceScanningTimestamp]; null is accepted.
     */
    fun setLastCrashLogFile(value: String?)
}

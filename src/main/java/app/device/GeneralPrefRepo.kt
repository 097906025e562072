/*
 * Persists app-wide settings in one private SharedPreferences file and exposes each setting as a
 * SettingsStore property. Each getter reads a key with a fixed default, and each setter writes
 * that key back. The file is opened lazily on first access, and every accessor uses that same
 * instance. Most setters use apply, which updates memory at once and writes to disk in the
 * background; those marked commit = true block until the write ends. Nullable Long values use -1
 * as an absent marker, and several nullable String setters remove their key on null.
 */
package app.device

import android.content.Context
import androidx.core.content.edit
import com.garmin.android.apps.variamobile.R

class GeneralPrefRepo(private val appContext: Context) : SettingsStore {
    companion object {
        /**
         * PREF_RID names the SharedPreferences file. The string values below, not the constant
         * names, are the keys already on disk, so editing a string leaves previously saved data
         * under the old key.
         */
        const val PREF_RID = "VariaMobile_GeneralPrefRepo"

        const val PREF_ITEM_USERNAME = "PREF_KEY_FIRST_ROTATION"
        const val PREF_ITEM_PASSWORD = "PREF_KEY_FORTH_ROTATION"
        const val PREF_ITEM_STREAM_NAME = "PREF_KEY_THIRD_ROTATION"
        const val PREF_ITEM_SUBFOLDER = "PREF_KEY_SECOND_ROTATION"
        const val PREF_KEY_FEEDBACK_COUNTER = "PREF_KEY_FEEDBACK_COUNTER"
        const val PREF_KEY_PLAYBACK_POSITION = "PREF_KEY_LAST_DEVICE_SCANNING_TIMESTAMP"
        const val PREF_KEY_LAST_SEEN_APP_VERSION = "PREF_KEY_LAST_CHECKED_SW_UPDATE"
        const val PREF_KEY_THEME_MODE = "PREF_KEY_LAST_KNOWN_DEVICE_FIRMWARE_UPDATE_IN_PROGRESS"
        const val PREF_KEY_DEFAULT_CAMERA = "PREF_KEY_UPDATE_FILE_UPLOAD_TASK_KEY"
        const val PREF_KEY_VIBRATE_ENABLED = "PREF_KEY_HAS_USER_GONE_THROUGH_PAIRING"
        const val PREF_VIBRATION_ALERT_ENABLED = "PREF_KEY_VIBRATION_ALERT_ENABLED"
        const val PREF_SOUND_ALERT_ENABLED = "PREF_KEY_SOUND_ALERT_ENABLED"
        const val PREF_ALL_CLEAR_ALERT_ENABLED = "PREF_KEY_ALL_CLEAR_SOUND_ALERT_ENABLED"
        const val PREF_ALERTS_OVER_OTHER_MEDIA_ENABLED = "PREF_KEY_ALERTS_OVER_OTHER_MEDIA_ENABLED"
        const val PREF_KEY_CUSTOMIZE_DIALOG_SHOWN = "PREF_KEY_CUSTOMIZE_DIALOG_SHOWN"
        const val PREF_USER_WARNINGS = "PREF_KEY_USER_WARNINGS"
        const val PREF_OMT_ANALYTICS_GUID = "PREF_KEY_OMT_ANALYTICS_GUID"
        const val PREF_KEY_LAST_FEEDBACK_COUNTER_UPDATE_TIMESTAMP = "PREF_KEY_LAST_FEEDBACK_COUNTER_UPDATE_TIMESTAMP"
        const val PREF_SW_UPDATE_REMINDER_TIME = "PREF_SW_UPDATE_REMINDER_TIME"
        const val PREF_KEY_LAST_CRASH_LOG_FILE = "PREF_KEY_LAST_CRASH_LOG_FILE"

        const val PREF_KEY_LAST_KNOWN_DEVICE_ADDRESS = "PREF_KEY_LAST_KNOWN_DEVICE_ADDRESS"
        const val PREF_KEY_CUSTOM_FLASH_NAMES = "PREF_KEY_CUSTOM_FLASH_NAMES"
        const val PREF_KEY_CUSTOM_FLASH_NAME_MAPPING = "PREF_KEY_CUSTOM_FLASH_NAME_MAPPING"

        const val PREF_KEY_CUSTOM_LIGHT_MODE_DIALOG_REMINDER_TIME = "PREF_KEY_CUSTOM_LIGHT_MODE_DIALOG_REMINDER_TIME"

        const val PREF_KEY_RADAR_VISUAL_DISABLED_WARNING_PRESENTED = "PREF_KEY_RADAR_VISUAL_DISABLED_WARNING_PRESENTED"
        const val PREF_KEY_VEHICLE_SPEED_OVERLAY_DIALOG_SHOWN = "PREF_KEY_VEHICLE_SPEED_OVERLAY_DIALOG_SHOWN"
        const val PREF_KEY_SHOW_NOTIFICATIONS_PERMISSION_DIALOG = "PREF_KEY_SHOW_NOTIFICATIONS_PERMISSION_DIALOG"

        const val PREF_KEY_SHOW_TOOLTIP_GALLERY = "PREF_KEY_SHOW_TOOLTIP_GALLERY"
        const val PREF_KEY_SHOW_MULTIPLE_DELETE_TOOLTIP_GALLERY = "PREF_KEY_SHOW_MULTIPLE_DELETE_TOOLTIP_GALLERY"
        const val PREF_KEY_SHOW_PLAY_ANIMATION_TOOLTIP = "PREF_KEY_SHOW_PLAY_ANIMATION_TOOLTIP"
        const val PREF_KEY_SHOW_LIGHT_MODES_SECTION_TOOLTIP = "PREF_KEY_SHOW_LIGHT_MODES_SECTION_TOOLTIP"
        const val PREF_KEY_SHOW_ADD_LIGHT_MODE_TOOLTIP = "PREF_KEY_SHOW_ADD_LIGHT_MODE_TOOLTIP"
        const val PREF_KEY_SHOW_CUSTOMIZE_LIGHT_SETTINGS_TOOLTIP = "PREF_KEY_SHOW_CUSTOMIZE_LIGHT_SETTINGS_TOOLTIP"
    }

    /**
     * lazy defers getSharedPreferences until the first property read or write, so construction
     * does no disk work. Kotlin's default lazy is synchronized, so concurrent first accesses share
     * one instance.
     */
    private val prefs = lazy { appContext.getSharedPreferences(PREF_RID, Context.MODE_PRIVATE) }


    /**
     * The four rotation labels share one pattern. The default is a string resource resolved in the
     * current locale at read time, and a null write stores that resolved text instead. Null is
     * therefore never stored, and the text saved is frozen in whatever locale was active when it
     * was written.
     */
    override var setThirdRotation: String?
        get() = prefs.value.getString(PREF_ITEM_STREAM_NAME, appContext.getString(R.string.lbl_group_ride))
        set(value) = prefs.value.edit { putString(PREF_ITEM_STREAM_NAME, value ?: appContext.getString(R.string.lbl_group_ride)) }
    override var setSessionId: String?
        get() = prefs.value.getString(PREF_ITEM_SUBFOLDER, appContext.getString(R.string.lbl_solid))
        set(value) = prefs.value.edit { putString(PREF_ITEM_SUBFOLDER, value ?: appContext.getString(R.string.lbl_solid)) }
    override var setPassword: String?
        get() = prefs.value.getString(PREF_ITEM_PASSWORD, appContext.getString(R.string.lbl_high_visibility_nighttime))
        set(value) = prefs.value.edit { putString(PREF_ITEM_PASSWORD, value ?: appContext.getString(R.string.lbl_high_visibility_nighttime)) }
    override var setUsername: String?
        get() = prefs.value.getString(PREF_ITEM_USERNAME, appContext.getString(R.string.lbl_high_visibility_daytime))
        set(value) = prefs.value.edit { putString(PREF_ITEM_USERNAME, value ?: appContext.getString(R.string.lbl_high_visibility_daytime)) }

    /**
     * Defaults to 0 when the key is absent; there is no increment helper, so callers read, add and
     * assign.
     */
    override var feedbackCounter: Int
        get() = prefs.value.getInt(PREF_KEY_FEEDBACK_COUNTER, 0)
        set(value) = prefs.value.edit { putInt(PREF_KEY_FEEDBACK_COUNTER, value) }

    /**
     * Write-only in this class; nothing here reads the key back.
     */
    override fun setLastDeviceScanningTimestamp(value: Long?) {
        // -1 is stored when there is no timestamp
        prefs.value.edit { putLong(PREF_KEY_PLAYBACK_POSITION, value ?: -1L) }
    }

    /**
     * Defaults to "1.0" when unset. Writing null passes null to putString, which SharedPreferences
     * treats as removing the key, so the next read returns "1.0" again.
     */
    override var lastCheckedSwUpdate: String?
        get() = prefs.value.getString(PREF_KEY_LAST_SEEN_APP_VERSION, "1.0")
        set(value) {
            prefs.value.edit { putString(PREF_KEY_LAST_SEEN_APP_VERSION, value) }
        }

    override var isDarkMode: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_THEME_MODE, false)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_THEME_MODE, value) }

    /**
     * commit = true writes synchronously on the calling thread, unlike the apply used by most
     * setters here.
     */
    override var getCameraId: String?
        get() = prefs.value.getString(PREF_KEY_DEFAULT_CAMERA, null)
        set(value) = prefs.value.edit(commit = true) { putString(PREF_KEY_DEFAULT_CAMERA, value) }

    override var isVibrate: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_VIBRATE_ENABLED, false)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_VIBRATE_ENABLED, value) }

    /**
     * isRecording and isSaving both default to true when their keys have never been written.
     */
    override var isRecording: Boolean
        get() = prefs.value.getBoolean(PREF_VIBRATION_ALERT_ENABLED, true)
        set(value) = prefs.value.edit { putBoolean(PREF_VIBRATION_ALERT_ENABLED, value) }

    override var isSaving: Boolean
        get() = prefs.value.getBoolean(PREF_SOUND_ALERT_ENABLED, true)
        set(value) = prefs.value.edit { putBoolean(PREF_SOUND_ALERT_ENABLED, value) }

    /**
     * With no stored value, this falls back to the current isSaving value and follows the sound
     * setting until it is first written. Example: with both keys unset, it reads true; with
     * isSaving set to false and this key unset, it reads false; once isConnected = true is stored,
     * it stays true whatever isSaving holds.
     */
    override var isConnected: Boolean
        get() = prefs.value.getBoolean(PREF_ALL_CLEAR_ALERT_ENABLED, isSaving)
        set(value) = prefs.value.edit { putBoolean(PREF_ALL_CLEAR_ALERT_ENABLED, value) }

    override var isReady: Boolean
        get() = prefs.value.getBoolean(PREF_ALERTS_OVER_OTHER_MEDIA_ENABLED, false)
        set(value) = prefs.value.edit { putBoolean(PREF_ALERTS_OVER_OTHER_MEDIA_ENABLED, value) }

    override var isOpen: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_CUSTOMIZE_DIALOG_SHOWN, false)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_CUSTOMIZE_DIALOG_SHOWN, value) }

    override var isRadarVisualDisabledWarningPresented: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_RADAR_VISUAL_DISABLED_WARNING_PRESENTED, false)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_RADAR_VISUAL_DISABLED_WARNING_PRESENTED, value) }

    // -1 is stored in place of null
    override var userWarnings: Long?
        get() = prefs.value.getLong(PREF_USER_WARNINGS, -1L).takeIf { it != -1L }
        set(value) {
            // A stored value of -1 reads back as null, because the getter's takeIf cannot tell it
            // from the marker.
            prefs.value.edit { putLong(PREF_USER_WARNINGS, value ?: -1L) }
        }

    override var omtAnalyticsGuid: String?
        get() = prefs.value.getString(PREF_OMT_ANALYTICS_GUID, null)
        set(value) {
            // Passing null removes the key, so the getter's null default applies again.
            prefs.value.edit { putString(PREF_OMT_ANALYTICS_GUID, value) }
        }

    // -1 is stored in place of null
    override var lastFeedbackCounterUpdateTimestamp: Long?
        get() = prefs.value.getLong(PREF_KEY_LAST_FEEDBACK_COUNTER_UPDATE_TIMESTAMP, -1L).takeIf { it != -1L }
        set(value) {
            // Uses the same -1 marker as userWarnings, so -1 reads back as null here too.
            prefs.value.edit { putLong(PREF_KEY_LAST_FEEDBACK_COUNTER_UPDATE_TIMESTAMP, value ?: -1L) }
        }

    /**
     * The getter returns the set held by SharedPreferences, which must not be modified in place.
     * To change it, copy it, edit the copy and assign, since the setter replaces the whole set.
     * The ?: emptySet() covers the platform-typed nullable return.
     */
    override var tags: Set<String>
        get() = prefs.value.getStringSet(PREF_KEY_CUSTOM_FLASH_NAMES, emptySet())  ?: emptySet()
        set(value) = prefs.value.edit { putStringSet(PREF_KEY_CUSTOM_FLASH_NAMES, value) }

    /**
     * Follows the same whole-set replacement rule as tags; nothing here keeps the two sets
     * consistent with each other.
     */
    override var favorites: Set<String>
        get() = prefs.value.getStringSet(PREF_KEY_CUSTOM_FLASH_NAME_MAPPING, emptySet()) ?: emptySet()
        set(value) = prefs.value.edit { putStringSet(PREF_KEY_CUSTOM_FLASH_NAME_MAPPING, value) }

    /**
     * Unlike the nullable Long properties, an unset key returns -1 as is, so callers see -1 for
     * "never set".
     */
    override var swUpdateReminderTime: Long
        get() = prefs.value.getLong(PREF_SW_UPDATE_REMINDER_TIME, -1L)
        set(value) {
            prefs.value.edit { putLong(PREF_SW_UPDATE_REMINDER_TIME, value) }
        }

    /**
     * Returns null until first written, and a null write removes the key again.
     */
    override var deviceName: String?
        get() = prefs.value.getString(PREF_KEY_LAST_KNOWN_DEVICE_ADDRESS, null)
        set(value) = prefs.value.edit { putString(PREF_KEY_LAST_KNOWN_DEVICE_ADDRESS, value) }

    /**
     * Defaults to -1 like swUpdateReminderTime, but is committed synchronously.
     */
    override var customLightModeDialogReminderTime: Long
        get() = prefs.value.getLong(PREF_KEY_CUSTOM_LIGHT_MODE_DIALOG_REMINDER_TIME, -1L)
        set(value) = prefs.value.edit(commit = true) { putLong(PREF_KEY_CUSTOM_LIGHT_MODE_DIALOG_REMINDER_TIME, value) }

    override var vehicleSpeedOverlayDialogShown: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_VEHICLE_SPEED_OVERLAY_DIALOG_SHOWN, false)
        set(value) = prefs.value.edit(commit = true) { putBoolean(PREF_KEY_VEHICLE_SPEED_OVERLAY_DIALOG_SHOWN, value) }

    /**
     * An Int count rather than a flag, with a default of 0, committed synchronously.
     */
    override var showNotificationsPermissionDialog: Int
        get() = prefs.value.getInt(PREF_KEY_SHOW_NOTIFICATIONS_PERMISSION_DIALOG, 0)
        set(value) = prefs.value.edit(commit = true) { putInt(PREF_KEY_SHOW_NOTIFICATIONS_PERMISSION_DIALOG, value) }

    /**
     * All six tooltip flags default to true, so each tooltip stays pending until its key is
     * written false. The first two commit synchronously; the other four use apply.
     */
    override var showTooltipGallery: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_SHOW_TOOLTIP_GALLERY, true)
        set(value) = prefs.value.edit(commit = true) { putBoolean(PREF_KEY_SHOW_TOOLTIP_GALLERY, value) }

    override var showMultipleDeleteTooltipGallery: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_SHOW_MULTIPLE_DELETE_TOOLTIP_GALLERY, true)
        set(value) = prefs.value.edit(commit = true) { putBoolean(PREF_KEY_SHOW_MULTIPLE_DELETE_TOOLTIP_GALLERY, value) }

    override var showPlayAnimationTooltip: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_SHOW_PLAY_ANIMATION_TOOLTIP, true)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_SHOW_PLAY_ANIMATION_TOOLTIP, value) }

    override var showLightModesSectionTooltip: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_SHOW_LIGHT_MODES_SECTION_TOOLTIP, true)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_SHOW_LIGHT_MODES_SECTION_TOOLTIP, value) }

    override var showAddLightModeTooltip: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_SHOW_ADD_LIGHT_MODE_TOOLTIP, true)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_SHOW_ADD_LIGHT_MODE_TOOLTIP, value) }

    override var showCustomizeLightSettingsTooltip: Boolean
        get() = prefs.value.getBoolean(PREF_KEY_SHOW_CUSTOMIZE_LIGHT_SETTINGS_TOOLTIP, true)
        set(value) = prefs.value.edit { putBoolean(PREF_KEY_SHOW_CUSTOMIZE_LIGHT_SETTINGS_TOOLTIP, value) }

    /**
     * Write-only here, like setLastDeviceScanningTimestamp; a null argument removes the stored
     * value.
     */
    override fun setLastCrashLogFile(value: String?) {
        prefs.value.edit { putString(PREF_KEY_LAST_CRASH_LOG_FILE, value) }
    }
}

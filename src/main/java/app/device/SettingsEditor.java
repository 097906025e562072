package app.device;

import androidx.lifecycle.MutableLiveData;
import app.analytics.model.ClientInfo;

import java.util.Map;

public interface SettingsEditor {
    int getBitrate();

    String getCameraId();

    String getDeviceName();

    Map<Integer, Integer> getFavorites();

    /**
     * Returns a Map here, whereas SettingsStore exposes tags and favorites as Sets.
     */
    Map<Integer, String> getTags();

    long getEndTime();

    String getResolution();

    long getStartTime();

    String getServerUrl();

    int getRetryCount();

    void setRetryCount(int value);

    Long getUpdatedAt();

    String getStreamName();

    boolean isPaused();

    /**
     * Returns an i0_2 rather than a String, unlike setPassword, which takes a String.
     */
    MutableLiveData<String> getPassword();

    /** The address of the device last paired or connected; the same value as {@link #getPassword()}. */
    default MutableLiveData<String> getLastKnownDeviceAddress() {
        return getPassword();
    }

    boolean isHighQuality();

    boolean isLoopEnabled();

    boolean isRecording();

    boolean isMirrored();

    void setAudioEnabled(boolean z);

    ClientInfo getClientInfo();

    void setCacheEnabled(boolean z);

    void setVibrate(boolean z);

    boolean isVibrate();

    boolean isSyncEnabled();

    boolean isOpen();

    void setAutoStart(boolean z);

    boolean isAudioEnabled();

    void setBitrate(int i);

    void setSyncEnabled(boolean z);

    boolean isAutoStart();

    void setHighQuality(boolean z);

    void setLoopEnabled(boolean z);

    void setMirrored(boolean z);

    boolean isDarkMode();

    void setEndTime(long j);

    void setStartTime(long j);

    void setReady(boolean z);

    boolean isReady();

    void setVideoEnabled(boolean z);

    void setSessionId(String str);

    void setCameraId(String str);

    void setPaused(boolean z);

    void setResolution(String str);

    void setDeviceName(String str);

    void setDeviceAddress(String str);

    void setUpdatedAt(Long l);

    void setUseTls(boolean z);

    void setFrameRate(int i);

    void setOpen(boolean z);

    void setStreamName(String str);

    boolean isSaving();

    void setUsername(String str);

    void setMuted(boolean z);

    void setLowLatency(boolean z);

    void setLastFeedbackCounterUpdateTimestamp(Long l);

    void setPassword(String str);

    boolean isConnected();

    String getUsername();

    boolean isFirstRun();

    void setCustomFlashNameMapping(Map<Integer, Integer> map);

    void setCustomFlashNames(Map<Integer, String> map);

    /**
     * Implementations decide which fields are restored.
     */
    void reset();

    boolean areUserWarningsAccepted(String str);

    /** Records the warnings accepted under this content title (null clears the acceptance). */
    void setCacheDir(String str);

    /**
     * Applies the default argument of areUserWarningsAccepted.
     */
    // The names the alerts, the update screens and the crash logger read the members above under.

    /** Alerts are played over other media (audio focus is requested first). */
    default boolean isAudioFocusEnabled() {
        return isReady();
    }

    /** Sound alerts for approaching vehicles. */
    default boolean isAlertsEnabled() {
        return isSaving();
    }

    /** The all-clear sound alert. */
    default boolean isAudioAlertsEnabled() {
        return isConnected();
    }

    /** The software version the user chose to skip. */
    default String getSkippedVersion() {
        return getServerUrl();
    }

    default void setSkippedVersion(String version) {
        setDeviceAddress(version);
    }

    default long getSoftwareUpdateReminderTime() {
        return getStartTime();
    }

    default void setSoftwareUpdateReminderTime(long time) {
        setEndTime(time);
    }

    /** A software update of the last known device is in progress, so a check is due after it. */
    default boolean isUpdateCheckPending() {
        return isDarkMode();
    }

    default void setUpdateCheckPending(boolean pending) {
        setMuted(pending);
    }

    default void setLastCrashLogPath(String path) {
        setCameraId(path);
    }

    /** The key of the update file's transfer to the device, kept so that a restarted upload resumes it. */
    default String getUpdateFileUploadTaskKey() {
        return getCameraId();
    }

    default void setUpdateFileUploadTaskKey(String key) {
        setUsername(key);
    }

    /** The version being installed, compared with the device's after the update (same key as the skipped version). */
    default void setPendingUpdateVersion(String version) {
        setSkippedVersion(version);
    }

    default String getPendingUpdateVersion() {
        return getSkippedVersion();
    }

    /** The gallery's tooltips: the item menu and deleting several items. */
    default boolean getShouldShowMenuTooltip() {
        return isAutoStart();
    }

    default void setShouldShowMenuTooltip(boolean show) {
        setPaused(show);
    }

    default boolean getShouldShowMultipleDeleteTooltip() {
        return isMirrored();
    }

    default void setShouldShowMultipleDeleteTooltip(boolean show) {
        setAutoStart(show);
    }

    /** The play-animation tooltip of the light settings. */
    default boolean isLightSettingsShown() {
        return isPaused();
    }

    default void setAutoAdvance(boolean show) {
        setLoopEnabled(show);
    }

    /** The customize-light-settings tooltip. */
    default boolean isFeatureAvailable() {
        return isAudioEnabled();
    }

    default void setLightsPreference(boolean show) {
        setMirrored(show);
    }

    /** The radar-visual-disabled warning was acknowledged. */
    default boolean isOnboardingShown() {
        return isHighQuality();
    }

    default void setOnboardingShown(boolean shown) {
        setVideoEnabled(shown);
    }

    /** The light-modes section tooltip flag that {@link #setSyncEnabled} writes. */
    boolean isCheckedOut();

    /** The camera firmware prompt that offers the vehicle speed overlay was shown. */
    default boolean isFirmwarePromptShown() {
        return isLoopEnabled();
    }

    /** The light reminder (customize dialog) was shown. */
    default boolean isReminderShown() {
        return isOpen();
    }

    default void setReminderShown(boolean shown) {
        setUseTls(shown);
    }

    /** A snoozed reminder has been shown: the same flag as {@link #setReminderShown}. */
    default void setSnoozed(boolean snoozed) {
        setReminderShown(snoozed);
    }

    /** The time of the next light reminder; -1 when none is set. */
    default long getLastPromptTime() {
        return getEndTime();
    }

    default void setLastPromptTime(long time) {
        setStartTime(time);
    }

    /** App sounds are the sound alerts. */
    default boolean getAppSoundsEnabled() {
        return isSaving();
    }

    default void setAppSoundsEnabled(boolean enabled) {
        setReady(enabled);
    }

    /** The sounds screen's all-clear switch: the all-clear sound alert that the alerts read. */
    default boolean getSpeedOverlayEnabled() {
        return isConnected();
    }

    default void setSpeedOverlayEnabled(boolean enabled) {
        setVibrate(enabled);
    }

    /** The sounds screen's vibration switch: the vibration alerts. */
    default boolean getGpsOverlayEnabled() {
        return isVibrate();
    }

    default void setGpsOverlayEnabled(boolean enabled) {
        setLowLatency(enabled);
    }

    /** The sounds screen's alerts-over-other-media switch. */
    default boolean getMeasurementUnit() {
        return isReady();
    }

    default void setMeasurementUnit(boolean metric) {
        setHighQuality(metric);
    }

    /** The names the user gave the custom light modes, by flash mode index. */
    default Map<Integer, String> getCustomNames() {
        return getTags();
    }

    default void saveCustomNames(Map<Integer, String> names) {
        setCustomFlashNames(names);
    }

    /** The list position of each custom light mode, by flash mode index. */
    default Map<Integer, Integer> getFlashSizes() {
        return getFavorites();
    }

    default void saveFlashSizes(Map<Integer, Integer> positions) {
        setCustomFlashNameMapping(positions);
    }

    /** The names of the four light rotations. */
    default String getFirstRotationName() {
        return getResolution();
    }

    default void setFirstRotationName(String name) {
        setResolution(name);
    }

    default String getSecondRotationName() {
        return getUsername();
    }

    default void setSecondRotationName(String name) {
        setSessionId(name);
    }

    default String getThirdRotationName() {
        return getStreamName();
    }

    default void setThirdRotationName(String name) {
        setStreamName(name);
    }

    default String getFourthRotationName() {
        return getDeviceName();
    }

    default void setFourthRotationName(String name) {
        setPassword(name);
    }

    abstract class Defaults {
        /**
         * Default-argument bridge: when bit 1 of the mask is set, the key is forced to null, so
         * areUserWarningsAccepted() with no argument queries with a null key.
         */
        public static boolean areUserWarningsAccepted(SettingsEditor settingsEditor, String str, int i, Object obj) {
            // A non-null marker signals a super call with defaults, which is rejected rather than
            // dispatched.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: areUserWarningsAccepted");
            } else if ((i & 1) != 0) {
                str = null;
            }
            return settingsEditor.areUserWarningsAccepted(str);
        }
    }
}

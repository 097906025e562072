/*
 * Declares coroutine-style data access for persisted device settings: fourteen upsert methods,
 * each taking one settings object, plus a keyed lookup and two observers. Each method that takes a
 * Continuation is the Java form of a Kotlin suspend function. Its result comes back through that
 * continuation or directly as the returned Object.
 */
package app.device.settings;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConfigDao {
    Object upsertAlert(SettingDateFormat settingDateFormat, Continuation continuation);

    Object upsertCamera(PersistedDeviceSettings persistedDeviceSettings, Continuation continuation);

    Object upsertHistory(SettingAudioRecordingEnabled settingAudioRecordingEnabled, Continuation continuation);

    Object upsertLight(SettingHasAlternativeGPSSource settingHasAlternativeGPSSource, Continuation continuation);

    Object upsertNotification(SettingRecordingMode settingRecordingMode, Continuation continuation);

    Object upsertProfile(SettingDateTimeOverlayEnabled settingDateTimeOverlayEnabled, Continuation continuation);

    Object upsertRadar(SettingLocationOverlayEnabled settingLocationOverlayEnabled, Continuation continuation);

    Object upsertRide(SettingIncidentDetectionEnabled settingIncidentDetectionEnabled, Continuation continuation);

    Object upsertSensor(SettingVehicleSpeedOverlayEnabled settingVehicleSpeedOverlayEnabled, Continuation continuation);

    Object upsertSummary(SettingSpeedUnits settingSpeedUnits, Continuation continuation);

    Object upsertTrip(SettingSpeedOverlayEnabled settingSpeedOverlayEnabled, Continuation continuation);

    Object upsertUser(SettingTimeFormat settingTimeFormat, Continuation continuation);

    Object upsertWidget(SettingVideoQuality settingVideoQuality, Continuation continuation);

    Object upsertZone(SettingSavedVideoLengthSeconds settingSavedVideoLengthSeconds, Continuation continuation);

    /**
     * Reads one setting once by its key string; because the continuation is raw, the value it
     * delivers is an untyped Object.
     */
    Object findSettingByKey(String key, Continuation continuation);

    /**
     * Unlike findSettingByKey, this returns a Flow that callers collect for updates rather than a
     * single suspended result.
     */
    Flow<PersistedDeviceSettings> observeSettingByKey(String key);

    /**
     * Emits the full collection of stored settings as one list per emission.
     */
    Flow<java.util.List<PersistedDeviceSettings>> observeAllSettings();
}

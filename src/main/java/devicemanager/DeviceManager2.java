package devicemanager;

import androidx.lifecycle.LiveData;

import app.ble.AuthMode;
import app.ble.TimeoutDuration;
import app.ble.VideoMode;
import app.device2.DeviceSetting;
import app.device2.DeviceSettings;
import app.ble.WiFiConnectionState;
import app.di.Event;
import app.softwareupdate.UpdateManager;
import app.flash.BlePeripheral;
import app.storage.DownloadManager;

import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode;
import com.garmin.android.apps.variamobile.presentation.media.MediaFilter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Contract for controlling and observing the connected device; WifiViewModel receives the device
 * manager through this type.
 */
public interface DeviceManager2 {
  LiveData observeDeviceStatus();

  void setDeviceName(String deviceName);

  void disconnect();

  /**
   * A StateFlow always holds a value, so a new collector sees the current session at once.
   */
  StateFlow<Long> getActiveSession();

  void startScan();

  void stopScan();

  void setRecording(boolean recording);

  /**
   * Methods that take a Continuation and return Object are Kotlin suspend functions seen from
   * Java: the return is either the result or the suspended marker, and in the latter case the
   * result arrives later through the continuation.
   */
  Object fetchLatestSummary(Continuation continuation);

  void clearAlerts();

  LiveData observeRideData();

  LiveData observeSensorData();

  Object syncSettings(Continuation continuation);

  void setAlarmEnabled(boolean alarmEnabled);

  void setLightEnabled(boolean lightEnabled);

  Object refreshFirmware(Continuation continuation);

  void pauseRide();

  void applySettings(DeviceSetting.TimeFormat quickMode);

  void reset();

  void setMuted(boolean muted);

  void setDisplayMode(VideoMode displayMode);

  void cancelUpload();

  void setVibration(boolean vibrationEnabled);

  void startRide();

  void stopRide();

  void applyProfile(DeviceSetting.SpeedUnits profile);

  Flow getRadarStatus();

  LiveData observeRadarTargets();

  void setSoundEnabled(boolean soundEnabled);

  void addListener(DownloadManager.DownloadInfo listener);

  void setSpeedUnit(TimeoutDuration speedUnit);

  void applyColor(DeviceSetting.DateFormat2 color);

  void dismissDialog();

  void startRecording();

  void setLedPattern(boolean enabled, byte pattern);

  void resumeRide();

  void connect();

  void pairDevice();

  void writeRawData(byte[] data);

  void beginCalibration();

  void setLightMode(BlePeripheral pos, LightMode lightMode);

  void finishCalibration();

  void setLightModeWithDelay(BlePeripheral pos, LightMode lightMode, int delayMs);

  Flow getLightStatus();

  void setRearLightMode(BlePeripheral pos, LightMode lightMode);

  Object uploadMedia(MediaFilter[] filters, Continuation continuation);

  Object saveRides(List list, Continuation continuation);

  void unpairDevice();

  void setAutoOn(boolean autoOn);

  boolean isSameVersion(String version, String otherVersion);

  void setTargets(BlePeripheral pos, List<? extends LightMode> list);

  void requestUpdate();

  void clearCache();

  void retryConnection();

  void selectChannel(BlePeripheral pos);

  void resetTrip();

  void removeChannel(BlePeripheral pos);

  void setPaused(boolean paused);

  Object loadAllSettings(Continuation continuation);

  void releaseResources();

  boolean isConnected();

  void skipWarning();

  void flushQueue();

  void setVolumeLevel(byte volume);

  void setDemoMode(boolean demoMode);

  void setLightModeForAll(BlePeripheral pos, LightMode lightMode, List<? extends BlePeripheral> list);

  LiveData observeConnectionState();

  void setSensorConfig(AuthMode authMode);

  // Members the screens call (settings, media, Wi-Fi, software update); DefaultDeviceManager
  // overrides most of them under these names.

  /** The selected device's camera settings, re-emitted on each change. */
  Flow<DeviceSettings> getDeviceSettingFlow();

  void setDateFormat(DeviceSetting.DateFormat2 dateFormat);

  void setTimeFormat(DeviceSetting.TimeFormat timeFormat);

  void setSpeedUnits(DeviceSetting.SpeedUnits speedUnits);

  void setDateTimeOverlayEnabled(boolean enabled);

  void setGpsEnabled(boolean enabled);

  void setIncidentDetectionEnabled(boolean enabled);

  void setSpeedOverlayEnabled(boolean enabled);

  void setVehicleOverlayEnabled(boolean enabled);

  /** Writes the camera's recording mode. */
  void setDeviceConfig(AuthMode config);

  void setVideoQuality(VideoMode videoQualityConfig);

  void setAudioEnabled(boolean isEnabled);

  void setSavedVideoLength(TimeoutDuration savedVideoLengthConfig);

  void setTailLightEnabled(boolean enabled);

  /** Writes the reset password back to the light (an empty one starts the reset). */
  void sendPassword(byte[] password);

  void moveToNextRotation();

  void sendRotationIndex(byte rotationIndex);

  /** Erases the camera's SD card. */
  void clearMedia();

  void disconnectDevice();

  void saveDownload(DownloadManager.DownloadInfo downloadInfo);

  /** The camera Wi-Fi link: connecting, connected (with the camera's address), errors. */
  LiveData<Event<WiFiConnectionState>> wifiConnectionEvents();

  void connectWifi();

  void enableWifi();

  void disconnectWifi();

  void installUpdate();

  void startUpdate();

  void finishUpdate();

  void cancelUpdate();

  LiveData<UpdateManager.UpdateState> getSoftwareUpdateState();
}

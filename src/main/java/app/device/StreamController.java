package app.device;

import androidx.lifecycle.LiveData;
import app.device2.Device;
import app.device2.DeviceSetting;
import app.device2.DeviceSettings;
import app.ble.RecordDao;
import app.storage.DownloadManager;
import ble.connection.BleDevice;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

    public interface StreamController {
/**
 * Captures a frame.
 */
    Object captureFrame(Continuation continuation);

/**
 * Connects to a device.
 */
    BleDevice connectDevice(String deviceAddress, RecordDao recordDao, boolean z);

/**
 * Provides access to the current product number.
 */
    String getProductNumber();

/**
 * Indicates whether streaming is currently active.
 */
    boolean isStreaming();

/**
 * Observes a device identified by its address.
 */
    Flow observeDevice(String deviceAddress);

/**
 * Observes local devices.
 */
    Flow observeLocalDevices();

/**
 * Loads configuration.
 */
    Object loadConfig(String deviceAddress, Continuation continuation);

/**
 * Observes device status.
 */
    Flow observeDeviceStatus(String deviceAddress);

/**
 * Replaces configuration.
 */
    Object replaceConfig(String termO, String status, String str3, Continuation continuation);

/**
 * Deletes configuration.
 */
    Object deleteConfig(String deviceAddress, Continuation continuation);

/**
 * Fetches device information.
 */
    Object fetchDeviceInfo(Device device, Continuation continuation);

/**
 * Saves a configuration record.
 */
    Object saveConfig(String name, String config, String tags, Continuation continuation);

/**
 * Saves device settings.
 */
    Object saveSettings(DeviceSettings deviceSettings, Continuation continuation);

/**
 * Updates device settings.
 */
    Object updateDevice(String id, DeviceSetting settings, Continuation continuation);

/**
 * Saves a device.
 */
    Object saveDevice(Device device, Continuation continuation);

/**
 * Saves a product number.
 */
    Object saveProductNumber(String deviceAddress, String productId, String batch, Continuation continuation);

/**
 * Saves a recording.
 */
    Object saveRecord(String fileName, String path, String recordDao, Continuation continuation);

/**
 * Sets a feature flag.
 */
    Object setFlag(String key, boolean enable, Continuation continuation);

/**
 * Sets the device camera ID.
 */
    void setCameraId(String deviceAddress);

/**
 * Updates download information.
 */
    void updateDownloadInfo(DownloadManager.DownloadInfo response);

/**
 * Clears network data.
 */
    void clearNetworkData();

/**
 * Updates a record.
 */
    Object updateRecord(String id, String value, Continuation continuation);

/**
 * Requests data refresh.
 */
    Object requestNetworkData(String deviceAddress, int retryCount, Continuation continuation);

/**
 * Observes download operations.
 */
    LiveData observeDownloads();

/**
 * Retrieves the media list.
 */
    Object getMediaList(String deviceAddress, int port, String saveDir, Continuation continuation);

/**
 * Toggles the camera live preview.
 */
    Object toggleCameraLivePreview(String deviceAddress, int port, boolean z, String command, String value, Continuation continuation);

/**
 * Observes connection state.
 */
    LiveData observeConnectionState();

/**
 * Fetches device status.
 */
    Object fetchDeviceStatus(String deviceAddress, int port, Continuation continuation);

/**
 * Transfers a file.
 */
    void transferFile(String deviceAddress, int port, String str, String str2);

/**
 * Stops network synchronization.
 */
    void stopNetworkSync();

/**
 * Applies the default arguments of toggleCameraLivePreview.
 */
    abstract class Defaults {
        /**
         * Kotlin-style default-argument bridge: bit 8 of the mask fills the fourth argument and
         * bit 16 the fifth. A mask of 24 yields toggleCameraLivePreview(addr, port, z, "rtp",
         * "720", cont).
         */
        public static Object toggleCameraLivePreview(
                StreamController streamController,
                String str, int i, boolean z, String str2,
                String str3, Continuation continuation,
                int i2, Object obj) {
            // A non-null marker means a super call with defaults, which this bridge cannot route,
            // so it fails fast instead of calling the wrong override.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toggleCameraLivePreview");
            }
            // Only the masked argument is replaced. An explicit null passed with the bit clear
            // stays null.
            if ((i2 & 8) != 0) {
                str2 = "rtp";
            }
            if ((i2 & 16) != 0) {
                str3 = "720";
            }
            // Bits 1, 2, 4 and 32 are ignored, so address, port, flag and continuation are always
            // passed as given.
            return streamController.toggleCameraLivePreview(str, i, z, str2, str3, continuation);
        }
    }
}

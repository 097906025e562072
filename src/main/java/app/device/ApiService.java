package app.device;

import app.device2.Device;
import app.device2.DeviceSetting;
import app.device2.DeviceSettings;
import coroutines.Continuation;
import flow.Flow;

import java.util.List;

/**
 * Provides API access.
 */
    public interface ApiService {
    /**
     * Observes a device.
     */
        Flow observeDevice(String str);

    /**
     * Gets the status of a device.
     */
        Object fetchStatus(String str, String str2, int i, Continuation continuation);

    /**
     * Loads configuration settings.
     */
        Object loadConfig(String str, Continuation continuation);

    /**
     * Observes device status.
     */
        Flow observeDeviceStatus(String str);

    /**
     * Deletes a configuration.
     */
        Object deleteConfig(String str, Continuation continuation);

    /**
     * Observes local devices.
     */
        Flow observeLocalDevices();

    /**
     * Sets a flag.
     */
        Object setFlag(String str, boolean z, Continuation continuation);

    /**
     * Updates device settings.
     */
        Object updateDevice(String str, DeviceSetting deviceSetting, Continuation continuation);

    /**
     * Saves a configuration.
     */
        Object saveConfig(String str, String str2, String str3, Continuation continuation);

    /**
     * Saves a record.
     */
        Object saveRecord(String str, String str2, String str3, Continuation continuation);

    /**
     * Saves device settings.
     */
        Object saveSettings(DeviceSettings deviceSettings, Continuation continuation);

    /**
     * Updates a record.
     */
        Object updateRecord(String str, String str2, Continuation continuation);

    /**
     * Saves a device.
     */
        Object saveDevice(Device device, Continuation continuation);

    /**
     * Removes a device.
     */
        Object removeDevice(String str, Continuation continuation);

    /**
     * Updates a configuration.
     */
        Object replaceConfig(String str, String str2, String str3, Continuation continuation);

    /**
     * Queries items from the data source.
     */
        Object queryItems(List list, Continuation continuation);
    }

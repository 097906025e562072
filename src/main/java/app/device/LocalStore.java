package app.device;

import androidx.lifecycle.LiveData;
import app.device2.Device;
import app.storage.DownloadManager;
import coroutines.Continuation;

import java.util.List;

/**
 * Stores data locally.
 */
    public interface LocalStore {
    /**
     * Observes download operations.
     */
        LiveData observeDownloads();

    /**
     * Observes connection state.
     */
        LiveData observeConnectionState();

    /**
     * Sends a network command.
     */
        Object sendNetworkCommand(String str, int i, boolean z, String str2, String str3, Continuation continuation);

    /**
     * Saves a device.
     */
        Object saveDevice(Device device, Continuation continuation);

    /**
     * Clears network data.
     */
        void clearNetworkData();

    /**
     * Queries devices.
     */
        Object queryDevices(String str, int i, List list, Continuation continuation);

    /**
     * Requests network data.
     */
        Object requestNetworkData(String str, int i, Continuation continuation);

    /**
     * Fetches device status.
     */
        Object fetchDeviceStatus(String str, int i, Continuation continuation);

    /**
     * Stops network synchronization.
     */
        void stopNetworkSync();

        /**
         * Takes the DownloadManager nested DownloadInfo type.
         */
        void updateDownloadInfo(DownloadManager.DownloadInfo downloadInfo);

        /**
         * Returns void, unlike the suspending calls that take a Continuation.
         */
        void transferFile(String str, int i, String str2, String str3);

        /**
         * Suspending call: the result is delivered through the Continuation and the declared
         * Object return.
         */
        Object getMediaList(String str, int i, String str2, Continuation continuation);

    }

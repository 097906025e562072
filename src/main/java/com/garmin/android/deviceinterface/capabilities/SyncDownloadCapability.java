/*
 * The nested listener reports a download's start by address and id, received data with any file
 * error, and errors.
 */
package com.garmin.android.deviceinterface.capabilities;

import device.file.FileException;

public interface SyncDownloadCapability {
    public interface ResultListener{
        void onDataReceived(String videoPath, FileException fileException);

        void onDownloadStarted(String address, long videoId);

        void onError(String address);
    }

}

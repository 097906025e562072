/*
 * Receives a device's sharing data as it changes, and can be told to stop.
 */
package com.garmin.android.apps.variamobile.data.location;

public interface LocationListener {

    void notifyLocation(ShareLocationManager.State.SharingData deviceState);

    void stop();
}

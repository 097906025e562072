/*
 * Enumerates device operations (sync, handshake, pairing and disconnect), each paired with the
 * string name exposed through its public operationName field.
 */
package com.garmin.android.lib.garminmobileanalytics;

public enum DeviceOperation
{
    GARMIN_DEVICE_SYNC("ConnectMobileDeviceSync"),
    GARMIN_DEVICE_HANDSHAKE("ConnectMobileHandshake"),
    GARMIN_DEVICE_PAIRING("ConnectMobileDevicePair"),
    GARMIN_DEVICE_DISCONNECT("ConnectMobileDeviceDisconnect");

    public String operationName;

    private DeviceOperation(String operationName)
    {
        this.operationName = operationName;
    }
}

/*
 * Enumerates authentication methods, each carrying the string label stored in its public
 * methodName field.
 */
package com.garmin.android.lib.garminmobileanalytics;

public enum AuthMethod
{
    GARMIN("Garmin"),
    ANDROID("Android"),
    AUTH("GCM_AUTH"),
    BONDING("ANDROID_BONDING"),
    NONE("");

    public String methodName;

    private AuthMethod(String methodName)
    {
        this.methodName = methodName;
    }
}

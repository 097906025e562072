/*
 * Describes the calling app and device for analytics, serialized to JSON through the Gson key
 * names and passed between Android components as a Parcelable. Writing and reading go field by
 * field in one fixed order. Each nested VersionInfo or MobileDeviceInfo handles its own fields, so
 * both sides must change together.
 */
package app.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.garmin.android.lib.garminmobileanalytics.PlatformInfo
import com.google.gson.annotations.SerializedName

data class ClientInfo(
    @SerializedName("DeviceGuid")
    var androidDeviceGuid: String,
    @SerializedName("ApplicationInfo")
    var applicationInfo: VersionInfo,
    @SerializedName("MobileDeviceInfo")
    var mobileDeviceInfo: MobileDeviceInfo = MobileDeviceInfo(),
    @SerializedName("OperatingSystemInfo")
    var operatingSystemInfo: VersionInfo = VersionInfo(
        name = PlatformInfo.platformName,
        version = PlatformInfo.version
    )
) : Parcelable {
    /**
     * Builds the application VersionInfo from a name and version, and leaves the device and
     * operating system info to their defaults.
     */
    constructor(androidDeviceGuid: String, appName: String, appVersion: String) :
    this(androidDeviceGuid, VersionInfo(appName, appVersion))

    val applicationName: String
        get() = applicationInfo.name

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel: the GUID string, then the app version, device
     * and OS blocks.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(androidDeviceGuid)
        applicationInfo.writeToParcel(out, flags)
        mobileDeviceInfo.writeToParcel(out, flags)
        operatingSystemInfo.writeToParcel(out, flags)
    }

    class ClientInfoCreator : Parcelable.Creator<ClientInfo> {
        override fun createFromParcel(parcel: Parcel): ClientInfo {
            return parcel.run {
                // Unparceling a null GUID fails at the !! with a NullPointerException.
                ClientInfo(
                    androidDeviceGuid = readString()!!,
                    applicationInfo = VersionInfo.CREATOR.createFromParcel(this),
                    mobileDeviceInfo = MobileDeviceInfo.CREATOR.createFromParcel(this),
                    operatingSystemInfo = VersionInfo.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<ClientInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientInfo> = ClientInfoCreator()
    }
}

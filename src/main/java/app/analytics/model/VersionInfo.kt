/*
 * Holds a name and version pair, which ClientInfo uses for both the app and the operating system.
 * It is serialized as Name and Version and parcelled as two strings.
 */
package app.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VersionInfo(
    @SerializedName("Name")
    var name: String,
    @SerializedName("Version")
    var version: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // ClientInfo writes and reads its nested VersionInfo blocks through these two methods, so
        // adding a field here also changes ClientInfo's parcel layout.
        out.writeString(name)
        out.writeString(version)
    }

    class VersionInfoCreator : Parcelable.Creator<VersionInfo> {
        override fun createFromParcel(parcel: Parcel): VersionInfo {
            return parcel.run {
                VersionInfo(
                    name = readString()!!,
                    version = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<VersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfo> = VersionInfoCreator()
    }
}

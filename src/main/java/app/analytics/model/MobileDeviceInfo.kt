/*
 * Describes the phone's locale and model for analytics. Defaults are taken from the system when an
 * instance is built, and both values are parcelled as two strings.
 */
package app.analytics.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class MobileDeviceInfo(
    @SerializedName("LocaleCode")
    var localeCode: String = Locale.getDefault().language + "_" + Locale.getDefault().country.uppercase(Locale.getDefault()),
    @SerializedName("Model")
    var model: String = Build.BRAND.uppercase(Locale.getDefault()) + " " + Build.MODEL.uppercase(Locale.getDefault())
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(localeCode)
        out.writeString(model)
    }

    class MobileDeviceInfoCreator : Parcelable.Creator<MobileDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): MobileDeviceInfo {
            return parcel.run {
                MobileDeviceInfo(
                    localeCode = readString()!!,
                    model = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MobileDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileDeviceInfo> = MobileDeviceInfoCreator()
    }
}

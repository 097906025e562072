/*
 * Wraps log data as a nullable int array, serialized under the key Data and parcelled as a single
 * int array.
 */
package app.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogsInfo(
    @SerializedName("Data")
    var data: IntArray?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeIntArray records a null array, and createIntArray returns null for it, so null
        // survives the round trip.
        out.writeIntArray(data)
    }

    class LogsInfoCreator : Parcelable.Creator<LogsInfo> {
        override fun createFromParcel(parcel: Parcel): LogsInfo {
            return parcel.run {
                LogsInfo(createIntArray())
            }
        }

        override fun newArray(size: Int): Array<LogsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogsInfo> = LogsInfoCreator()
    }
}

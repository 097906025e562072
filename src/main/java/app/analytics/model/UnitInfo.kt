/*
 * Identifies a unit by numeric ID, model, software part number and software version for analytics
 * JSON and Parcel transport.
 */
package app.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnitInfo(
    @SerializedName("UnitID")
    var unitId: Long,
    @SerializedName("Model")
    var model: String,
    @SerializedName("SoftwarePartNumber")
    var productNumber: String,
    @SerializedName("SoftwareVersion")
    var softwareVersion: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The ID goes first as a long. createFromParcel calls readLong first, so moving this write
        // would shift every string read after it.
        out.writeLong(unitId)
        out.writeString(model)
        out.writeString(productNumber)
        out.writeString(softwareVersion)
    }

    class UnitInfoCreator : Parcelable.Creator<UnitInfo> {
        override fun createFromParcel(parcel: Parcel): UnitInfo {
            return parcel.run {
                UnitInfo(
                    unitId = readLong(),
                    model = readString()!!,
                    productNumber = readString()!!,
                    softwareVersion = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<UnitInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitInfo> = UnitInfoCreator()
    }
}

/*
 * Carries one reported error for analytics JSON and for Parcel transport: group tag, type,
 * message, stack trace and an optional priority. It is written and read as five strings in the
 * same order.
 */
package app.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorInfo(
    @SerializedName("ErrorTag")
    var errorGroupName: String,
    @SerializedName("Type")
    var errorType: String,
    @SerializedName("Message")
    var errorMessage: String,
    @SerializedName("StackTrace")
    var errorStackTrace: String,
    @SerializedName("ErrorPriority")
    var errorPriority: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorGroupName)
        out.writeString(errorType)
        out.writeString(errorMessage)
        out.writeString(errorStackTrace)
        // Priority may be null. Parcel stores a null string, and it is read back without !!, so it
        // stays null.
        out.writeString(errorPriority)
    }

    class ErrorInfoCreator : Parcelable.Creator<ErrorInfo> {
        override fun createFromParcel(parcel: Parcel): ErrorInfo {
            return parcel.run {
                // The first four reads use !!, so a null in any of them throws
                // NullPointerException instead of building an ErrorInfo.
                ErrorInfo(
                    errorGroupName = readString()!!,
                    errorType = readString()!!,
                    errorMessage = readString()!!,
                    errorStackTrace = readString()!!,
                    errorPriority = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ErrorInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorInfo> = ErrorInfoCreator()
    }
}

/*
 * Pairs a device option with an optional initial flag, parcelled as the option's name, a presence
 * marker, then the flag only when present.
 */
package handshake

import android.os.Parcel
import android.os.Parcelable

data class HandshakeSetting(val setting: DeviceOptions.Setting, val initializedValue: Boolean?) : Parcelable {
	
	fun copyShallow() = copy()
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(setting.name)
		// The marker lets the reader tell null from false: null writes only 0, false writes 1 then
		// 0, true writes 1 then 1.
		out.writeInt(if (initializedValue != null) 1 else 0)
		
		initializedValue?.let {
			out.writeInt(if (it) 1 else 0)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HandshakeSetting> = HandshakeSettingCreator()
	}
	
	class HandshakeSettingCreator : Parcelable.Creator<HandshakeSetting> {
		override fun createFromParcel(parcel: Parcel): HandshakeSetting {
			// valueOf throws if the name matches no option.
			val setting = DeviceOptions.Setting.valueOf(parcel.readString()!!)
			
			val hasInitialValue = parcel.readInt() != 0
			val initializedValue = if (hasInitialValue) parcel.readInt() != 0 else null
			
			return HandshakeSetting(setting, initializedValue)
		}
		
		override fun newArray(size: Int): Array<HandshakeSetting?> = arrayOfNulls(size)
	}
}

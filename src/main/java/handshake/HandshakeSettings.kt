/*
 * Keeps settings keyed by integer type in insertion order, parcelled as a count followed by each
 * key and its setting. copyDeep builds a new map of copied entries, so changes to the copy's map
 * leave the original untouched.
 */
package handshake

import android.os.Parcel
import android.os.Parcelable

data class HandshakeSettings(val settings: MutableMap<Int, HandshakeSetting> = LinkedHashMap()) : Parcelable {
	
	fun copyDeep(): HandshakeSettings {
		val copy = LinkedHashMap<Int, HandshakeSetting>()
		
		// copyShallow makes a new setting holding the same option and flag values as the original.
		this.settings.forEach { (key, value) -> copy[key] = value.copyShallow() }
		
		return copy(settings = copy)
	}
	
	fun getSetting(settingType: Int): HandshakeSetting? {
		return settings[settingType]
	}
	
	fun putSetting(settingType: Int, value: HandshakeSetting) {
		settings[settingType] = value
	}
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(settings.size)
		
		settings.forEach {
			out.writeInt(it.key)
			// Settings carry no length prefix, so the reader must consume them in exactly this
			// order.
			it.value.writeToParcel(out, flags)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HandshakeSettings> = HandshakeSettingsCreator()
	}
	
	class HandshakeSettingsCreator : Parcelable.Creator<HandshakeSettings> {
		override fun createFromParcel(parcel: Parcel): HandshakeSettings {
			val count: Int = parcel.readInt()
			
			val settings = LinkedHashMap<Int, HandshakeSetting>(count)
			
			for (i in 0 until count) {
				val settingType: Int = parcel.readInt()
				val setting: HandshakeSetting = HandshakeSetting.CREATOR.createFromParcel(parcel)
				
				settings[settingType] = setting
			}
			
			return HandshakeSettings(settings)
		}
		
		override fun newArray(size: Int): Array<HandshakeSettings?> = arrayOfNulls(size)
	}
}

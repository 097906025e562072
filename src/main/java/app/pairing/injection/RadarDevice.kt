/*
 * One scanned device whose equality and hash depend only on address, so updated signal readings
 * still compare equal.
 */
package app.pairing.injection

data class RadarDevice(
	val address: String,
	val name: String,
	val averageRssi: Float,
	val lastRssiPercent: Float
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RadarDevice) return false
		
		return this.address == other.address
	}
	
	override fun hashCode(): Int {
		return address.hashCode()
	}
}

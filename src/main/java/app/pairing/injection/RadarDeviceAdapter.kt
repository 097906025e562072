/*
 * Shows scanned devices as rows labelled with their names, and passes the device whose pair button
 * is tapped to the action given at construction.
 */
package app.pairing.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceFoundListItemBinding

class RadarDeviceAdapter(private val pairDeviceAction: (RadarDevice) -> Unit) : RecyclerView.Adapter<RadarDeviceAdapter.DeviceViewHolder>() {
	var devices: List<RadarDevice> = emptyList()
		set(value) {
			field = value
			// Every row is redrawn, since no diff between the old and new lists is computed.
			notifyDataSetChanged()
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding = DeviceFoundListItemBinding.inflate(layoutInflater, parent, false)
		return DeviceViewHolder(binding)
	}

	override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
		val device = devices.getOrNull(position)
		
		if (device != null) {
			holder.bind(device)
		}
	}

	override fun getItemCount(): Int = devices.size

	inner class DeviceViewHolder(private val binding: DeviceFoundListItemBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			binding.pairDeviceButton.setOnClickListener {
				// Reads the device at click time; a position of -1 or past the list end gives null
				// and the click is ignored.
				val device = devices.getOrNull(adapterPosition)
				
				if (device != null) {
					pairDeviceAction.invoke(device)
				}
			}
		}

		fun bind(device: RadarDevice) {
			binding.deviceNameLabel.text = device.name
		}
	}
}

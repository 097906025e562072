/*
 * Lists AddRotationEntry options in a RecyclerView and labels each with the display name
 * ErtlRepository returns for its lightMode. A tap passes only the row position to
 * onLightModeClicked, so the caller looks the entry up itself.
 */
package app.rentenia.lightsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.device3.ErtlRepository
import app.ui.binding.LightModeItemBinding
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

internal class LightModeOptionAdapter(
    private val ertlRepository: ErtlRepository,
    private val onLightModeClicked: (position: Int) -> Unit
) : ListAdapter<AddRotationEntry, RotationViewHolder>(LightModeOptionDiffCallback()) {

    /**
     * Holds the most recently inflated row; binding reads only its context.
     */
    private lateinit var binding: LightModeItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RotationViewHolder {
        binding = LightModeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RotationViewHolder(binding, onLightModeClicked)
    }

    /**
     * Has no payload overload, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(holder: RotationViewHolder, position: Int) {
        holder.bind(
            currentList[position],
            ertlRepository.getDisplayName(binding.root.context, currentList[position].lightMode)
        )
    }

    override fun getItemCount(): Int = currentList.size
}

/*
 * Binds LightModeEntry rows into a RecyclerView and labels each with the display name
 * ErtlRepository returns for its lightMode. Rows are diffed by LightModeEntryDiffCallback. Clicks
 * go straight from the view holders to the constructor callbacks: click and edit receive the
 * entry, delete receives the position.
 */
package app.rentenia.lightsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.device3.ErtlRepository
import app.ui.binding.LightModeOptionBinding
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode

internal class LightModeAdapter(
    private val ertlRepository: ErtlRepository,
    private val onLightModeClicked: (entry: LightModeEntry) -> Unit,
    private val onEditClicked: (entry: LightModeEntry) -> Unit,
    private val onDeleteClicked: (position: Int) -> Unit
) : ListAdapter<LightModeEntry, RotationEntryViewHolder>(LightModeEntryDiffCallback()) {

    /**
     * Reassigned on every inflation, so it holds the newest row; bind only reads its context to
     * resolve display names.
     */
    private lateinit var binding: LightModeOptionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RotationEntryViewHolder {
        binding = LightModeOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RotationEntryViewHolder(binding, onLightModeClicked, onEditClicked, onDeleteClicked)
    }

    override fun onBindViewHolder(holder: RotationEntryViewHolder, position: Int) {
        holder.bind(
            currentList[position],
            ertlRepository.getDisplayName(binding.root.context, currentList[position].lightMode)
        )
    }

    /**
     * Ignores the payloads and redoes the full bind, so a payload update refreshes exactly what a
     * fresh bind would.
     */
    override fun onBindViewHolder(
        holder: RotationEntryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind(
            currentList[position],
            ertlRepository.getDisplayName(binding.root.context, currentList[position].lightMode)
        )
    }

    override fun getItemCount(): Int = currentList.size
}

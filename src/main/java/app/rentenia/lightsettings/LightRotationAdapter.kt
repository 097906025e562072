/*
 * Shows a list of light rotations in a RecyclerView, where ListAdapter compares submitted lists
 * with RotationDiffCallback. Each new row inflates a binding and gets a view holder that carries
 * the three click callbacks. On bind, the adapter asks ErtlRepository for the display name of the
 * rotation's light mode and passes the item, its position and that name to the holder.
 */
package app.rentenia.lightsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.device3.ErtlRepository
import app.ui.binding.ErtlRotationBinding

/**
 * Adapter containing logic for light rotations recycler view inside Tail Light section :)
 */
class LightRotationAdapter(
    private val ertlRepository: ErtlRepository,
    private val onDeleteButtonClicked: (rotationPosition: Int) -> Unit,
    private val onPreviewButtonClicked: (lightRotationPair: Pair<LightRotation, Int>) -> Unit,
    private val onEditButtonClicked: (rotationPosition: Int) -> Unit
) : ListAdapter<LightRotation, LightRotationViewHolder>(RotationDiffCallback()) {

    /**
     * Holds the most recently inflated row and is replaced on every onCreateViewHolder call;
     * bindItem reads only its context, so a row must have been created before any bind.
     */
    private lateinit var binding: ErtlRotationBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LightRotationViewHolder {

        // Let's initialize itHERE!!!!
        binding = ErtlRotationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LightRotationViewHolder(
            binding,
            onDeleteButtonClicked,
            onPreviewButtonClicked,
            onEditButtonClicked
        )
    }

    override fun getItemCount(): Int {
        // Counts the snapshot from the last submitted list, which is the same list bindItem
        // indexes into.
        return currentList.count()
    }

    /**
     * Bind rotations here :)
     */
    override fun onBindViewHolder(holder: LightRotationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: LightRotationViewHolder, position: Int) {
        // The position comes from RecyclerView and must fall within currentList.
        val lightRotation = currentList[position]
        // Every inflated row uses the parent's context, so any row's context can resolve the mode
        // name.
        val tailLightModeName = ertlRepository.getDisplayName(
            binding.root.context,
            lightRotation.lightMode
        )
        holder.bind(lightRotation, position, tailLightModeName)
    }
}

package com.garmin.android.apps.variamobile.presentation.media

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.skydoves.balloon.Balloon
import image.cache.ImageLoader

/**
 * The gallery list: date separators, section spaces and media rows. Only the row at the tooltip
 * position shows its tooltips, so a tooltip never appears twice.
 */
class GalleryAdapter(
    private val deleteBalloon: Balloon?,
    private val selectLimitBalloon: Balloon?,
    private val onItemClick: (GalleryItem.GalleryMediaItem) -> Unit,
    private val onItemLongClick: (GalleryItem.GalleryMediaItem) -> Unit,
    private val onMenuItemMenuClick: (GalleryItem.GalleryMediaItem) -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val playbackController: ImageLoader,
) : ListAdapter<GalleryItem, GalleryItemViewHolder>(DIFF) {

    /**
     * -1 means no row shows its tooltips.
     */
    private var tooltipPosition = -1

    fun setTooltipPosition(position: Int) {
        val old = tooltipPosition
        tooltipPosition = position
        // The tooltip position isn't part of the list items, so DiffUtil won't rebind these rows
        // by itself. The old row is rebound to drop its tooltips and the new one to show them; -1
        // skips the old.
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /**
     * The item's type picks the holder: 2 is media, 1 a separator, and any other value a header.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder =
        when (viewType) {
            2 -> GalleryItemViewHolder.MediaItemViewHolder.create(
                parent, deleteBalloon, selectLimitBalloon, onItemClick, onItemLongClick,
                onMenuItemMenuClick, onPrimaryAction, onSecondaryAction, playbackController
            )
            1 -> GalleryItemViewHolder.SeparatorViewHolder.create(parent)
            else -> GalleryItemViewHolder.HeaderViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: GalleryItemViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is GalleryItemViewHolder.MediaItemViewHolder -> {
                // The cast holds because media holders are created only for type 2 items.
                val media = item as GalleryItem.GalleryMediaItem
                holder.bind(
                    if (position == tooltipPosition) media
                    else media.copy(shouldShowMenuTooltip = false, shouldShowMultipleDeleteToolTip = false)
                )
            }
            is GalleryItemViewHolder.SeparatorViewHolder -> holder.bind(item as GalleryItem.Separator)
            is GalleryItemViewHolder.HeaderViewHolder -> Unit
        }
    }

    private companion object {
        /**
         * Identity and content rules come from GalleryItem itself.
         */
        val DIFF = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem) = oldItem.areItemsTheSame(newItem)
            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) = oldItem.areContentsTheSame(newItem)
        }
    }
}

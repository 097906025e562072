/*
 * Provides the RecyclerView view holders for the gallery list: a media row, a separator row and a
 * section header. Each holder is built through a companion create function that inflates its
 * layout without attaching it to the parent. The media holder's bind attaches click, long-click
 * and more-icon callbacks to the given item, fills in the texts and icons, picks a thumbnail
 * loader by media kind, and sets the radio button and more-icon state from the item's
 * selectionMode. Two optional Balloon tooltips are posted to appear 200 ms later, and their
 * dismiss listeners report back through onHideMenuTooltip and onHideMultipleDeleteTooltip.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.media.GalleryItem.GalleryMediaItem
import com.skydoves.balloon.Balloon
import app.ui.binding.MediaListItemBinding
import app.ui.binding.SeparatorListItemBinding
import image.cache.ImageLoader
import app.di.loadThumbnail

/**
 * Being sealed, the holder types are fixed to the subclasses below, so a when over them can be
 * exhaustive.
 */
sealed class GalleryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object

    /**
     * View Holder for [GalleryItem.GalleryMediaItem] RecyclerView list items.
     */
    class MediaItemViewHolder(
        private val binding: MediaListItemBinding,
        private val moreMenuTooltip: Balloon?,
        private val radioTooltip: Balloon?,
        private val onItemClicked: (GalleryMediaItem) -> Unit,
        private val onItemLongClicked: (GalleryMediaItem) -> Unit,
        private val onPopupAction: (GalleryMediaItem) -> Unit,
        val onHideMenuTooltip: () -> Unit,
        val onHideMultipleDeleteTooltip: () -> Unit,
        private val imageLoader: ImageLoader
    ) : GalleryItemViewHolder(binding.root) {
        /**
         * A recycled holder is bound again for other items, so visibilities and icons are set on
         * both branches each call; the listeners capture this item and replace those from the
         * previous bind.
         */
        fun bind(galleryMediaItem: GalleryMediaItem) {
            binding.layout.setOnClickListener { onItemClicked(galleryMediaItem) }
            binding.layout.setOnLongClickListener {
                onItemLongClicked(galleryMediaItem)
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same gesture.
                true
            }
            binding.title.setText(galleryMediaItem.dateLabel)
            binding.subtitle.setText(galleryMediaItem.subtitle)
            // A null iconResId clears the drawable so the previous item's icon does not remain.
            galleryMediaItem.iconResId?.let { iconResId ->
                binding.typeIcon.setImageResource(iconResId)
            } ?: binding.typeIcon.setImageDrawable(null)
            // The more icon is hidden only when mediaType equals MediaFilter.AllMedia; every other
            // value shows it.
            binding.moreIcon.visibility = if (galleryMediaItem.mediaType != MediaFilter.AllMedia) View.VISIBLE else View.GONE
            binding.moreIcon.setOnClickListener { onPopupAction(galleryMediaItem) }
            binding.incidentDetectionIcon.visibility = if (galleryMediaItem.isIncidentDetection) View.VISIBLE else View.GONE
            // PhotoKind items load thumbnailUrl through loadThumbnail; every other kind passes the
            // full url and key to imageLoader together with the splash drawable.
            if (galleryMediaItem.mediaFileType == MediaKind.PhotoKind) {
                binding.mediaTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_thumb_photo
                    )
                )
                loadThumbnail(
                    url = galleryMediaItem.thumbnailUrl,
                    key = galleryMediaItem.key,
                    context = itemView.context
                ).into(binding.thumbnail)
            } else {
                binding.mediaTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_thumb_video
                    )
                )

                imageLoader.displayImage(
                    galleryMediaItem.url,
                    galleryMediaItem.key,
                    binding.thumbnail,
                    R.drawable.icon_splash_varia_white
                )
            }

            // The tooltip is queued on moreIcon's handler and shown 200 ms later, not during bind
            // itself.
            if (galleryMediaItem.shouldShowMenuTooltip) {
                binding.moreIcon.postDelayed(
                    { showMoreMenuTooltip() },
                    200L
                )
            }

            // Newest hides the radio button further down, so this check shows the tooltip only
            // when its anchor is visible.
            if (
                galleryMediaItem.shouldShowMultipleDeleteToolTip &&
                galleryMediaItem.selectionMode != MediaSort.Newest
            ) {
                binding.radioButton.postDelayed(
                    { showRadioTooltip() },
                    200L
                )
            }

            // For example, Oldest gives a visible checked radio button with moreIcon disabled;
            // Newest hides the radio button and enables moreIcon; any other mode shows it
            // unchecked with moreIcon disabled.
            binding.radioButton.isChecked = galleryMediaItem.selectionMode is MediaSort.Oldest
            val isNewest = galleryMediaItem.selectionMode is MediaSort.Newest
            binding.radioButton.visibility = if (isNewest) View.GONE else View.VISIBLE
            binding.moreIcon.isEnabled = isNewest
        }

        /**
         * If moreMenuTooltip is null every call here is skipped and onHideMenuTooltip never runs;
         * inside the listeners the private val is smart cast to non-null. A click dismisses the
         * balloon, and the dismiss listener then notifies the callback.
         */
        private fun showMoreMenuTooltip() {
            moreMenuTooltip?.showAlignBottom(binding.moreIcon, 0, 0)
            moreMenuTooltip?.setOnBalloonClickListener {
                moreMenuTooltip.dismiss()
            }
            moreMenuTooltip?.setOnBalloonDismissListener {
                moreMenuTooltip.dismiss()
                onHideMenuTooltip.invoke()
            }
        }

        /**
         * Follows the same pattern as showMoreMenuTooltip, anchored below radioButton, and reports
         * dismissal through onHideMultipleDeleteTooltip.
         */
        private fun showRadioTooltip() {
            radioTooltip?.showAlignBottom(binding.radioButton, 0, 0)
            radioTooltip?.setOnBalloonClickListener {
                radioTooltip.dismiss()
            }
            radioTooltip?.setOnBalloonDismissListener {
                radioTooltip.dismiss()
                onHideMultipleDeleteTooltip.invoke()
            }
        }

        companion object {
            /** Creates a new instance of [MediaItemViewHolder] by inflating it's layout.*/
            fun create(
                parent: ViewGroup,
                moreMenuTooltip: Balloon?,
                radioTooltip: Balloon?,
                onItemClicked: (GalleryMediaItem) -> Unit,
                onItemLongClicked: (GalleryMediaItem) -> Unit,
                onPopupAction: (GalleryMediaItem) -> Unit,
                onHideMenuTooltip: () -> Unit,
                onHideMultipleDeleteTooltip: () -> Unit,
                imageLoader: ImageLoader
            ) : MediaItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself.
                val binding = MediaListItemBinding.inflate(inflater, parent, false)

                return MediaItemViewHolder(
                    binding = binding,
                    moreMenuTooltip = moreMenuTooltip,
                    radioTooltip = radioTooltip,
                    onItemClicked = onItemClicked,
                    onItemLongClicked = onItemLongClicked,
                    onPopupAction = onPopupAction,
                    onHideMenuTooltip = onHideMenuTooltip,
                    onHideMultipleDeleteTooltip = onHideMultipleDeleteTooltip,
                    imageLoader = imageLoader
                )
            }
        }
    }

    /**View Holder for [GalleryItem.Separator] RecyclerView list items.*/
    class SeparatorViewHolder(private val binding: SeparatorListItemBinding) : GalleryItemViewHolder(binding.root) {
        /**
         * Only the label text changes per item; the separator has no listeners.
         */
        fun bind(separator: GalleryItem.Separator) {
            binding.text.setText(separator.label)
        }

        companion object {
            /** Creates a new instance of [SeparatorViewHolder] by inflating it's layout.*/
            fun create(parent: ViewGroup): SeparatorViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SeparatorListItemBinding.inflate(inflater, parent, false)
                return SeparatorViewHolder(binding)
            }
        }
    }

    /** View Holder for gallery section headers */
    class HeaderViewHolder(
        view: View,
    ) : GalleryItemViewHolder(view) {

        companion object {
            /**
             * The header has no bind method, so its content is whatever the inflated layout
             * defines.
             */
            fun create(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(
                    R.layout.gallery_section_header_list_item,
                    parent,
                    false
                )
                return HeaderViewHolder(
                    view = view
                )
            }
        }
    }
}

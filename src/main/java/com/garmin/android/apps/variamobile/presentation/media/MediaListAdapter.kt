/*
 * RecyclerView adapter that shows one download row per media item, each drawn from a
 * MediaItemState. Callers replace the whole list with setItems, or refresh a single row by uri
 * with notifyUriChanged. Each row binds a MediaDownloadItemBinding with a progress bar, success
 * and failure indicators, a title, detail text, a type icon and a thumbnail. Photo thumbnails go
 * through loadThumbnail, while video thumbnails use the ImageLoader passed to the adapter and
 * shared by every holder it creates.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.variamobile.R
import app.ui.binding.MediaDownloadItemBinding
import image.cache.ImageLoader
import app.di.loadThumbnail

internal class MediaListAdapter(private val variaImageLoader: ImageLoader) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<MediaItemState> = emptyList()
    /**
     * Replaces the whole list and rebinds every row, since no diff is computed.
     */
    fun setItems(value: List<MediaItemState>) {
        this.items = value
        notifyDataSetChanged()
    }

    /**
     * Refreshes the first row whose item uri equals the given uri. If several items share that
     * uri, the later rows are left as they are.
     */
    fun notifyUriChanged(uri: String) {
        val mediaIndex: Int =
            items.indexOfFirst { mediaItemState -> mediaItemState.item.uri == uri }

        // indexOfFirst gives -1 when no item matches, and then nothing is notified.
        if (mediaIndex != -1) {
            notifyItemChanged(mediaIndex)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaViewHolder.create(parent, variaImageLoader)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds MediaViewHolder, so the else branch just logs and leaves
        // the row unbound.
        if (holder is MediaViewHolder) {
            holder.bind(items[position])
        } else {
            Log.e("TAG", "No ViewHolder type supported")
        }
    }

    private class MediaViewHolder(
        private val binding: MediaDownloadItemBinding,
        private val variaImageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(stateItem: MediaItemState) {
            // toInt drops the fraction. Every state other than Downloading sets 0, so a recycled
            // row keeps no old progress.
            val progressValue: Int = if (stateItem is MediaItemState.Downloading) {
                stateItem.progress.toInt()
            } else {
                0
            }

            binding.downloadProgressBar.progress = progressValue
            // Succeeded hides the bar and shows the success icon, while Queued, Downloading and
            // Failed keep the bar visible.
            binding.downloadProgressBar.visibility =
                if (stateItem is MediaItemState.Succeeded) View.GONE else View.VISIBLE
            binding.downloadSuccessIcon.visibility =
                if (stateItem is MediaItemState.Succeeded) View.VISIBLE else View.GONE
            // The failure icon and text share one visibility, shown only for Failed.
            val visibility: Int = if (stateItem is MediaItemState.Failed) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.downloadFailedIcon.visibility = visibility
            binding.downloadFailedText.visibility = visibility
            binding.titleLabel.text = stateItem.item.title

            // Any kind other than PhotoKind, such as VideoKind, takes the video branch with
            // videoDetail and the video icon.
            if (stateItem.item.kind == MediaKind.PhotoKind) {
                binding.intervalLabel.text = stateItem.item.photoDetail
                binding.mediaTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_thumb_photo
                    )
                )

                val imageUri: String = stateItem.item.uri
                val imageFilePath: String = stateItem.item.filePath
                val context: Context = binding.root.context
                // Photo thumbnails come from loadThumbnail, called with the uri, file path and
                // context, and load into the thumbnail view.
                val thumbnail = loadThumbnail(imageUri, imageFilePath, context)
                thumbnail.into(binding.thumbnailImage)
            } else {
                binding.intervalLabel.text = stateItem.item.videoDetail
                binding.mediaTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_thumb_video
                    )
                )

                // Video thumbnails go through the shared ImageLoader, keyed by the item uri
                // together with its file path, into the same thumbnail view.
                val participant: String = stateItem.item.filePath
                val content: ImageLoader = variaImageLoader
                val key: String = stateItem.item.uri
                val options: ImageView = binding.thumbnailImage
                content.displayImage(key, participant, options, R.drawable.icon_splash_varia_white)
            }
        }

        companion object ViewHolderFactory {
            /**
             * Inflates a row without attaching it to parent, because RecyclerView attaches it
             * itself.
             */
            fun create(parent: ViewGroup, variaImageLoader: ImageLoader): MediaViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return MediaViewHolder(
                    MediaDownloadItemBinding.inflate(layoutInflater, parent, false), variaImageLoader
                )
            }
        }
    }

}

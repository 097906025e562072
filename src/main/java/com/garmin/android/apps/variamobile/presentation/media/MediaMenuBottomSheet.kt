/*
 * Shows a bottom-sheet menu of actions for one gallery media entry and hands the chosen action
 * back to the parent fragment. newInstance packs the entry and a flag for whether it already
 * exists into fragment arguments, and the sheet reads them back lazily, so they survive
 * recreation. Delete is always offered, while the download actions appear only when the flag is
 * false. Each choice calls the parent's showMedia with a MediaDownloadAction and then closes the
 * sheet.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.media.di.MediaDownloadAction
import app.ui.binding.MediaItemMenuBinding
import com.garmin.android.apps.variamobile.presentation.media.MediaPresenter as MenuItemCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MediaMenuBottomSheet: BottomSheetDialogFragment() {

    /**
     * This is nullable. A missing argument yields null, which the checks below treat like true, so
     * the download options stay hidden.
     */
    private val itemExists by lazy { this.arguments?.getBoolean(KEY_ITEM_EXISTS) }
    private val mediaItem by lazy { this.arguments?.get(KEY_MEDIA_ITEM) as GalleryItem.GalleryMediaItem }
    private lateinit var menuItemCallback: MenuItemCallback

    private var binding: MediaItemMenuBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MediaItemMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet must be shown as a child of a fragment that is a MediaPresenter, otherwise
        // this line throws. The callback is set here, before any click listener can fire.
        menuItemCallback = requireParentFragment() as MenuItemCallback
        binding?.menuDelete?.setOnClickListener { onDeleteClicked(it) }

        binding?.menuDownload?.visibility =
            if (itemExists == false) View.VISIBLE else View.GONE
        binding?.menuDownloadAndDelete?.visibility =
            if (itemExists == false) View.VISIBLE else View.GONE

        if (itemExists == false) {
            binding?.menuDownloadAndDelete?.setOnClickListener { onDownloadAndDeleteClicked(it) }
            binding?.menuDownload?.setOnClickListener { onDownloadClicked(it) }
        }
    }

    private fun onDeleteClicked(view: View) {
        menuItemCallback.showMedia(MediaDownloadAction.DELETE, mediaItem)
        dismiss()
    }

    private fun onDownloadAndDeleteClicked(view: View) {
        menuItemCallback.showMedia(MediaDownloadAction.DOWNLOAD_AND_DELETE, mediaItem)
        dismiss()
    }

    private fun onDownloadClicked(view: View) {
        menuItemCallback.showMedia(MediaDownloadAction.DOWNLOAD, mediaItem)
        dismiss()
    }

    companion object {
        private const val KEY_ITEM_EXISTS = "key_item_exists"
        private const val KEY_MEDIA_ITEM = "key_media_item"
        fun newInstance(itemExists: Boolean, mediaItem: GalleryItem.GalleryMediaItem): MediaMenuBottomSheet {
            val args = bundleOf(
                KEY_ITEM_EXISTS to itemExists,
                KEY_MEDIA_ITEM to mediaItem,
            )
            val fragment = MediaMenuBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}

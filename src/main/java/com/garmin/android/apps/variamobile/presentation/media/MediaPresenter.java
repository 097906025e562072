/*
 * Shows one gallery media item, given the download action linked to it.
 */
package com.garmin.android.apps.variamobile.presentation.media;

import app.media.di.MediaDownloadAction;

public interface MediaPresenter {
    void showMedia(MediaDownloadAction mediaDownloadAction, GalleryItem.GalleryMediaItem item);
}

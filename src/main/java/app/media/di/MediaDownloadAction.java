/*
 * Three media actions, each made of a delete step, a download step, or both.
 */
package app.media.di;

public enum MediaDownloadAction {
    DELETE,
    DOWNLOAD_AND_DELETE,
    DOWNLOAD,
}

package app.media.di;

import app.di2.ViewModelFactory;

import com.garmin.android.apps.variamobile.presentation.media.MediaViewerFragment;

/**
 * Gives a MediaViewerFragment its ViewModelFactory by plain assignment to the fragment's
 * viewModelFactory field, overwriting any earlier value.
 */
public abstract class MediaSessionInjector {

    public static void injectDependency(MediaViewerFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

package app.media.di;

import app.di2.ViewModelFactory;

import com.garmin.android.apps.variamobile.presentation.media.VideoPlayerFragment;

/**
 * Gives a VideoPlayerFragment its ViewModelFactory by plain assignment to the fragment's
 * viewModelFactory field, overwriting any earlier value.
 */
public abstract class MediaPresenterInjector {

    public static void injectDependency(VideoPlayerFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

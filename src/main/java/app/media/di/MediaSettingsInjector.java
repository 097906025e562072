package app.media.di;

import app.di2.ViewModelFactory;

import com.garmin.android.apps.variamobile.presentation.media.WifiDependentGalleryFragment;

/**
 * Gives a WifiDependentGalleryFragment its ViewModelFactory by plain assignment to the fragment's
 * viewModelFactory field, overwriting any earlier value.
 */
public abstract class MediaSettingsInjector {

    public static void injectDependency(WifiDependentGalleryFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

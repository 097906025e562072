/*
 * Gives a GalleryFragment its ViewModelFactory by plain assignment to the fragment's
 * viewModelFactory field, overwriting any earlier value.
 */
package app.media.di;

import app.di2.ViewModelFactory;

import com.garmin.android.apps.variamobile.presentation.media.GalleryFragment;

public abstract class MediaDetailInjector {

    public static void injectDependency(GalleryFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

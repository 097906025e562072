/*
 * Gives a BaseMediaFragment its ViewModelFactory by plain assignment to the fragment's
 * viewModelFactory field, overwriting any earlier value.
 */
package app.media.di;

import app.di2.ViewModelFactory;

import com.garmin.android.apps.variamobile.presentation.media.BaseMediaFragment;

public abstract class MediaItemInjector {

    public static void injectDependency(BaseMediaFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

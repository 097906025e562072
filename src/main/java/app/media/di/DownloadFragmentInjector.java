/*
 * Hands a MediaDownloadFragment its view model factory by assigning the fragment's
 * viewModelFactory field directly, replacing any earlier value.
 */
package app.media.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.media.MediaDownloadFragment;

public abstract class DownloadFragmentInjector {

    public static void injectDependency(MediaDownloadFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

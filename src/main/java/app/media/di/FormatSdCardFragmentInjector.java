/*
 * Hands a FormatSDCardFragment its view model factory by assigning the fragment's viewModelFactory
 * field directly, replacing any earlier value.
 */
package app.media.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.media.FormatSDCardFragment;

public abstract class FormatSdCardFragmentInjector {

    public static void injectDependency(FormatSDCardFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

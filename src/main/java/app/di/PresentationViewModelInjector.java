/*
 * Writes the given ViewModelProvider.Factory straight into a TopSystemMessageFragment's
 * viewModelFactory field, through one static method.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment;

@SuppressWarnings("InjectedDependenciesInspection")
public abstract class PresentationViewModelInjector {

    public static void injectViewModelFactory(TopSystemMessageFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

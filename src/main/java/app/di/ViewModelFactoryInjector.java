/*
 * Writes the given ViewModelProvider.Factory straight into a BottomSystemMessageFragment's
 * viewModelFactory field, through one static method.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment;

@SuppressWarnings("InjectedDependenciesInspection")
public abstract class ViewModelFactoryInjector {

    public static void injectViewModelFactory(BottomSystemMessageFragment bottomSystemMessageFragment, ViewModelProvider.Factory factory) {
        bottomSystemMessageFragment.viewModelFactory = factory;
    }
}

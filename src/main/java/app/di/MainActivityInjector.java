/*
 * Sets a MainActivity's viewModelFactory field directly from the factory passed in, through one
 * static method.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.MainActivity;

@SuppressWarnings("InjectedDependenciesInspection")
public abstract class MainActivityInjector {

    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelProvider.Factory factory) {
        mainActivity.viewModelFactory = factory;

    }
}

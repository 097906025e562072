/*
 * Static helper that stores the given ViewModelProvider.Factory in the fragment's viewModelFactory
 * field. It does nothing else, so the fragment keeps whichever factory was passed in last.
 */
package app.menu.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.menu.GpsOverlaySettingFragment;

public abstract class GpsOverlaySettingInjector {
    public static void injectViewModelFactory(GpsOverlaySettingFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public GpsOverlaySettingInjector() {
        super();
    }

}

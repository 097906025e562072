/*
 * Static helper that stores the given ViewModelProvider.Factory in the
 * IncidentDetectionSettingFragment's viewModelFactory field. It does nothing else, so the fragment
 * keeps whichever factory was passed in last.
 */
package app.menu.di;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.menu.IncidentDetectionSettingFragment;

public abstract class IncidentDetectionSettingInjector {
    public static void injectViewModelFactory(IncidentDetectionSettingFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public IncidentDetectionSettingInjector() {
        super();
    }

}

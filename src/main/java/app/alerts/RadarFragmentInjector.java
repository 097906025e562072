/*
 * Sets the view-model factory on a RadarFragment from outside the fragment, assigning the given
 * Factory straight to its field without any checks.
 */
package app.alerts;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.radar.RadarFragment;

public abstract class RadarFragmentInjector {
    public static void injectViewModelFactory(RadarFragment radarFragment, ViewModelProvider.Factory factory) {
        radarFragment.viewModelFactory = factory;
    }
}

/*
 * Sets the ViewModel factory on an EnableWifiFragment by writing its field directly, replacing any
 * factory assigned before.
 */
package app.wifi;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.wifi.EnableWifiFragment;

public abstract class EnableWifiFragmentInjector {
  public static void injectViewModelFactory(EnableWifiFragment wifiFragment,
      ViewModelProvider.Factory factory) {
    wifiFragment.viewModelFactory = factory;
  }
}

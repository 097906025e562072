/*
 * Same direct field assignment for WifiStatusFragment: the passed factory replaces whatever
 * viewModelFactory the fragment held.
 */
package app.wifi;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.wifi.WifiStatusFragment;

public abstract class WifiFragmentInjector {
  public static void injectViewModelFactory(WifiStatusFragment wifiFragment,
      ViewModelProvider.Factory factory) {
    wifiFragment.viewModelFactory = factory;
  }
}

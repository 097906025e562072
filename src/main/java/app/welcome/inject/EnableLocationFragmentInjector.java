/*
 * Stores the supplied ViewModelProvider.Factory in the given EnableLocationFragment's
 * viewModelFactory field, replacing any earlier value.
 */
package app.welcome.inject;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.welcome.EnableLocationFragment;

public abstract class EnableLocationFragmentInjector {
  public static void injectFactory(EnableLocationFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

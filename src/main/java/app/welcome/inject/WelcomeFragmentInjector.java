/*
 * Assigns the supplied ViewModelProvider.Factory to the given WelcomeFragment's viewModelFactory
 * field, overwriting whatever it held.
 */
package app.welcome.inject;

import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.variamobile.presentation.welcome.WelcomeFragment;

public abstract class WelcomeFragmentInjector {
  public static void injectFactory(WelcomeFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

/*
 * Supplies WelcomeViewModel instances to Dagger: get() asks the wrapped untyped Provider for a
 * SystemStateManager, casts it, and hands it to wrapViewModel, which builds the view model.
 */
package app.welcome.inject;

import com.garmin.android.apps.variamobile.presentation.welcome.WelcomeViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.radar.systemstate.SystemStateManager;

public final class WelcomeViewModelProvider implements Factory<WelcomeViewModel> {
  private final Provider delegate;

  public WelcomeViewModelProvider(Provider delegate) {
    this.delegate = delegate;
  }

  public static WelcomeViewModelProvider create(Provider delegate) {
    return new WelcomeViewModelProvider(delegate);
  }

  public static WelcomeViewModel wrapViewModel(SystemStateManager systemStateManager) {
    WelcomeViewModel viewModel = new WelcomeViewModel(systemStateManager);
    return viewModel;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call fetches from the delegate and builds a fresh WelcomeViewModel with nothing cached;
    // a delegate value that is not a SystemStateManager throws ClassCastException.
    return wrapViewModel((SystemStateManager) delegate.get());
  }
}

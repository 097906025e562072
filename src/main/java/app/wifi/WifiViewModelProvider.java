/*
 * Supplies WifiViewModel instances for dependency injection from two raw providers. Each get()
 * asks both providers for a value, casts them and builds a new view model. newViewModel lets
 * callers construct one directly.
 */
package app.wifi;

import devicemanager.DeviceManager2;

import com.garmin.android.apps.variamobile.presentation.wifi.WifiViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.radar.systemstate.SystemStateManager;

public final class WifiViewModelProvider implements Factory<WifiViewModel> {
  private final Provider controllerProvider;

  private final Provider repositoryProvider;

  public WifiViewModelProvider(Provider controllerProvider,
      Provider repositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static WifiViewModelProvider create(Provider controllerProvider,
      Provider repositoryProvider) {
    return new WifiViewModelProvider(controllerProvider, repositoryProvider);
  }

  public static WifiViewModel newViewModel(DeviceManager2 controller,
      SystemStateManager repository) {
    return new WifiViewModel(controller, repository);
  }

  @Override
  public WifiViewModel get() {
    // The casts fail with ClassCastException if a provider yields a type other than DeviceManager2
    // or SystemStateManager respectively.
    return newViewModel((DeviceManager2) controllerProvider.get(), (SystemStateManager) repositoryProvider.get());
  }
}

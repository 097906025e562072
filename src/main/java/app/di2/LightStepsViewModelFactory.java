package app.di2;

import app.device.TooltipPreferences;
import app.device3.ErtlRepository;
import com.garmin.android.apps.variamobile.presentation.menu.lights.LightStepsViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new LightStepsViewModel on each get() from the graph's providers. */
public final class LightStepsViewModelFactory implements Factory<LightStepsViewModel> {
  /**
   * Three providers, read only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;
  private final Provider<ErtlRepository> ertlRepositoryProvider;
  private final Provider<TooltipPreferences> tooltipPreferencesProvider;

  public LightStepsViewModelFactory(Provider<DeviceManager2> deviceManager2Provider, Provider<ErtlRepository> ertlRepositoryProvider, Provider<TooltipPreferences> tooltipPreferencesProvider) {
    this.deviceManager2Provider = deviceManager2Provider;
    this.ertlRepositoryProvider = ertlRepositoryProvider;
    this.tooltipPreferencesProvider = tooltipPreferencesProvider;
  }

  public static LightStepsViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider, Provider<ErtlRepository> ertlRepositoryProvider, Provider<TooltipPreferences> tooltipPreferencesProvider) {
    return new LightStepsViewModelFactory(deviceManager2Provider, ertlRepositoryProvider, tooltipPreferencesProvider);
  }

  @Override
  public LightStepsViewModel get() {
    // Argument order must match LightStepsViewModel's constructor; the types differ, so a swap
    // won't compile. Each call returns a new view model, and its dependencies follow their own
    // scopes.
    return new LightStepsViewModel(deviceManager2Provider.get(), ertlRepositoryProvider.get(), tooltipPreferencesProvider.get());
  }
}

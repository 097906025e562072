package app.di2;

import app.device.SettingsEditor;
import app.device.TooltipPreferences;
import app.device3.ErtlRepository;
import app.rentenia.lightsettings.ErtlLightSettingsViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new ErtlLightSettingsViewModel on each get() from the graph's providers. */
public final class ErtlLightSettingsViewModelFactory implements Factory<ErtlLightSettingsViewModel> {
  /**
   * Four providers, read only when get() runs, in the order the constructor expects.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;
  private final Provider<ErtlRepository> ertlRepositoryProvider;
  private final Provider<SettingsEditor> settingsEditorProvider;
  private final Provider<TooltipPreferences> tooltipPreferencesProvider;

  public ErtlLightSettingsViewModelFactory(Provider<DeviceManager2> deviceManager2Provider, Provider<ErtlRepository> ertlRepositoryProvider, Provider<SettingsEditor> settingsEditorProvider, Provider<TooltipPreferences> tooltipPreferencesProvider) {
    this.deviceManager2Provider = deviceManager2Provider;
    this.ertlRepositoryProvider = ertlRepositoryProvider;
    this.settingsEditorProvider = settingsEditorProvider;
    this.tooltipPreferencesProvider = tooltipPreferencesProvider;
  }

  public static ErtlLightSettingsViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider, Provider<ErtlRepository> ertlRepositoryProvider, Provider<SettingsEditor> settingsEditorProvider, Provider<TooltipPreferences> tooltipPreferencesProvider) {
    return new ErtlLightSettingsViewModelFactory(deviceManager2Provider, ertlRepositoryProvider, settingsEditorProvider, tooltipPreferencesProvider);
  }

  @Override
  public ErtlLightSettingsViewModel get() {
    // All four types differ, so a reordered argument list fails to compile. Whether DeviceManager2
    // and ErtlRepository are shared with other view models depends on their bindings' scopes; each
    // call returns a new view model.
    return new ErtlLightSettingsViewModel(deviceManager2Provider.get(), ertlRepositoryProvider.get(), settingsEditorProvider.get(), tooltipPreferencesProvider.get());
  }
}

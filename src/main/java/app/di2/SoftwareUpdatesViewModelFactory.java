package app.di2;

import app.device.SettingsEditor;
import app.radar.systemstate.SystemStateManager;
import com.garmin.android.apps.variamobile.presentation.menu.SoftwareUpdatesViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new SoftwareUpdatesViewModel on each get() from the graph's providers. */
public final class SoftwareUpdatesViewModelFactory implements Factory<SoftwareUpdatesViewModel> {
  private final Provider<DeviceManager2> deviceManager2Provider;
  private final Provider<SystemStateManager> systemStateManagerProvider;
  private final Provider<SettingsEditor> settingsEditorProvider;

  /**
   * The three providers have distinct types, so passing them out of order fails to compile.
   */
  public SoftwareUpdatesViewModelFactory(Provider<DeviceManager2> deviceManager2Provider, Provider<SystemStateManager> systemStateManagerProvider, Provider<SettingsEditor> settingsEditorProvider) {
    this.deviceManager2Provider = deviceManager2Provider;
    this.systemStateManagerProvider = systemStateManagerProvider;
    this.settingsEditorProvider = settingsEditorProvider;
  }

  public static SoftwareUpdatesViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider, Provider<SystemStateManager> systemStateManagerProvider, Provider<SettingsEditor> settingsEditorProvider) {
    return new SoftwareUpdatesViewModelFactory(deviceManager2Provider, systemStateManagerProvider, settingsEditorProvider);
  }

  /**
   * Each call asks the device manager, state manager and settings editor providers in that order,
   * then builds a new view model; nothing here caches it.
   */
  @Override
  public SoftwareUpdatesViewModel get() {
    return new SoftwareUpdatesViewModel(deviceManager2Provider.get(), systemStateManagerProvider.get(), settingsEditorProvider.get());
  }
}

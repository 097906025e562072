package app.di2;

import app.device.SettingsEditor;
import app.device.StreamController;
import app.device3.ErtlRepository;
import app.radar.systemstate.SystemStateManager;
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new DeviceSettingsViewModel on each get() from the graph's providers. */
public final class DeviceSettingsViewModelFactory implements Factory<DeviceSettingsViewModel> {
  /**
   * None of the five providers is read until get(), so making this factory creates none of its
   * dependencies.
   */
  private final Provider<SettingsEditor> settingsEditorProvider;
  private final Provider<StreamController> streamControllerProvider;
  private final Provider<ErtlRepository> ertlRepositoryProvider;
  private final Provider<DeviceManager2> deviceManager2Provider;
  private final Provider<SystemStateManager> systemStateManagerProvider;

  public DeviceSettingsViewModelFactory(Provider<SettingsEditor> settingsEditorProvider, Provider<StreamController> streamControllerProvider, Provider<ErtlRepository> ertlRepositoryProvider, Provider<DeviceManager2> deviceManager2Provider, Provider<SystemStateManager> systemStateManagerProvider) {
    this.settingsEditorProvider = settingsEditorProvider;
    this.streamControllerProvider = streamControllerProvider;
    this.ertlRepositoryProvider = ertlRepositoryProvider;
    this.deviceManager2Provider = deviceManager2Provider;
    this.systemStateManagerProvider = systemStateManagerProvider;
  }

  public static DeviceSettingsViewModelFactory create(Provider<SettingsEditor> settingsEditorProvider, Provider<StreamController> streamControllerProvider, Provider<ErtlRepository> ertlRepositoryProvider, Provider<DeviceManager2> deviceManager2Provider, Provider<SystemStateManager> systemStateManagerProvider) {
    return new DeviceSettingsViewModelFactory(settingsEditorProvider, streamControllerProvider, ertlRepositoryProvider, deviceManager2Provider, systemStateManagerProvider);
  }

  @Override
  public DeviceSettingsViewModel get() {
    // Argument order must match DeviceSettingsViewModel's constructor; all five types differ, so a
    // reorder fails to compile. Every call returns a new view model.
    return new DeviceSettingsViewModel(settingsEditorProvider.get(), streamControllerProvider.get(), ertlRepositoryProvider.get(), deviceManager2Provider.get(), systemStateManagerProvider.get());
  }
}

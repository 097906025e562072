package app.di2;

import app.device.SettingsEditor;
import app.device.StreamController;
import app.device3.DefaultErtlRepository;
import app.device3.ErtlRepository;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes the light (eRTL) repository on each get() from the graph's providers. */
public final class ErtlRepositoryFactory implements Factory<ErtlRepository> {
  private final Provider<DeviceManager2> deviceManagerProvider;
  /**
   * Named deviceRepositoryProvider but typed StreamController; DeviceRepositoryFactory builds that
   * type as a DefaultDeviceRepository.
   */
  private final Provider<StreamController> deviceRepositoryProvider;
  private final Provider<SettingsEditor> settingsEditorProvider;

  public ErtlRepositoryFactory(Provider<DeviceManager2> deviceManagerProvider, Provider<StreamController> deviceRepositoryProvider, Provider<SettingsEditor> settingsEditorProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.settingsEditorProvider = settingsEditorProvider;
  }

  public static ErtlRepositoryFactory create(Provider<DeviceManager2> deviceManagerProvider, Provider<StreamController> deviceRepositoryProvider, Provider<SettingsEditor> settingsEditorProvider) {
    return new ErtlRepositoryFactory(deviceManagerProvider, deviceRepositoryProvider, settingsEditorProvider);
  }

  public static ErtlRepository newInstance(DeviceManager2 deviceManager, StreamController deviceRepository, SettingsEditor settingsEditor) {
    // Each call builds a new DefaultErtlRepository; to share one among the fragments and view
    // models that take an ErtlRepository, the binding must be scoped.
    return new DefaultErtlRepository(deviceManager, deviceRepository, settingsEditor);
  }

  @Override
  public ErtlRepository get() {
    return newInstance(deviceManagerProvider.get(), deviceRepositoryProvider.get(), settingsEditorProvider.get());
  }
}

package app.softwareupdate;

import android.content.Context;
import app.ble.DeviceController;
import app.ble.MediaListSource;
import app.device.SettingsEditor;
import app.storage.DataIntegrityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the device software-update manager on each get() from the graph's providers. */
public final class SoftwareUpdateFactory implements Factory<UpdateManager> {
  private final Provider<Context> contextProvider;
  private final Provider<MediaListSource> wiFiConnectionManagerProvider;
  private final Provider<DeviceController> bleConnectionManagerProvider;
  private final Provider<SettingsEditor> preferenceRepositoryProvider;
  /**
   * The wildcard lets the graph hand over a provider of a concrete checker type, not only of the
   * interface itself.
   */
  private final Provider<? extends DataIntegrityChecker> dataIntegrityCheckerProvider;

  public SoftwareUpdateFactory(Provider<Context> contextProvider, Provider<MediaListSource> wiFiConnectionManagerProvider, Provider<DeviceController> bleConnectionManagerProvider, Provider<SettingsEditor> preferenceRepositoryProvider, Provider<? extends DataIntegrityChecker> dataIntegrityCheckerProvider) {
    this.contextProvider = contextProvider;
    this.wiFiConnectionManagerProvider = wiFiConnectionManagerProvider;
    this.bleConnectionManagerProvider = bleConnectionManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.dataIntegrityCheckerProvider = dataIntegrityCheckerProvider;
  }

  /**
   * A thin wrapper over the constructor; it keeps the providers and calls none of them.
   */
  public static SoftwareUpdateFactory create(Provider<Context> contextProvider, Provider<MediaListSource> wiFiConnectionManagerProvider, Provider<DeviceController> bleConnectionManagerProvider, Provider<SettingsEditor> preferenceRepositoryProvider, Provider<? extends DataIntegrityChecker> dataIntegrityCheckerProvider) {
    return new SoftwareUpdateFactory(contextProvider, wiFiConnectionManagerProvider, bleConnectionManagerProvider, preferenceRepositoryProvider, dataIntegrityCheckerProvider);
  }

  /**
   * The arguments reach DefaultSoftwareUpdateManager in the order given here, so this list must
   * follow that constructor's parameter order.
   */
  public static UpdateManager newInstance(Context context, MediaListSource wiFiConnectionManager, DeviceController bleConnectionManager, SettingsEditor preferenceRepository, DataIntegrityChecker dataIntegrityChecker) {
    return new DefaultSoftwareUpdateManager(context, wiFiConnectionManager, bleConnectionManager, preferenceRepository, dataIntegrityChecker);
  }

  @Override
  public UpdateManager get() {
    // Each provider is read only now, so every get() builds a new manager from their current
    // values unless the graph scopes it.
    return newInstance(contextProvider.get(), wiFiConnectionManagerProvider.get(), bleConnectionManagerProvider.get(), preferenceRepositoryProvider.get(), dataIntegrityCheckerProvider.get());
  }
}

/*
 * Produces DefaultDeviceManager instances for dependency injection from eight raw providers. The
 * constructor and create() only store the providers. Each get() pulls one value from every
 * provider, casts it by position and passes the results to newController, which forwards them
 * unchanged to the DefaultDeviceManager constructor. Whether repeated calls share instances
 * depends on the providers themselves.
 */
package devicemanager;

import app.ble.DeviceController;
import app.ble.MediaListSource;
import app.ble2.SessionController;
import app.device.ListingSource;
import app.device.SettingsEditor;
import app.device.StreamController;
import app.softwareupdate.UpdateManager;

import com.garmin.android.apps.variamobile.data.location.ShareLocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyProvider implements Factory<DefaultDeviceManager> {
  private final Provider sessionProvider;

  private final Provider deviceProvider;

  private final Provider storageProvider;

  private final Provider alertProvider;

  private final Provider locationProvider;

  private final Provider settingsProvider;

  private final Provider networkProvider;

  private final Provider analyticsProvider;

  /**
   * Provider order matters: get() treats the providers by position, not by name.
   */
  public DependencyProvider(Provider sessionProvider,
      Provider deviceProvider, Provider storageProvider,
      Provider alertProvider, Provider locationProvider,
      Provider settingsProvider, Provider networkProvider,
      Provider analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
    this.storageProvider = storageProvider;
    this.alertProvider = alertProvider;
    this.locationProvider = locationProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static DependencyProvider create(Provider sessionProvider,
      Provider deviceProvider, Provider storageProvider,
      Provider alertProvider, Provider locationProvider,
      Provider settingsProvider, Provider networkProvider,
      Provider analyticsProvider) {
    return new DependencyProvider(sessionProvider, deviceProvider, storageProvider, alertProvider, locationProvider, settingsProvider, networkProvider, analyticsProvider);
  }

  /**
   * Parameter types, not names, show what each position holds: for example, the one named
   * storageProvider is a MediaListSource and analyticsProvider is a SettingsEditor.
   */
  public static DefaultDeviceManager newController(SessionController sessionProvider,
      DeviceController deviceProvider, MediaListSource storageProvider, UpdateManager alertProvider,
      ShareLocationManager locationProvider, StreamController settingsProvider,
      ListingSource networkProvider, SettingsEditor analyticsProvider) {
    return new DefaultDeviceManager(sessionProvider, deviceProvider, storageProvider, alertProvider, locationProvider, settingsProvider, networkProvider, analyticsProvider);
  }

  @Override
  public DefaultDeviceManager get() {
    // Casts in constructor order to SessionController, DeviceController, MediaListSource,
    // UpdateManager, ShareLocationManager, StreamController, ListingSource and SettingsEditor; a
    // provider in the wrong slot surfaces here as a ClassCastException.
    return newController((SessionController) sessionProvider.get(), (DeviceController) deviceProvider.get(), (MediaListSource) storageProvider.get(), (UpdateManager) alertProvider.get(), (ShareLocationManager) locationProvider.get(), (StreamController) settingsProvider.get(), (ListingSource) networkProvider.get(), (SettingsEditor) analyticsProvider.get());
  }
}

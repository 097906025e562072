package app.di2;

import app.ble.DeviceController;
import app.ble.MediaListSource;
import app.device3.WorkerFactoryRegistry;
import com.garmin.android.apps.variamobile.data.location.LocationProvider;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;
import notification.NotificationFactory;

/** Makes the WorkManager worker factory on each get() from the graph's providers. */
public final class WorkerFactoryRegistryFactory implements Factory<WorkerFactoryRegistry> {
  private final Provider<DeviceManager2> deviceManagerProvider;
  private final Provider<NotificationFactory> notificationFactoryProvider;
  private final Provider<DeviceController> deviceControllerProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  /**
   * Holds a MediaListSource provider under this name; its value becomes the registry's fifth
   * argument.
   */
  private final Provider<MediaListSource> wifiConnectionManagerProvider;

  public WorkerFactoryRegistryFactory(Provider<DeviceManager2> deviceManagerProvider, Provider<NotificationFactory> notificationFactoryProvider, Provider<DeviceController> deviceControllerProvider, Provider<LocationProvider> locationProviderProvider, Provider<MediaListSource> wifiConnectionManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.wifiConnectionManagerProvider = wifiConnectionManagerProvider;
  }

  public static WorkerFactoryRegistryFactory create(Provider<DeviceManager2> deviceManagerProvider, Provider<NotificationFactory> notificationFactoryProvider, Provider<DeviceController> deviceControllerProvider, Provider<LocationProvider> locationProviderProvider, Provider<MediaListSource> wifiConnectionManagerProvider) {
    return new WorkerFactoryRegistryFactory(deviceManagerProvider, notificationFactoryProvider, deviceControllerProvider, locationProviderProvider, wifiConnectionManagerProvider);
  }

  /**
   * For callers that already hold all five dependencies; no scoping or caching happens here.
   */
  public static WorkerFactoryRegistry newInstance(DeviceManager2 deviceManager, NotificationFactory notificationFactory, DeviceController deviceController, LocationProvider locationProvider, MediaListSource wifiConnectionManager) {
    return new WorkerFactoryRegistry(deviceManager, notificationFactory, deviceController, locationProvider, wifiConnectionManager);
  }

  @Override
  public WorkerFactoryRegistry get() {
    // Each get() builds a new registry. The argument order must match the WorkerFactoryRegistry
    // constructor: device manager, notification factory, device controller, location provider,
    // then the MediaListSource.
    return newInstance(deviceManagerProvider.get(), notificationFactoryProvider.get(), deviceControllerProvider.get(), locationProviderProvider.get(), wifiConnectionManagerProvider.get());
  }
}

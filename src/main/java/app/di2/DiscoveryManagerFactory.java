package app.di2;

import app.discovery.DiscoveryManager;
import app.discovery.NsdDiscoveryManager;
import app.radar.systemstate.SystemStateManager;
import ble.scan.ServiceDiscoverer;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the camera's network service discovery on each get() from the graph's providers. */
public final class DiscoveryManagerFactory implements Factory<DiscoveryManager> {
  /**
   * The ServiceDiscoverer is looked up only on get(), not when the factory is made.
   */
  private final Provider<ServiceDiscoverer> serviceDiscovererProvider;
  private final Provider<SystemStateManager> systemStateManagerProvider;

  public DiscoveryManagerFactory(Provider<ServiceDiscoverer> serviceDiscovererProvider, Provider<SystemStateManager> systemStateManagerProvider) {
    this.serviceDiscovererProvider = serviceDiscovererProvider;
    this.systemStateManagerProvider = systemStateManagerProvider;
  }

  public static DiscoveryManagerFactory create(Provider<ServiceDiscoverer> serviceDiscovererProvider, Provider<SystemStateManager> systemStateManagerProvider) {
    return new DiscoveryManagerFactory(serviceDiscovererProvider, systemStateManagerProvider);
  }

  /**
   * Returns NsdDiscoveryManager as the app.discovery.DiscoveryManager interface, so callers depend
   * only on that type.
   */
  public static DiscoveryManager newInstance(ServiceDiscoverer serviceDiscoverer, SystemStateManager systemStateManager) {
    return new NsdDiscoveryManager(serviceDiscoverer, systemStateManager);
  }

  @Override
  public DiscoveryManager get() {
    // A new discovery manager per call; a single shared instance needs a scoped binding.
    return newInstance(serviceDiscovererProvider.get(), systemStateManagerProvider.get());
  }
}

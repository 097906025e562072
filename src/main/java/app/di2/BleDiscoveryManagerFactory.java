package app.di2;

import app.discovery.BleDiscoveryManager;
import app.radar.systemstate.SystemStateManager;
import ble.scan.DeviceScanner;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the BLE discovery of radars, lights and cameras on each get() from the graph's providers. */
public final class BleDiscoveryManagerFactory implements Factory<BleDiscoveryManager> {
  private final Provider<SystemStateManager> systemStateManagerProvider;
  private final Provider<DeviceScanner> deviceScannerProvider;

  /**
   * The providers are kept unresolved, so building this factory does not build the scanner or the
   * system state manager.
   */
  public BleDiscoveryManagerFactory(Provider<SystemStateManager> systemStateManagerProvider, Provider<DeviceScanner> deviceScannerProvider) {
    this.systemStateManagerProvider = systemStateManagerProvider;
    this.deviceScannerProvider = deviceScannerProvider;
  }

  public static BleDiscoveryManagerFactory create(Provider<SystemStateManager> systemStateManagerProvider, Provider<DeviceScanner> deviceScannerProvider) {
    return new BleDiscoveryManagerFactory(systemStateManagerProvider, deviceScannerProvider);
  }

  public static BleDiscoveryManager newInstance(SystemStateManager systemStateManager, DeviceScanner deviceScanner) {
    return new BleDiscoveryManager(systemStateManager, deviceScanner);
  }

  @Override
  public BleDiscoveryManager get() {
    // Each call builds a new manager; whether its two arguments are shared depends on their graph
    // scope.
    return newInstance(systemStateManagerProvider.get(), deviceScannerProvider.get());
  }
}

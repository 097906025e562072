package app.di2;

import android.content.Context;
import app.discovery2.DiscoveryManager;
import app.radar.systemstate.SystemStateManager;
import ble.scan.DeviceBleScanner;
import ble.scan.DeviceScanner;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the BLE device scanner on each get() from the graph's providers. */
public final class DeviceScannerFactory implements Factory<DeviceScanner> {
  /**
   * This is app.discovery2.DiscoveryManager, a different type from the app.discovery one that
   * DiscoveryManagerFactory produces.
   */
  private final Provider<DiscoveryManager> discoveryManagerProvider;
  private final Provider<SystemStateManager> systemStateManagerProvider;
  private final Provider<Context> contextProvider;

  public DeviceScannerFactory(Provider<DiscoveryManager> discoveryManagerProvider, Provider<SystemStateManager> systemStateManagerProvider, Provider<Context> contextProvider) {
    this.discoveryManagerProvider = discoveryManagerProvider;
    this.systemStateManagerProvider = systemStateManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static DeviceScannerFactory create(Provider<DiscoveryManager> discoveryManagerProvider, Provider<SystemStateManager> systemStateManagerProvider, Provider<Context> contextProvider) {
    return new DeviceScannerFactory(discoveryManagerProvider, systemStateManagerProvider, contextProvider);
  }

  public static DeviceScanner newInstance(DiscoveryManager discoveryManager, SystemStateManager systemStateManager, Context context) {
    // Argument order must match DeviceBleScanner's constructor; the three types differ, so a swap
    // won't compile.
    return new DeviceBleScanner(discoveryManager, systemStateManager, context);
  }

  @Override
  public DeviceScanner get() {
    // A new scanner per call; the SystemStateManager it gets is shared only if that binding is
    // scoped.
    return newInstance(discoveryManagerProvider.get(), systemStateManagerProvider.get(), contextProvider.get());
  }
}

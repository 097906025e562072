package app.di2;

import app.command.DiscoveryScanner;
import app.discovery2.DiscoveredDevice;
import app.discovery2.DiscoveryManager;
import dagger.internal.Factory;

/**
 * Makes the GDI discovery engine once: each discovery gets a fresh scanner over the phone's BLE scanner, which turns
 * every scan result into a discovered device.
 */
public final class ScanFactory implements Factory<DiscoveryManager> {
  /**
   * The factory holds no state, so create() always hands out this one instance.
   */
  private static final ScanFactory INSTANCE = new ScanFactory();

  public static ScanFactory create() {
    return INSTANCE;
  }

  /**
   * The criteria are ignored; every scan result goes to fromScanResult with a null second
   * argument.
   */
  public static DiscoveryManager newInstance() {
    return new DiscoveryManager(
        criteria -> new DiscoveryScanner((result, scanCriteria) -> DiscoveredDevice.Companion.fromScanResult(result, null)),
        null);
  }

  @Override
  public DiscoveryManager get() {
    return newInstance();
  }
}

/*
 * Dagger factory that builds a DefaultBlePairingManager from three injected providers. get() asks
 * each provider for an instance on every call and passes them to createController, so each call
 * yields a new manager. The static create and createController let other code build the factory or
 * the manager directly.
 */
package app.ble2;

import dagger.internal.Factory;

import app.ble.DeviceController;
import app.discovery.BleDiscoveryManager;
import app.radar.systemstate.SystemStateManager;

/** Creates DefaultBlePairingManager instances from their dependency providers. */
public final class ControllerFactory implements Factory<DefaultBlePairingManager> {
  private final javax.inject.Provider<DeviceController> clientProvider;

  private final javax.inject.Provider<BleDiscoveryManager> gatewayProvider;

  private final javax.inject.Provider<SystemStateManager> settingsProvider;

  public ControllerFactory(javax.inject.Provider<DeviceController> clientProvider,
      javax.inject.Provider<BleDiscoveryManager> gatewayProvider,
      javax.inject.Provider<SystemStateManager> settingsProvider) {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DefaultBlePairingManager get() {
    return createController(clientProvider.get(), gatewayProvider.get(), settingsProvider.get());
  }

  public static ControllerFactory create(
      javax.inject.Provider<DeviceController> clientProvider,
      javax.inject.Provider<BleDiscoveryManager> gatewayProvider,
      javax.inject.Provider<SystemStateManager> settingsProvider) {
    return new ControllerFactory(clientProvider, gatewayProvider, settingsProvider);
  }

  /**
   * Static, so a manager can be built from ready instances without any providers.
   */
  public static DefaultBlePairingManager createController(DeviceController client,
      BleDiscoveryManager gateway, SystemStateManager settings) {
    return new DefaultBlePairingManager(client, gateway, settings);
  }
}

package app.ble2;

import inject.InstanceFactory;

import app.ble.DeviceController;
import app.discovery.BleDiscoveryManager;
import app.radar.systemstate.SystemStateManager;

/** Creates DefaultBlePairingManager instances from their dependency providers. */
public final class ControllerFactory implements InstanceFactory<DefaultBlePairingManager> {
  private final provider.DependencyProvider<DeviceController> clientProvider;

  private final provider.DependencyProvider<BleDiscoveryManager> gatewayProvider;

  private final provider.DependencyProvider<SystemStateManager> settingsProvider;

  public ControllerFactory(provider.DependencyProvider<DeviceController> clientProvider,
      provider.DependencyProvider<BleDiscoveryManager> gatewayProvider,
      provider.DependencyProvider<SystemStateManager> settingsProvider) {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call resolves all three providers afresh and builds a new manager; no instance is cached.
   */
  @Override
  public DefaultBlePairingManager get() {
    return createController(clientProvider.get(), gatewayProvider.get(), settingsProvider.get());
  }

  /**
   * Static creation entry point taking the same providers as the constructor.
   */
  public static ControllerFactory create(
      provider.DependencyProvider<DeviceController> clientProvider,
      provider.DependencyProvider<BleDiscoveryManager> gatewayProvider,
      provider.DependencyProvider<SystemStateManager> settingsProvider) {
    return new ControllerFactory(clientProvider, gatewayProvider, settingsProvider);
  }

  /**
   * Builds a manager directly from resolved dependencies, bypassing the providers.
   */
  public static DefaultBlePairingManager createController(DeviceController client,
      BleDiscoveryManager gateway, SystemStateManager settings) {
    return new DefaultBlePairingManager(client, gateway, settings);
  }
}

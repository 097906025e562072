package app.di2;

import android.content.Context;
import app.radar.systemstate.NetworkProvider;
import app.radar.systemstate.SystemStateController;
import app.radar.systemstate.SystemStateManager;
import app.radar.systemstate.WifiConnectionEstablisher;
import app.radar.systemstate.BluetoothController;
import app.radar.systemstate.LocationController;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the system state (Bluetooth, location, network, Wi-Fi) on each get() from the graph's providers. */
public final class SystemStateManagerFactory implements Factory<SystemStateManager> {
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothController> bluetoothControllerProvider;
  private final Provider<LocationController> locationControllerProvider;
  private final Provider<NetworkProvider> networkProviderProvider;
  private final Provider<WifiConnectionEstablisher> wifiConnectionEstablisherProvider;

  /**
   * The five providers have distinct types, so a swap between any two fails to compile instead of
   * miswiring the state.
   */
  public SystemStateManagerFactory(Provider<Context> contextProvider, Provider<BluetoothController> bluetoothControllerProvider, Provider<LocationController> locationControllerProvider, Provider<NetworkProvider> networkProviderProvider, Provider<WifiConnectionEstablisher> wifiConnectionEstablisherProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.networkProviderProvider = networkProviderProvider;
    this.wifiConnectionEstablisherProvider = wifiConnectionEstablisherProvider;
  }

  public static SystemStateManagerFactory create(Provider<Context> contextProvider, Provider<BluetoothController> bluetoothControllerProvider, Provider<LocationController> locationControllerProvider, Provider<NetworkProvider> networkProviderProvider, Provider<WifiConnectionEstablisher> wifiConnectionEstablisherProvider) {
    return new SystemStateManagerFactory(contextProvider, bluetoothControllerProvider, locationControllerProvider, networkProviderProvider, wifiConnectionEstablisherProvider);
  }

  /**
   * Arguments pass straight through in the constructor's order; the result is handed out as
   * SystemStateManager, so callers get only that type.
   */
  public static SystemStateManager newInstance(Context context, BluetoothController bluetoothController, LocationController locationController, NetworkProvider networkProvider, WifiConnectionEstablisher wifiConnectionEstablisher) {
    return new SystemStateController(context, bluetoothController, locationController, networkProvider, wifiConnectionEstablisher);
  }

  /**
   * Each call asks all five providers, left to right starting from the context, and builds a new
   * SystemStateController; a provider that builds fresh objects does so on each call.
   */
  @Override
  public SystemStateManager get() {
    return newInstance(contextProvider.get(), bluetoothControllerProvider.get(), locationControllerProvider.get(), networkProviderProvider.get(), wifiConnectionEstablisherProvider.get());
  }
}

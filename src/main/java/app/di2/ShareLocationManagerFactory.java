package app.di2;

import android.content.Context;
import app.ble.DeviceController;
import app.ble.MediaListSource;
import app.device.SettingsEditor;
import app.device.StreamController;
import app.radar.systemstate.SystemStateManager;
import com.garmin.android.apps.variamobile.data.location.ShareLocationManager;
import com.garmin.android.apps.variamobile.data.location.VariaShareLocationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the sharing of the phone's location with the device on each get() from the graph's providers. */
public final class ShareLocationManagerFactory implements Factory<ShareLocationManager> {
  private final Provider<Context> contextProvider;
  private final Provider<DeviceController> deviceControllerProvider;
  private final Provider<MediaListSource> wifiConnectionManagerProvider;
  private final Provider<SystemStateManager> systemStateManagerProvider;
  private final Provider<StreamController> deviceRepositoryProvider;
  private final Provider<SettingsEditor> settingsEditorProvider;

  /**
   * All six providers have distinct types, so swapping two of them fails to compile rather than
   * miswiring the manager.
   */
  public ShareLocationManagerFactory(Provider<Context> contextProvider, Provider<DeviceController> deviceControllerProvider, Provider<MediaListSource> wifiConnectionManagerProvider, Provider<SystemStateManager> systemStateManagerProvider, Provider<StreamController> deviceRepositoryProvider, Provider<SettingsEditor> settingsEditorProvider) {
    this.contextProvider = contextProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.wifiConnectionManagerProvider = wifiConnectionManagerProvider;
    this.systemStateManagerProvider = systemStateManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.settingsEditorProvider = settingsEditorProvider;
  }

  public static ShareLocationManagerFactory create(Provider<Context> contextProvider, Provider<DeviceController> deviceControllerProvider, Provider<MediaListSource> wifiConnectionManagerProvider, Provider<SystemStateManager> systemStateManagerProvider, Provider<StreamController> deviceRepositoryProvider, Provider<SettingsEditor> settingsEditorProvider) {
    return new ShareLocationManagerFactory(contextProvider, deviceControllerProvider, wifiConnectionManagerProvider, systemStateManagerProvider, deviceRepositoryProvider, settingsEditorProvider);
  }

  /**
   * Builds a new VariaShareLocationManager on every call and hands it out as ShareLocationManager;
   * the arguments pass through in the constructor's parameter order.
   */
  public static ShareLocationManager newInstance(Context context, DeviceController deviceController, MediaListSource wifiConnectionManager, SystemStateManager systemStateManager, StreamController deviceRepository, SettingsEditor settingsEditor) {
    return new VariaShareLocationManager(context, deviceController, wifiConnectionManager, systemStateManager, deviceRepository, settingsEditor);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in declaration order,
   * context first and settings editor last; a provider that builds fresh objects does so on each
   * call.
   */
  @Override
  public ShareLocationManager get() {
    return newInstance(contextProvider.get(), deviceControllerProvider.get(), wifiConnectionManagerProvider.get(), systemStateManagerProvider.get(), deviceRepositoryProvider.get(), settingsEditorProvider.get());
  }
}

/*
 * Dagger-style factory that builds a SharedViewModel from six providers. The constructor only
 * stores the providers; nothing is resolved until get() runs. Each get() call pulls a fresh value
 * from every provider and passes them to createPresenter, so every call returns a new
 * SharedViewModel and nothing is cached here. Callers that already hold the six dependencies can
 * call createPresenter directly and skip the providers.
 */
package app.di;

import app.alerts.AudioAlertsHandler;
import app.alerts.VibrationAlertHandler;
import app.device.SettingsEditor;
import app.radar.systemstate.SystemStateManager;
import app.systemmessage.SystemMessageManager;

import com.garmin.android.apps.variamobile.presentation.SharedViewModel;

import devicemanager.DeviceManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterProvider implements Factory<SharedViewModel> {
  private final Provider<DeviceManager2> deviceProvider;

  private final Provider<SystemStateManager> settingsProvider;

  private final Provider<SystemMessageManager> databaseProvider;

  private final Provider<SettingsEditor> userProvider;

  private final Provider<AudioAlertsHandler> sensorProvider;

  private final Provider<VibrationAlertHandler> sessionProvider;

  public PresenterProvider(Provider<DeviceManager2> deviceProvider,
      Provider<SystemStateManager> settingsProvider,
      Provider<SystemMessageManager> databaseProvider,
      Provider<SettingsEditor> userProvider,
      Provider<AudioAlertsHandler> sensorProvider,
      Provider<VibrationAlertHandler> sessionProvider) {
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
    this.databaseProvider = databaseProvider;
    this.userProvider = userProvider;
    this.sensorProvider = sensorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SharedViewModel get() {
    // Calls the providers in the order of the SharedViewModel constructor's parameters; changing
    // either order means changing both.
    return createPresenter(deviceProvider.get(), settingsProvider.get(), databaseProvider.get(), userProvider.get(), sensorProvider.get(), sessionProvider.get());
  }

  // Static entry point that does the same as the constructor, so callers can build the factory
  // without calling new.
  public static PresenterProvider create(Provider<DeviceManager2> deviceProvider,
      Provider<SystemStateManager> settingsProvider,
      Provider<SystemMessageManager> databaseProvider,
      Provider<SettingsEditor> userProvider,
      Provider<AudioAlertsHandler> sensorProvider,
      Provider<VibrationAlertHandler> sessionProvider) {
    return new PresenterProvider(deviceProvider, settingsProvider, databaseProvider, userProvider, sensorProvider, sessionProvider);
  }

  // Builds one SharedViewModel from ready instances, passing each argument through unchanged in
  // constructor order.
  public static SharedViewModel createPresenter(DeviceManager2 deviceManager,
      SystemStateManager systemStateManager, SystemMessageManager systemMessageManager,
      SettingsEditor settingsEditor, AudioAlertsHandler audioAlertsHandler,
      VibrationAlertHandler vibrationAlertsHandler) {
    return new SharedViewModel(deviceManager, systemStateManager, systemMessageManager, settingsEditor, audioAlertsHandler, vibrationAlertsHandler);
  }
}

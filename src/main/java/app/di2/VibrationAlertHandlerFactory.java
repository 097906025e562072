package app.di2;

import app.alerts.VibrationAlertHandler;
import app.alerts.VibrationHandler;
import app.device.SettingsEditor;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the radar alerts' vibrations on each get() from the graph's providers. */
public final class VibrationAlertHandlerFactory implements Factory<VibrationAlertHandler> {
  private final Provider<SettingsEditor> settingsEditorProvider;
  private final Provider<VibrationHandler> vibrationHandlerProvider;

  /**
   * The two providers have distinct types, so swapping them fails to compile.
   */
  public VibrationAlertHandlerFactory(Provider<SettingsEditor> settingsEditorProvider, Provider<VibrationHandler> vibrationHandlerProvider) {
    this.settingsEditorProvider = settingsEditorProvider;
    this.vibrationHandlerProvider = vibrationHandlerProvider;
  }

  public static VibrationAlertHandlerFactory create(Provider<SettingsEditor> settingsEditorProvider, Provider<VibrationHandler> vibrationHandlerProvider) {
    return new VibrationAlertHandlerFactory(settingsEditorProvider, vibrationHandlerProvider);
  }

  public static VibrationAlertHandler newInstance(SettingsEditor settingsEditor, VibrationHandler vibrationHandler) {
    return new VibrationAlertHandler(settingsEditor, vibrationHandler);
  }

  /**
   * Each call asks the settings editor provider, then the vibration handler provider, and builds a
   * new VibrationAlertHandler; nothing here caches it.
   */
  @Override
  public VibrationAlertHandler get() {
    return newInstance(settingsEditorProvider.get(), vibrationHandlerProvider.get());
  }
}

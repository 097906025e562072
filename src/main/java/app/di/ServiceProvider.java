/*
 * Dagger-style factory for AppFlowViewModel. It stores four providers and, on every get() call,
 * pulls one value from each and passes them to createService. Each call therefore yields a new
 * AppFlowViewModel, and nothing is cached here.
 */
package app.di;

import app.device.SettingsEditor;
import app.device.StreamController;
import app.feedback.FeedbackLoopHandler;
import app.radar.systemstate.SystemStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements Factory<AppFlowViewModel> {
  private final Provider<SettingsEditor> userProvider;

  private final Provider<StreamController> zoneProvider;

  private final Provider<SystemStateManager> settingsProvider;

  private final Provider<FeedbackLoopHandler> sensorProvider;

  public ServiceProvider(Provider<SettingsEditor> userProvider,
      Provider<StreamController> zoneProvider,
      Provider<SystemStateManager> settingsProvider,
      Provider<FeedbackLoopHandler> sensorProvider) {
    this.userProvider = userProvider;
    this.zoneProvider = zoneProvider;
    this.settingsProvider = settingsProvider;
    this.sensorProvider = sensorProvider;
  }

  @Override
  public AppFlowViewModel get() {
    // The provider order must match createService's parameter order, which in turn matches the
    // AppFlowViewModel constructor.
    return createService(userProvider.get(), zoneProvider.get(), settingsProvider.get(), sensorProvider.get());
  }

  public static ServiceProvider create(Provider<SettingsEditor> userProvider,
      Provider<StreamController> zoneProvider,
      Provider<SystemStateManager> settingsProvider,
      Provider<FeedbackLoopHandler> sensorProvider) {
    return new ServiceProvider(userProvider, zoneProvider, settingsProvider, sensorProvider);
  }

  // Lets callers holding the four dependencies build the view model directly, without providers.
  public static AppFlowViewModel createService(SettingsEditor generalPreferenceRepository,
      StreamController zoneStreamer, SystemStateManager settingsManager,
      FeedbackLoopHandler sensorLoopController) {
    return new AppFlowViewModel(generalPreferenceRepository, zoneStreamer, settingsManager, sensorLoopController);
  }
}

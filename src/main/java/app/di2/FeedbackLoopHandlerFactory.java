package app.di2;

import app.device.SettingsEditor;
import app.feedback.FeedbackLoopHandler;
import app.radar.systemstate.SystemStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the feedback prompt's rules on each get() from the graph's providers. */
public final class FeedbackLoopHandlerFactory implements Factory<FeedbackLoopHandler> {
  /**
   * Both dependencies are looked up only when get() runs.
   */
  private final Provider<SettingsEditor> settingsEditorProvider;
  private final Provider<SystemStateManager> systemStateManagerProvider;

  public FeedbackLoopHandlerFactory(Provider<SettingsEditor> settingsEditorProvider, Provider<SystemStateManager> systemStateManagerProvider) {
    this.settingsEditorProvider = settingsEditorProvider;
    this.systemStateManagerProvider = systemStateManagerProvider;
  }

  public static FeedbackLoopHandlerFactory create(Provider<SettingsEditor> settingsEditorProvider, Provider<SystemStateManager> systemStateManagerProvider) {
    return new FeedbackLoopHandlerFactory(settingsEditorProvider, systemStateManagerProvider);
  }

  public static FeedbackLoopHandler newInstance(SettingsEditor settingsEditor, SystemStateManager systemStateManager) {
    // A new FeedbackLoopHandler each call; whether it shares its SettingsEditor with others
    // depends on that binding's scope.
    return new FeedbackLoopHandler(settingsEditor, systemStateManager);
  }

  @Override
  public FeedbackLoopHandler get() {
    return newInstance(settingsEditorProvider.get(), systemStateManagerProvider.get());
  }
}

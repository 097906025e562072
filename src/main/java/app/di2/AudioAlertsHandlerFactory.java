package app.di2;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.SoundPool;
import app.alerts.AudioAlertsHandler;
import app.device.SettingsEditor;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the radar alerts' sounds on each get() from the graph's providers. */
public final class AudioAlertsHandlerFactory implements Factory<AudioAlertsHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<SoundPool> soundPoolProvider;
  private final Provider<SettingsEditor> settingsEditorProvider;
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<AudioFocusRequest> audioFocusRequestProvider;

  /**
   * Holds providers rather than instances, so nothing is built until get().
   */
  public AudioAlertsHandlerFactory(Provider<Context> contextProvider, Provider<SoundPool> soundPoolProvider, Provider<SettingsEditor> settingsEditorProvider, Provider<AudioManager> audioManagerProvider, Provider<AudioFocusRequest> audioFocusRequestProvider) {
    this.contextProvider = contextProvider;
    this.soundPoolProvider = soundPoolProvider;
    this.settingsEditorProvider = settingsEditorProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.audioFocusRequestProvider = audioFocusRequestProvider;
  }

  public static AudioAlertsHandlerFactory create(Provider<Context> contextProvider, Provider<SoundPool> soundPoolProvider, Provider<SettingsEditor> settingsEditorProvider, Provider<AudioManager> audioManagerProvider, Provider<AudioFocusRequest> audioFocusRequestProvider) {
    return new AudioAlertsHandlerFactory(contextProvider, soundPoolProvider, settingsEditorProvider, audioManagerProvider, audioFocusRequestProvider);
  }

  /**
   * The argument order must match AudioAlertsHandler's constructor; all five arguments are passed
   * through unchanged.
   */
  public static AudioAlertsHandler newInstance(Context context, SoundPool soundPool, SettingsEditor settingsEditor, AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
    return new AudioAlertsHandler(context, soundPool, settingsEditor, audioManager, audioFocusRequest);
  }

  @Override
  public AudioAlertsHandler get() {
    // The providers are read in constructor order on every get(), so each call makes a new
    // handler. Whether the parts are shared depends on their graph scope.
    return newInstance(contextProvider.get(), soundPoolProvider.get(), settingsEditorProvider.get(), audioManagerProvider.get(), audioFocusRequestProvider.get());
  }
}

package app.di2;

import android.content.Context;
import android.media.AudioManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the system audio manager on each get() from the graph's providers. */
public final class AudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AudioManagerFactory create(Provider<Context> contextProvider) {
    return new AudioManagerFactory(contextProvider);
  }

  public static AudioManager newInstance(Context context) {
    // Looks up the platform service on each call; a null from getSystemService is returned as is.
    return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  @Override
  public AudioManager get() {
    return newInstance(contextProvider.get());
  }
}

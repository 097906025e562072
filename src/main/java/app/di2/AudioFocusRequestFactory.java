package app.di2;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import dagger.internal.Factory;

/** Makes the audio focus request of the radar alerts on each get() from the graph's providers. */
public final class AudioFocusRequestFactory implements Factory<AudioFocusRequest> {

  public static AudioFocusRequestFactory create() {
    return new AudioFocusRequestFactory();
  }

  public static AudioFocusRequest newInstance() {
    // Requests transient focus that lets other audio duck. It uses the same attributes constant as
    // SoundPoolFactory.
    return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).setAudioAttributes(SoundPoolFactory.ALERT_AUDIO).build();
  }

  @Override
  public AudioFocusRequest get() {
    return newInstance();
  }
}

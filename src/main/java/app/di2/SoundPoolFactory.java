package app.di2;

import android.media.AudioAttributes;
import android.media.SoundPool;
import dagger.internal.Factory;

/** Makes the sound pool of the radar alert sounds on each get() from the graph's providers. */
public final class SoundPoolFactory implements Factory<SoundPool> {

  /** The alerts play as sonification over other audio. */
  static final AudioAttributes ALERT_AUDIO = new AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
      .build();

  public static SoundPoolFactory create() {
    return new SoundPoolFactory();
  }

  /**
   * At most one stream plays at a time, so alert sounds never overlap. Each call builds a new pool
   * that holds native resources until release().
   */
  public static SoundPool newInstance() {
    return new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(ALERT_AUDIO).build();
  }

  @Override
  public SoundPool get() {
    return newInstance();
  }
}

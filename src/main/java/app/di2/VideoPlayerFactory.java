package app.di2;

import com.garmin.android.lib.video.DefaultVideoPlayer;
import com.garmin.android.lib.video.VideoPlayer;

import dagger.internal.Factory;

/** Makes a new video player (the camera set-up's live view) on each get(). */
public final class VideoPlayerFactory implements Factory<VideoPlayer> {

  public static VideoPlayerFactory create() {
    return new VideoPlayerFactory();
  }

  /**
   * Every call builds a separate DefaultVideoPlayer, so each get() yields a player of its own.
   */
  @Override
  public VideoPlayer get() {
    return new DefaultVideoPlayer();
  }
}

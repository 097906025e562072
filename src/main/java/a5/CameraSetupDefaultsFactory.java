package a5;

import com.garmin.android.lib.video.DefaultVideoPlayer;
import com.garmin.android.lib.video.VideoPlayer;

import dagger.internal.Factory;

/**
 * Supplies the camera setup screen's live-preview player: a fresh player for each view model.
 */
public final class CameraSetupDefaultsFactory implements Factory<VideoPlayer> {
    private static final CameraSetupDefaultsFactory INSTANCE = new CameraSetupDefaultsFactory();

    @Override
    public VideoPlayer get() {
        return provideVideoPlayer();
    }

    public static CameraSetupDefaultsFactory create() {
        return INSTANCE;
    }

    public static VideoPlayer provideVideoPlayer() {
        return new DefaultVideoPlayer();
    }
}

package app.di2;

import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new VideoRecordingViewModel on each get() from the graph's providers. */
public final class VideoRecordingViewModelFactory implements Factory<VideoRecordingViewModel> {
  /**
   * Kept as a provider so the device manager is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public VideoRecordingViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static VideoRecordingViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new VideoRecordingViewModelFactory(deviceManager2Provider);
  }

  /**
   * Each call builds a new view model; nothing here caches it.
   */
  @Override
  public VideoRecordingViewModel get() {
    return new VideoRecordingViewModel(deviceManager2Provider.get());
  }
}

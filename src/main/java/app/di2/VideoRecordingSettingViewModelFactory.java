package app.di2;

import com.garmin.android.apps.variamobile.presentation.menu.VideoRecordingSettingViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new VideoRecordingSettingViewModel on each get() from the graph's providers. */
public final class VideoRecordingSettingViewModelFactory implements Factory<VideoRecordingSettingViewModel> {
  /**
   * Kept as a provider so the device manager is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public VideoRecordingSettingViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static VideoRecordingSettingViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new VideoRecordingSettingViewModelFactory(deviceManager2Provider);
  }

  /**
   * Each call builds a new view model from the current device manager; nothing here caches it.
   */
  @Override
  public VideoRecordingSettingViewModel get() {
    return new VideoRecordingSettingViewModel(deviceManager2Provider.get());
  }
}

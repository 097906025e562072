package app.di2;

import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureViewModel;
import dagger.internal.Factory;
import devicemanager.DeviceManager2;
import javax.inject.Provider;

/** Makes a new PhotoCaptureViewModel on each get() from the graph's providers. */
public final class PhotoCaptureViewModelFactory implements Factory<PhotoCaptureViewModel> {
  /**
   * Kept as a provider so the device manager is looked up only when get() runs.
   */
  private final Provider<DeviceManager2> deviceManager2Provider;

  public PhotoCaptureViewModelFactory(Provider<DeviceManager2> deviceManager2Provider) {
    this.deviceManager2Provider = deviceManager2Provider;
  }

  public static PhotoCaptureViewModelFactory create(Provider<DeviceManager2> deviceManager2Provider) {
    return new PhotoCaptureViewModelFactory(deviceManager2Provider);
  }

  /**
   * Each call builds a new view model; nothing here caches it.
   */
  @Override
  public PhotoCaptureViewModel get() {
    return new PhotoCaptureViewModel(deviceManager2Provider.get());
  }
}

package app.storage;

import android.content.Context;
import app.network.api.DeviceApi;
import app.network.api.SoftwareUpdateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the file downloader (camera media and update files) on each get() from the graph's providers. */
public final class StorageServiceFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;
  private final Provider<DeviceApi> deviceApiProvider;
  private final Provider<SoftwareUpdateApi> softwareUpdateApiProvider;

  /**
   * The providers are only stored here, so nothing is built before get().
   */
  public StorageServiceFactory(Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider, Provider<SoftwareUpdateApi> softwareUpdateApiProvider) {
    this.contextProvider = contextProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.softwareUpdateApiProvider = softwareUpdateApiProvider;
  }

  public static StorageServiceFactory create(Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider, Provider<SoftwareUpdateApi> softwareUpdateApiProvider) {
    return new StorageServiceFactory(contextProvider, deviceApiProvider, softwareUpdateApiProvider);
  }

  /**
   * A single DefaultHttpFileDownloader gets both the device API and the software-update API, so
   * one downloader serves camera media and update files.
   */
  public static DownloadManager newInstance(Context context, DeviceApi deviceApi, SoftwareUpdateApi softwareUpdateApi) {
    return new DefaultHttpFileDownloader(context, deviceApi, softwareUpdateApi);
  }

  @Override
  public DownloadManager get() {
    // Each get() builds a new downloader from the providers' values at that moment.
    return newInstance(contextProvider.get(), deviceApiProvider.get(), softwareUpdateApiProvider.get());
  }
}

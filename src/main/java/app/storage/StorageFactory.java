package app.storage;

import app.network.api.DeviceApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the file uploader to the camera on each get() from the graph's providers. */
public final class StorageFactory implements Factory<HttpFileUploader2> {
  private final Provider<DeviceApi> deviceApiProvider;

  public StorageFactory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  public static StorageFactory create(Provider<DeviceApi> deviceApiProvider) {
    return new StorageFactory(deviceApiProvider);
  }

  /**
   * Builds an HttpFileUploader, which callers see only as HttpFileUploader2.
   */
  public static HttpFileUploader2 newInstance(DeviceApi deviceApi) {
    return new HttpFileUploader(deviceApi);
  }

  @Override
  public HttpFileUploader2 get() {
    // A new uploader is built on every get() unless the graph scopes it.
    return newInstance(deviceApiProvider.get());
  }
}

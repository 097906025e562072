package app.di2;

import app.network.api.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Makes the camera's HTTP API; every call names its full URL (the camera's address comes from discovery), so the base URL is never used. */
public final class DeviceApiFactory implements Factory<DeviceApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DeviceApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DeviceApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DeviceApiFactory(okHttpClientProvider);
  }

  /**
   * Retrofit throws if no base URL is set or if its path doesn't end in "/", so a placeholder is
   * still required.
   */
  public static DeviceApi newInstance(OkHttpClient okHttpClient) {
    return new Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DeviceApi.class);
  }

  @Override
  public DeviceApi get() {
    // Builds a new Retrofit and API proxy on every call; sharing one needs a scoped binding.
    return newInstance(okHttpClientProvider.get());
  }
}

package app.di2;

import app.network.api.ServerSettings;
import app.network.api.SoftwareUpdateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Makes the software-update server's API at the base URL the settings give. */
public final class SoftwareUpdateApiFactory implements Factory<SoftwareUpdateApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SoftwareUpdateApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static SoftwareUpdateApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new SoftwareUpdateApiFactory(okHttpClientProvider);
  }

  /**
   * The base URL is read on each call, so a changed setting reaches only APIs built afterwards;
   * Retrofit rejects one whose path lacks a trailing "/". Requests go through the given client and
   * its interceptors.
   */
  public static SoftwareUpdateApi newInstance(OkHttpClient okHttpClient) {
    return new Retrofit.Builder()
        .baseUrl(ServerSettings.getSoftwareUpdateBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SoftwareUpdateApi.class);
  }

  @Override
  public SoftwareUpdateApi get() {
    return newInstance(okHttpClientProvider.get());
  }
}

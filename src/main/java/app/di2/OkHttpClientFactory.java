package app.di2;

import app.http.interceptor.ClientHeadersInterceptor;
import app.http.interceptor.NumericHostInterceptor;
import app.radar.systemstate.SystemStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Makes the HTTP client of the camera's and the servers' APIs: requests fail fast when there is no
 * network (numeric hosts, such as the camera's, pass), and the API host gets the client headers.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SystemStateManager> systemStateManagerProvider;

  public OkHttpClientFactory(Provider<SystemStateManager> systemStateManagerProvider) {
    this.systemStateManagerProvider = systemStateManagerProvider;
  }

  public static OkHttpClientFactory create(Provider<SystemStateManager> systemStateManagerProvider) {
    return new OkHttpClientFactory(systemStateManagerProvider);
  }

  /**
   * OkHttp runs application interceptors in the order added, so NumericHostInterceptor sees each
   * request first; if it fails the request, ClientHeadersInterceptor never runs. Each call builds
   * a separate client with its own connection pool.
   */
  public static OkHttpClient newInstance(SystemStateManager systemStateManager) {
    return new OkHttpClient.Builder()
        .addInterceptor(new NumericHostInterceptor(systemStateManager))
        .addInterceptor(new ClientHeadersInterceptor())
        .build();
  }

  @Override
  public OkHttpClient get() {
    return newInstance(systemStateManagerProvider.get());
  }
}

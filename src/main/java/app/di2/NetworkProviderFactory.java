package app.di2;

import android.content.Context;
import app.radar.systemstate.NetworkController;
import app.radar.systemstate.NetworkProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the network state controller on each get() from the graph's providers. */
public final class NetworkProviderFactory implements Factory<NetworkProvider> {
  /**
   * Kept as a provider so the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public NetworkProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkProviderFactory create(Provider<Context> contextProvider) {
    return new NetworkProviderFactory(contextProvider);
  }

  /**
   * Builds a new NetworkController on every call; nothing here caches it.
   */
  public static NetworkProvider newInstance(Context context) {
    return new NetworkController(context);
  }

  @Override
  public NetworkProvider get() {
    return newInstance(contextProvider.get());
  }
}

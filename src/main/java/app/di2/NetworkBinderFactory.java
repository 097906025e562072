package app.di2;

import android.content.Context;
import app.radar.systemstate.ProcessToNetworkBinder;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the binder of the process to the camera's network on each get() from the graph's providers. */
public final class NetworkBinderFactory implements Factory<ProcessToNetworkBinder> {
  private final Provider<Context> contextProvider;

  public NetworkBinderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkBinderFactory create(Provider<Context> contextProvider) {
    return new NetworkBinderFactory(contextProvider);
  }

  /**
   * Returns the concrete class, with no interface in between, so callers are tied to
   * ProcessToNetworkBinder itself.
   */
  public static ProcessToNetworkBinder newInstance(Context context) {
    return new ProcessToNetworkBinder(context);
  }

  @Override
  public ProcessToNetworkBinder get() {
    // A new ProcessToNetworkBinder on every call; sharing one needs a scoped binding.
    return newInstance(contextProvider.get());
  }
}

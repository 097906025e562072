package app.di2;

import android.content.Context;
import android.os.Build;
import app.radar.systemstate.LegacyWiFiConnectionEstablisher;
import app.radar.systemstate.ModernWiFiConnectionEstablisher;
import app.radar.systemstate.ProcessToNetworkBinder;
import app.radar.systemstate.WifiConnectionEstablisher;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the Wi-Fi connection establisher for this Android version on each get() from the graph's providers. */
public final class WifiConnectionEstablisherFactory implements Factory<WifiConnectionEstablisher> {
  private final Provider<Context> contextProvider;
  private final Provider<ProcessToNetworkBinder> networkBinderProvider;

  public WifiConnectionEstablisherFactory(Provider<Context> contextProvider, Provider<ProcessToNetworkBinder> networkBinderProvider) {
    this.contextProvider = contextProvider;
    this.networkBinderProvider = networkBinderProvider;
  }

  public static WifiConnectionEstablisherFactory create(Provider<Context> contextProvider, Provider<ProcessToNetworkBinder> networkBinderProvider) {
    return new WifiConnectionEstablisherFactory(contextProvider, networkBinderProvider);
  }

  public static WifiConnectionEstablisher newInstance(Context context, ProcessToNetworkBinder networkBinder) {
    // Android 10 (Q) and later get the modern establisher and earlier versions the legacy one,
    // decided on each call from the running OS.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ? new ModernWiFiConnectionEstablisher(context, networkBinder)
        : new LegacyWiFiConnectionEstablisher(context, networkBinder);
  }

  @Override
  public WifiConnectionEstablisher get() {
    // Each get() asks both providers again and builds a new establisher; nothing is cached here.
    return newInstance(contextProvider.get(), networkBinderProvider.get());
  }
}

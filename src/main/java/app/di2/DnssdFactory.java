package app.di2;

import android.content.Context;

import com.github.druk.dnssd.DNSSD;
import com.github.druk.dnssd.DNSSDEmbedded;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the DNS-SD client through which the camera's HTTP service is found on its Wi-Fi. */
public final class DnssdFactory implements Factory<DNSSD> {
  private final Provider<Context> contextProvider;

  public DnssdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DnssdFactory create(Provider<Context> contextProvider) {
    return new DnssdFactory(contextProvider);
  }

  @Override
  public DNSSD get() {
    // Each call makes a separate DNSSDEmbedded from the given Context; sharing one requires a
    // scoped binding.
    return new DNSSDEmbedded(contextProvider.get());
  }
}

package app.di2;

import ble.scan.DnssdServiceDiscoverer;
import ble.scan.ServiceDiscoverer;

import com.github.druk.dnssd.DNSSD;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the network service discoverer (DNS-SD) that finds the camera's HTTP service. */
public final class ServiceDiscovererFactory implements Factory<ServiceDiscoverer> {
  private final Provider<DNSSD> dnssdProvider;

  public ServiceDiscovererFactory(Provider<DNSSD> dnssdProvider) {
    this.dnssdProvider = dnssdProvider;
  }

  public static ServiceDiscovererFactory create(Provider<DNSSD> dnssdProvider) {
    return new ServiceDiscovererFactory(dnssdProvider);
  }

  /**
   * Each call wraps the provider's current DNSSD in a new DnssdServiceDiscoverer; nothing here
   * caches the discoverer.
   */
  @Override
  public ServiceDiscoverer get() {
    return new DnssdServiceDiscoverer(dnssdProvider.get());
  }
}

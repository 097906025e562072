// Stand-in for the DNS-SD library com.github.druk.dnssd (no registry serves it): a running operation.
package com.github.druk.dnssd;

public interface DNSSDService {
    void stop();
}

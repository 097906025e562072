// Stand-in for the DNS-SD library com.github.druk.dnssd (no registry serves it): the failure
// callback every listener has.
package com.github.druk.dnssd;

public interface BaseListener {
    void operationFailed(DNSSDService service, int errorCode);
}

// Stand-in for the DNS-SD library com.github.druk.dnssd (no registry serves it): the DNSSD the app creates,
// working through org.jmdns:jmdns (see DNSSD).
package com.github.druk.dnssd;

import android.content.Context;

public class DNSSDEmbedded extends DNSSD {
    public DNSSDEmbedded(Context context) {
    }
}

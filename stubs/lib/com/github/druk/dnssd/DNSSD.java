// Stand-in for the DNS-SD library com.github.druk.dnssd (no registry serves it). Only the members the app calls
// (browse, resolve, queryRecord); the multicast-DNS work is handed to org.jmdns:jmdns, bound to this machine's
// loopback address unless the system property "dnssd.bind" names another. Callbacks arrive on the main thread,
// as the app's listeners expect.
package com.github.druk.dnssd;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

public abstract class DNSSD {
    static final int ERR_UNKNOWN = -65537;
    static final int ERR_NO_SUCH_RECORD = -65554;
    static final int ERR_TIMEOUT = -65568;
    private static final int RR_TYPE_A = 1;
    private static final int RR_TYPE_AAAA = 28;
    private static final int RR_CLASS_IN = 1;
    private static final long RESOLVE_TIMEOUT_MS = 6000;
    private static final int TTL = 120;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "dnssd");
        t.setDaemon(true);
        return t;
    });
    /** Addresses of the hosts that resolved services named, keyed by host name, for queryRecord. */
    private final Map<String, List<InetAddress>> hosts = new ConcurrentHashMap<>();
    private JmDNS jmdns;

    protected DNSSD() {
    }

    private synchronized JmDNS jmdns() throws IOException {
        if (jmdns == null) {
            String bind = System.getProperty("dnssd.bind");
            InetAddress address = bind == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(bind);
            jmdns = JmDNS.create(address, "dnssd-client");
        }
        return jmdns;
    }

    public DNSSDService browse(String regType, BrowseListener listener) {
        String type = qualified(regType, "local.");
        Operation op = new Operation();
        ServiceListener serviceListener = new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
                op.post(() -> listener.serviceFound(op, 0, 0, event.getName(), regTypeOf(event.getType()), "local."));
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
                op.post(() -> listener.serviceLost(op, 0, 0, event.getName(), regTypeOf(event.getType()), "local."));
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
            }
        };
        op.onStop = () -> {
            try {
                jmdns().removeServiceListener(type, serviceListener);
            } catch (IOException ignored) {
            }
        };
        executor.execute(() -> {
            try {
                jmdns().addServiceListener(type, serviceListener);
            } catch (IOException e) {
                op.post(() -> listener.operationFailed(op, ERR_UNKNOWN));
            }
        });
        return op;
    }

    public DNSSDService resolve(int flags, int ifIndex, String serviceName, String regType, String domain,
            ResolveListener listener) {
        String type = qualified(regType, domain == null ? "local." : domain);
        Operation op = new Operation();
        executor.execute(() -> {
            ServiceInfo info;
            try {
                // This resolve reports once: a result, or ERR_TIMEOUT after 6 s. The library's
                // resolve keeps running until it is stopped.
                info = jmdns().getServiceInfo(type, serviceName, RESOLVE_TIMEOUT_MS);
            } catch (IOException e) {
                op.post(() -> listener.operationFailed(op, ERR_UNKNOWN));
                return;
            }
            if (info == null || info.getPort() == 0 || info.getServer() == null) {
                op.post(() -> listener.operationFailed(op, ERR_TIMEOUT));
                return;
            }
            List<InetAddress> addresses = new ArrayList<>();
            Collections.addAll(addresses, info.getInet4Addresses());
            Collections.addAll(addresses, info.getInet6Addresses());
            hosts.put(hostKey(info.getServer()), addresses);
            Map<String, String> txt = new HashMap<>();
            for (Enumeration<String> names = info.getPropertyNames(); names.hasMoreElements(); ) {
                String name = names.nextElement();
                txt.put(name, info.getPropertyString(name));
            }
            op.post(() -> listener.serviceResolved(op, flags, ifIndex, info.getQualifiedName(), info.getServer(),
                    info.getPort(), txt));
        });
        return op;
    }

    public DNSSDService queryRecord(int flags, int ifIndex, String fullName, int rrtype, int rrclass,
            QueryListener listener) {
        Operation op = new Operation();
        executor.execute(() -> {
            // Answers come only from hosts that an earlier resolve on this same DNSSD cached;
            // nothing is asked on the network, unlike the library's queryRecord.
            List<InetAddress> addresses = fullName == null ? null : hosts.get(hostKey(fullName));
            List<byte[]> answers = new ArrayList<>();
            if (addresses != null && rrclass == RR_CLASS_IN) {
                for (InetAddress address : addresses) {
                    if ((rrtype == RR_TYPE_A && address instanceof Inet4Address)
                            || (rrtype == RR_TYPE_AAAA && address instanceof Inet6Address)) {
                        answers.add(address.getAddress());
                    }
                }
            }
            if (answers.isEmpty()) {
                op.post(() -> listener.operationFailed(op, ERR_NO_SUCH_RECORD));
                return;
            }
            for (byte[] rdata : answers) {
                op.post(() -> listener.queryAnswered(op, flags, ifIndex, fullName, rrtype, rrclass, rdata, TTL));
            }
        });
        return op;
    }

    /** "_x._tcp" or "_x._tcp." plus the domain, as jmdns names a type: "_x._tcp.local.". */
    private static String qualified(String regType, String domain) {
        String type = regType.endsWith(".") ? regType : regType + ".";
        if (type.endsWith("." + domain)) {
            return type;
        }
        return type + (domain.endsWith(".") ? domain : domain + ".");
    }

    /** "_x._tcp.local." as the library reports a browse result's type: "_x._tcp.". */
    private static String regTypeOf(String type) {
        return type.endsWith("local.") ? type.substring(0, type.length() - "local.".length()) : type;
    }

    private static String hostKey(String host) {
        return (host.endsWith(".") ? host : host + ".").toLowerCase(java.util.Locale.ROOT);
    }

    /** One running browse, resolve or query; once stopped, none of its callbacks is delivered. */
    private final class Operation implements DNSSDService {
        private volatile boolean stopped;
        private volatile Runnable onStop;

        void post(Runnable callback) {
            main.post(() -> {
                if (!stopped) {
                    callback.run();
                }
            });
        }

        @Override
        public void stop() {
            if (!stopped) {
                stopped = true;
                Runnable stop = onStop;
                if (stop != null) {
                    executor.execute(stop);
                }
            }
        }
    }
}

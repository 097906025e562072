// Stand-in for the vendor's log and analytics upload server. It listens on 127.0.0.1 on a port of its own and
// stores what the app uploads in a folder: support logs (POST Rce/ProtobufApi/analytics/logs/{referenceCode}) as
// logs/<referenceCode>, analytics event batches (POST Rce/ProtobufApi/ApplicationService/ReportGenericAnalyticEvents)
// as analytics/<n>.pb, each body as it came.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadServer implements AutoCloseable {
    private static final String LOGS = "/Rce/ProtobufApi/analytics/logs/";
    private static final String EVENTS = "/Rce/ProtobufApi/ApplicationService/ReportGenericAnalyticEvents";

    private final File folder;
    private final HttpServer server;
    private final AtomicInteger batches = new AtomicInteger();

    public UploadServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to point the app's upload settings at. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
                + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File target = null;
            if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(LOGS)) {
                target = CameraServer.inside(new File(folder, "logs"), path.substring(LOGS.length()));
            } else if ("POST".equals(exchange.getRequestMethod()) && EVENTS.equals(path)) {
                target = new File(folder, "analytics/" + batches.incrementAndGet() + ".pb");
            }
            if (target == null) {
                CameraServer.send(exchange, 404, new byte[0], null);
                return;
            }
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), exchange.getRequestBody().readAllBytes());
            CameraServer.send(exchange, 200, new byte[0], null);
        } finally {
            exchange.close();
        }
    }
}

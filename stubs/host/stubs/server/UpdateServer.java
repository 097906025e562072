// Stand-in for the vendor's software-update server. It listens on 127.0.0.1 on a port of its own and answers the
// update check (by product and current version, or by the device XML the app posts) from a folder of update
// files laid out as <root>/<part number>/<version>/<install path...>/<file>, and serves those files by GET.
// Versions are compared as numbers ("2.60" and "260" are the same version).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class UpdateServer implements AutoCloseable {
    private static final Pattern CHECK = Pattern.compile(
            "/api/device-software/v1/devices/([^/]+)/products/([^/]+)/versions/([^/]+)/updates");
    private static final String SUBMIT = "/api/device-software/v1/updates";
    private static final String FILES = "/files/";

    private final File root;
    private final HttpServer server;

    public UpdateServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to point the app's update-server setting at. */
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
            Matcher check = CHECK.matcher(path);
            if ("GET".equals(exchange.getRequestMethod()) && check.matches()) {
                answer(exchange, check.group(2), check.group(3));
            } else if ("POST".equals(exchange.getRequestMethod()) && SUBMIT.equals(path)) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String xml = JsonParser.parseString(body).getAsJsonObject().get("garminDeviceXML").getAsString();
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
                answer(exchange, text(document, "PartNumber"), text(document, "SoftwareVersion"));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(FILES)) {
                File file = CameraServer.inside(root, path.substring(FILES.length()));
                if (file == null || !file.isFile()) {
                    CameraServer.send(exchange, 404, new byte[0], null);
                } else {
                    exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, file.length());
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file.toPath(), out);
                    }
                }
            } else {
                CameraServer.send(exchange, 404, new byte[0], null);
            }
        } catch (Exception e) {
            CameraServer.send(exchange, 400, new byte[0], null);
        } finally {
            exchange.close();
        }
    }

    /** Every version of the product newer than the current one, with each of its files. */
    private void answer(HttpExchange exchange, String partNumber, String currentVersion) throws Exception {
        JsonArray updates = new JsonArray();
        File[] versions = partNumber == null ? null : new File(root, partNumber).listFiles(File::isDirectory);
        long current = versionValue(currentVersion);
        if (versions != null) {
            for (File version : versions) {
                if (versionValue(version.getName()) <= current) {
                    continue;
                }
                int order = 0;
                for (File file : filesUnder(version)) {
                    updates.add(update(version, file, ++order));
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("updates", updates);
        CameraServer.send(exchange, 200, response.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private JsonObject update(File version, File file, int order) throws IOException, NoSuchAlgorithmException {
        String relative = root.toURI().relativize(file.toURI()).getRawPath();
        String installPath = version.toURI().relativize(file.getParentFile().toURI()).getPath();
        byte[] bytes = Files.readAllBytes(file.toPath());
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));

        JsonObject deliverable = new JsonObject();
        deliverable.addProperty("downloadUrl", baseUrl() + FILES.substring(1) + relative);
        deliverable.addProperty("md5", md5);
        deliverable.addProperty("sizeInBytes", bytes.length);
        JsonObject installation = new JsonObject();
        installation.addProperty("path", installPath.endsWith("/")
                ? installPath.substring(0, installPath.length() - 1) : installPath);
        installation.addProperty("fileName", file.getName());
        installation.addProperty("order", order);
        installation.addProperty("isProductInstalled", false);
        installation.addProperty("isRestartRequired", true);
        JsonObject note = new JsonObject();
        note.addProperty("version", version.getName());
        JsonArray changeLog = new JsonArray();
        File notes = new File(version.getParentFile(), version.getName() + ".txt");
        if (notes.isFile()) {
            for (String line : Files.readAllLines(notes.toPath())) {
                if (!line.isBlank()) {
                    changeLog.add(line);
                }
            }
        }
        note.add("changeLog", changeLog);
        JsonArray notesList = new JsonArray();
        notesList.add(note);

        JsonObject update = new JsonObject();
        update.addProperty("version", version.getName());
        update.addProperty("description", file.getName());
        update.addProperty("severity", "Recommended");
        update.add("releaseNotes", notesList);
        update.addProperty("eulaUrl", "");
        update.add("deliverable", deliverable);
        update.add("installation", installation);
        update.addProperty("releaseState", "Live");
        update.addProperty("releaseDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .format(new Date(version.lastModified())));
        return update;
    }

    private static java.util.List<File> filesUnder(File folder) {
        java.util.List<File> files = new java.util.ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            java.util.Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory()) {
                    files.addAll(filesUnder(child));
                } else {
                    files.add(child);
                }
            }
        }
        return files;
    }

    private static String text(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /** "2.60" and "260" both give 260; an unreadable version gives -1. */
    static long versionValue(String version) {
        try {
            return version.contains(".") ? Math.round(Double.parseDouble(version) * 100) : Long.parseLong(version);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}

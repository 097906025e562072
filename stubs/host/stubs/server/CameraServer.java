// Stand-in for the camera's own HTTP server on its Wi-Fi network. It listens on 127.0.0.1 on a port of its own,
// answers the JSON commands the app posts to /virb (status, deviceInfo, mediaList, deleteFile) from a folder of
// real media files, serves those files by GET, stores files PUT to it in an upload folder, and announces itself
// over DNS-SD (jmdns on the loopback address) as the camera's service type.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

public final class CameraServer implements AutoCloseable {
    public static final String SERVICE_TYPE = "_garmin-virb._tcp.local.";
    private static final String[] SUBTYPES = {"saved", "unsaved", "incident"};

    private final File mediaDir;
    private final File uploadDir;
    private final HttpServer server;
    private JmDNS jmdns;

    /** What deviceInfo answers; status answers state and battery. Settable while it runs. */
    public volatile String model = "Camera";
    public volatile String partNumber = "006-B0000-00";
    public volatile int firmware = 100;
    public volatile long deviceId = 1L;
    public volatile String macAddress = "00:00:00:00:00:00";
    public volatile String type = "camera";
    public volatile String state = "idle";
    public volatile float batteryLevel = 100f;
    public volatile int batteryChargingState = 0;
    public volatile int apiMin = 1;
    public volatile int apiMax = 1;

    /**
     * @param mediaDir media files, at the top or in the subfolders saved/, unsaved/ and incident/ (their subtype;
     *                 files at the top are "saved"); a video's thumbnail is a .jpg of the same name beside it
     * @param uploadDir where files PUT to the server are stored, under the path they were PUT to
     */
    public CameraServer(File mediaDir, File uploadDir) throws IOException {
        this.mediaDir = mediaDir;
        this.uploadDir = uploadDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String host() {
        return server.getAddress().getAddress().getHostAddress();
    }

    /** Announces the server over DNS-SD under the given service name, as the camera does on its network. */
    public synchronized void advertise(String serviceName) throws IOException {
        if (jmdns == null) {
            jmdns = JmDNS.create(InetAddress.getLoopbackAddress(), "camera");
        }
        jmdns.registerService(ServiceInfo.create(SERVICE_TYPE, serviceName, port(), "path=/virb"));
    }

    /** Stops announcing the server over DNS-SD (the camera's Wi-Fi went off). */
    public synchronized void withdraw() {
        if (jmdns != null) {
            jmdns.unregisterAllServices();
        }
    }

    @Override
    public synchronized void close() throws IOException {
        if (jmdns != null) {
            jmdns.unregisterAllServices();
            jmdns.close();
            jmdns = null;
        }
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            switch (exchange.getRequestMethod()) {
                case "POST":
                    if ("/virb".equals(path)) {
                        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                        send(exchange, 200, command(JsonParser.parseString(body).getAsJsonObject()).toString()
                                .getBytes(StandardCharsets.UTF_8), "application/json");
                    } else {
                        send(exchange, 404, new byte[0], null);
                    }
                    break;
                case "GET":
                    File file = inside(mediaDir, path);
                    if (file == null || !file.isFile()) {
                        send(exchange, 404, new byte[0], null);
                    } else {
                        exchange.getResponseHeaders().add("Content-Type", contentType(file.getName()));
                        exchange.sendResponseHeaders(200, file.length());
                        try (OutputStream out = exchange.getResponseBody()) {
                            Files.copy(file.toPath(), out);
                        }
                    }
                    break;
                case "PUT":
                    File target = inside(uploadDir, path);
                    if (target == null || path.endsWith("/")) {
                        send(exchange, 400, new byte[0], null);
                    } else {
                        target.getParentFile().mkdirs();
                        try (InputStream in = exchange.getRequestBody()) {
                            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        send(exchange, 200, new byte[0], null);
                    }
                    break;
                default:
                    send(exchange, 405, new byte[0], null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, new byte[0], null);
        } finally {
            exchange.close();
        }
    }

    private JsonObject command(JsonObject request) {
        JsonObject response = new JsonObject();
        String command = request.has("command") ? request.get("command").getAsString() : "";
        switch (command) {
            case "status":
                response.addProperty("result", 1);
                response.addProperty("state", state);
                response.addProperty("apiMin", apiMin);
                response.addProperty("apiMax", apiMax);
                response.addProperty("batteryLevel", batteryLevel);
                response.addProperty("batteryChargingState", batteryChargingState);
                break;
            case "deviceInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("deviceId", deviceId);
                info.addProperty("firmware", firmware);
                info.addProperty("macAddress", macAddress);
                info.addProperty("model", model);
                info.addProperty("partNumber", partNumber);
                info.addProperty("type", type);
                JsonArray list = new JsonArray();
                list.add(info);
                response.addProperty("result", 1);
                response.add("deviceInfo", list);
                break;
            }
            case "mediaList":
                response.addProperty("result", 1);
                response.add("media", mediaList());
                break;
            case "deleteFile": {
                boolean all = request.has("files");
                if (all) {
                    for (JsonElement element : request.getAsJsonArray("files")) {
                        File file = inside(mediaDir, URI.create(element.getAsString()).getPath());
                        all &= file != null && file.isFile() && file.delete();
                    }
                }
                response.addProperty("result", all ? 1 : 0);
                break;
            }
            default:
                response.addProperty("result", 0);
        }
        return response;
    }

    private JsonArray mediaList() {
        JsonArray media = new JsonArray();
        List<File> folders = new ArrayList<>();
        folders.add(mediaDir);
        for (String subtype : SUBTYPES) {
            folders.add(new File(mediaDir, subtype));
        }
        for (File folder : folders) {
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            String subtype = folder.equals(mediaDir) ? "saved" : folder.getName();
            for (File file : files) {
                String kind = kind(file.getName());
                if (!file.isFile() || kind == null || ("photo".equals(kind) && isThumbnail(file))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("name", file.getName());
                item.addProperty("type", kind);
                item.addProperty("subtype", subtype);
                item.addProperty("url", url(file));
                File thumb = "video".equals(kind) ? new File(file.getParentFile(), base(file) + ".jpg") : file;
                if (thumb.isFile()) {
                    item.addProperty("thumbUrl", url(thumb));
                }
                item.addProperty("fileSize", file.length());
                item.addProperty("date", file.lastModified() / 1000);
                if ("video".equals(kind)) {
                    item.addProperty("duration", mp4Duration(file));
                    item.addProperty("lowResVideoPath", url(file)); // streamed by the app's player: the file itself
                }
                media.add(item);
            }
        }
        return media;
    }

    private boolean isThumbnail(File jpg) {
        for (String ext : new String[] {".mp4", ".mov", ".MP4", ".MOV"}) {
            if (new File(jpg.getParentFile(), base(jpg) + ext).isFile()) {
                return true;
            }
        }
        return false;
    }

    private String url(File file) {
        String relative = mediaDir.toURI().relativize(file.toURI()).getRawPath();
        return "http://" + host() + ":" + port() + "/" + relative;
    }

    private static String base(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static String kind(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".mp4") || lower.endsWith(".mov")) {
            return "video";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
            return "photo";
        }
        return null;
    }

    private static String contentType(String name) {
        String kind = kind(name);
        String lower = name.toLowerCase(Locale.ROOT);
        if ("video".equals(kind)) {
            return "video/mp4";
        }
        if ("photo".equals(kind)) {
            return lower.endsWith(".png") ? "image/png" : "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** Seconds from the movie header (moov/mvhd) of an MP4/MOV file, or -1 when it has none. */
    static float mp4Duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return boxDuration(in, 0, in.length());
        } catch (IOException e) {
            return -1f;
        }
    }

    private static float boxDuration(RandomAccessFile in, long start, long end) throws IOException {
        long position = start;
        while (position + 8 <= end) {
            in.seek(position);
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            int header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - position;
            }
            if (size < header) {
                return -1f;
            }
            if (type == 0x6d6f6f76) { // moov
                return boxDuration(in, position + header, position + size);
            }
            if (type == 0x6d766864) { // mvhd
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.skipBytes(16);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    in.skipBytes(8);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                }
                return timescale == 0 ? -1f : (float) duration / timescale;
            }
            position += size;
        }
        return -1f;
    }

    /** The file a request path names inside a folder, or null when it leads out of it. */
    static File inside(File root, String path) {
        try {
            File file = new File(root, path).getCanonicalFile();
            String rootPath = root.getCanonicalPath() + File.separator;
            return file.getPath().startsWith(rootPath) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    static void send(HttpExchange exchange, int code, byte[] body, String contentType) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().add("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

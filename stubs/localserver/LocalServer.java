// Stands in for the app's own web server (not available): a small replacement on the JDK's HTTP
// server, bound to 127.0.0.1. It serves the files under stubs/data by their request path (configs
// as <path> or <path>.json), each picture as /paint/<name>.zip zipped from stubs/data/pictures/<name>/,
// and a Date header on every answer (read by the server-time sync).
// Run: java stubs/localserver/LocalServer.java [port] [data dir]
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LocalServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer server;
    private final File dataDir;

    private LocalServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static LocalServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        LocalServer local = new LocalServer(http, dataDir.getCanonicalFile());
        http.createContext("/", local::handle);
        http.start();
        return local;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/paint/") && path.endsWith(".zip")) {
            File dir = resolve("pictures/" + path.substring("/paint/".length(), path.length() - ".zip".length()));
            if (dir != null && dir.isDirectory()) {
                body = zip(dir);
                type = "application/zip";
            }
        } else if (path.equals("/")) {
            body = new byte[0];
            type = "text/plain";
        } else {
            String relative = path.substring(1).replaceAll("/+$", "");
            File file = resolve(relative);
            if (file == null || !file.isFile()) {
                file = resolve(relative + ".json");
            }
            if (file != null && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            }
        }
        exchange.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            body = "{\"error\":\"not found\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(404, body.length);
        } else if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        } else {
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The file under the data folder, or null when the path leaves it. */
    private File resolve(String relative) throws IOException {
        File file = new File(dataDir, relative).getCanonicalFile();
        return file.getPath().startsWith(dataDir.getPath() + File.separator) ? file : null;
    }

    private static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            File[] files = dir.listFiles();
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    zip.write(Files.readAllBytes(file.toPath()));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        LocalServer local = start(port, data);
        System.out.println("Local server on http://127.0.0.1:" + local.port() + "/ serving " + data.getCanonicalPath());
    }
}

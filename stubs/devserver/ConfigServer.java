package devserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app-config server (the code names none): serves one config file at
 * /configs.json on 127.0.0.1, for runs and tests. The app reads its address from the preference
 * repository.Repository.CONFIG_URL_PREF_KEY (or the string resource config_url).
 *
 * From a test: ConfigServer server = ConfigServer.start(json); ... server.url(); server.stop().
 * From a shell: java ... devserver.ConfigServer path/to/configs.json [port]
 */
public final class ConfigServer {

    public static final String PATH = "/configs.json";

    private final HttpServer server;
    private volatile byte[] body;
    private volatile int status = 200;
    public final AtomicInteger requests = new AtomicInteger();

    private ConfigServer(int port, String json) throws IOException {
        this.body = json.getBytes(StandardCharsets.UTF_8);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            requests.incrementAndGet();
            final byte[] out = status == 200 ? body : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /** Starts a server on a free port serving json. */
    public static ConfigServer start(String json) throws IOException {
        return new ConfigServer(0, json);
    }

    public static ConfigServer start(int port, String json) throws IOException {
        return new ConfigServer(port, json);
    }

    public static ConfigServer startWithFile(int port, Path file) throws IOException {
        return new ConfigServer(port, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** Replaces the served config. */
    public void setConfig(String json) {
        this.body = json.getBytes(StandardCharsets.UTF_8);
    }

    /** Makes the server answer with another HTTP status (200 serves the config). */
    public void setStatus(int status) {
        this.status = status;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: ConfigServer <configs.json> [port]");
            System.exit(2);
        }
        final int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        final ConfigServer server = startWithFile(port, Paths.get(args[0]));
        System.out.println(server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}

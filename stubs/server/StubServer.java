// Stands in for the remote servers the app calls (GUIDE 7): a loopback HTTP server that answers
// <server>/<host>/<path> from the data file stubs/server/data/<host>/<path> where there is one (read relative to the
// working directory, the project root), v1.jinrishici.com/all.txt with a random line of its list, and the endpoints
// that do work in the *Endpoints classes beside it. Other paths: 404.
// start() points the app at it through the system property belvalix.server (read by http.HttpRequest.route).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class StubServer {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final String POEMS = "v1.jinrishici.com/all.txt";

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    public static StubServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StubServer::answer);
        server.start();
        StubServer stub = new StubServer(server);
        System.setProperty("belvalix.server", stub.url());
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Path file = DATA.resolve(path).normalize();
        if (path.equals(POEMS)) {
            List<String> lines = Files.readAllLines(DATA.resolve("v1.jinrishici.com/poems.txt"), StandardCharsets.UTF_8);
            send(exchange, 200, "text/plain; charset=utf-8",
                    lines.get(ThreadLocalRandom.current().nextInt(lines.size())).getBytes(StandardCharsets.UTF_8));
        } else if (file.startsWith(DATA) && Files.isRegularFile(file)) {
            String type = path.endsWith(".json") ? "application/json" : path.endsWith(".html") ? "text/html" : "text/plain";
            send(exchange, 200, type + "; charset=utf-8", Files.readAllBytes(file));
        } else if (LookupEndpoints.answer(exchange, path)) {
        } else if (MediaEndpoints.answer(exchange, path)) {
        } else if (FunEndpoints.answer(exchange, path)) {
        } else if (MainToolEndpoints.answer(exchange, path)) {
        } else if (MediaMissEndpoints.answer(exchange, path)) {
        } else if (PictureRemoteEndpoints.answer(exchange, path)) {
        } else if (DeWatermarkEndpoints.answer(exchange, path)) {
        } else if (ShortUrlEndpoints.answer(exchange, path)) {
        } else if (QueryEndpoints.answer(exchange, path)) {
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }
}

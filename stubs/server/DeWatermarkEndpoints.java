// The short-link hosts of the de-watermark tool: <host>/<path> answers 302 to the target that
// data/<host>/redirects.txt lists for <path> ("path target" a line).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class DeWatermarkEndpoints {

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        int slash = path.indexOf('/');
        Path table = Paths.get("stubs/server/data", path.substring(0, Math.max(slash, 0)), "redirects.txt");
        if (slash <= 0 || !Files.isRegularFile(table)) {
            return false;
        }
        for (String line : Files.readAllLines(table, StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ", 2);
            if (parts.length == 2 && parts[0].equals(path.substring(slash + 1))) {
                exchange.getResponseHeaders().set("Location", parts[1]);
                StubServer.send(exchange, 302, "text/plain; charset=utf-8", new byte[0]);
                return true;
            }
        }
        return false;
    }
}

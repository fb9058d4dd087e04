// The media tools' endpoints: 203.0.113.10:3008/qsy/beb takes {"url": share link} and answers the watermark-free video
// and cover of that link from its table (data/203.0.113.10/qsy/videos.json), keyed by host and path of the link.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class MediaEndpoints {

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        if (!path.equals("203.0.113.10/qsy/beb")) {
            return false;
        }
        JsonObject answer = new JsonObject();
        int code;
        try {
            URI link = URI.create(JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject().get("url").getAsString().trim());
            JsonObject videos = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/server/data/203.0.113.10/qsy/videos.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            String key = link.getHost() + link.getPath().replaceAll("/+$", "");
            code = videos.has(key) ? 200 : 404;
            answer.add("data", videos.get(key));
        } catch (RuntimeException e) {
            code = 400;
        }
        answer.addProperty("code", code);
        answer.addProperty("msg", code == 200 ? "ok" : code == 404 ? "no video for this link" : "bad request");
        StubServer.send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }
}

// The remote picture tools' config endpoints (clarity, colouring, comic): each config.json hands out a fresh access token.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class PictureRemoteEndpoints {

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        if (!path.equals("config.example/raw/master/config.json")
                && !path.equals("gitee.com/example-user/example-repo/raw/master/config.json")
                && !path.equals("gitee.com/sample-user/sample-repo/raw/master/config.json")) {
            return false;
        }
        JsonObject config = new JsonObject();
        config.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        StubServer.send(exchange, 200, "application/json; charset=utf-8", config.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }
}

// The URL shortener of api.shortlink.example: api/shortUrl.php?url=<long URL>&domain=<short host> keeps each long URL
// in its table (the same code each time) and answers {"code":200,"list":["https://<domain>/<code>"]}.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShortUrlEndpoints {
    private static final List<String> TABLE = new ArrayList<>();

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        if (!path.equals("api.shortlink.example/api/shortUrl.php")) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String url = params.getOrDefault("url", ""), domain = params.getOrDefault("domain", "");
        Map<String, Object> reply = new HashMap<>();
        if (url.isEmpty() || domain.isEmpty()) {
            reply.put("code", 400);
            reply.put("msg", "url and domain are needed");
        } else {
            int code;
            synchronized (TABLE) {
                code = TABLE.indexOf(url);
                if (code < 0) {
                    TABLE.add(url);
                    code = TABLE.size() - 1;
                }
            }
            reply.put("code", 200);
            reply.put("list", List.of("https://" + domain + "/" + Integer.toString(code + 1, 36)));
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        return true;
    }
}

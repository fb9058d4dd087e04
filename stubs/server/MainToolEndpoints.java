// The stand-in server's endpoints for the main tools: love-talk lines and video names found by a keyword, and a
// word-by-word translation in the reply form of translate_a/single, each over a small table in data/<host>/.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MainToolEndpoints {
    private MainToolEndpoints() {
    }

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        if (path.equals("lovetalk.example/api/search")) {
            body = find(lines("lovetalk.example/lines.txt"), query.get("keyword"), false);
        } else if (path.equals("videos.example/api/search")) {
            body = find(lines("videos.example/videos.txt"), query.get("wd"), true);
        } else if (path.equals("translate.googleapis.com/translate_a/single")) {
            body = translate(query.get("sl"), query.get("tl"), query.getOrDefault("q", ""));
        } else {
            return false;
        }
        StubServer.send(exchange, 200, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static List<String> lines(String file) throws IOException {
        return Files.readAllLines(Paths.get("stubs", "server", "data", file), StandardCharsets.UTF_8);
    }

    // the lines (or, by name, the "name,url" lines) that hold the keyword, whatever its case
    private static String find(List<String> lines, String keyword, boolean byName) {
        StringBuilder out = new StringBuilder();
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        for (String line : lines) {
            String text = byName ? line.substring(0, line.lastIndexOf(',')) : line;
            if (!key.isEmpty() && text.toLowerCase(Locale.ROOT).contains(key)) {
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }

    // words.txt: "from<TAB>to<TAB>word<TAB>translation"; the whole text first, then word by word; unknown words stay
    private static String translate(String from, String to, String text) throws IOException {
        Map<String, String> words = new HashMap<>();
        for (String line : lines("translate.googleapis.com/words.txt")) {
            String[] f = line.split("\t");
            if (f[1].equals(to) && ("auto".equals(from) || f[0].equals(from))) {
                words.put(f[2].toLowerCase(Locale.ROOT), f[3]);
            }
        }
        String result = words.get(text.trim().toLowerCase(Locale.ROOT));
        if (result == null) {
            StringBuilder out = new StringBuilder();
            String gap = to.startsWith("zh") || to.equals("ja") ? "" : " ";
            for (String word : text.trim().split("\\s+")) {
                out.append(out.length() == 0 ? "" : gap).append(words.getOrDefault(word.toLowerCase(Locale.ROOT), word));
            }
            result = out.toString();
        }
        return "[[[\"" + json(result) + "\",\"" + json(text) + "\",null,null,1]],null,\"" + json(from) + "\"]";
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }
}

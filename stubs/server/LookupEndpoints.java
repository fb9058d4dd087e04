// Stands in for the services the look-up tools call, each answering from its small table under data/<host>/:
// myip.ipip.net and apis.jxcxin.cn (IP ranges), www.zidianvip.com (words), wap.5156edu.com (idioms, GBK form),
// lab.magiconch.com (abbreviations), api.jikipedia.com (slang), api.quizsearch.example (answers),
// panda.www.net.cn (registered domains).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

final class LookupEndpoints {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Charset GBK = Charset.forName("GBK");
    private static final String[] IDIOM_FIELDS = {"Idiom", "Pinyin", "Meaning", "Source", "Example", "Synonyms",
            "Antonyms", "Usage", "Structure", "Era"};

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject json = new JsonObject();
        if (path.equals("myip.ipip.net/")) {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            StubServer.send(exchange, 200, "text/plain; charset=utf-8",
                    ("Current IP: " + ip + "  From: " + place(ip)).getBytes(StandardCharsets.UTF_8));
            return true;
        } else if (path.equals("apis.jxcxin.cn/api/ipcty")) {
            String ip = param(query, "ip", StandardCharsets.UTF_8);
            String place = ip == null ? null : place(ip);
            json.addProperty("code", place == null ? 201 : 200);
            json.addProperty("ip", ip);
            json.addProperty(place == null ? "msg" : "address", place == null ? "Invalid IP address" : place);
        } else if (path.equals("www.zidianvip.com/api/search/index")) {
            String word = String.valueOf(param(query, "word", StandardCharsets.UTF_8)).trim().toLowerCase(Locale.ROOT);
            JsonObject entry = JsonParser.parseString(read("www.zidianvip.com/words.json")).getAsJsonObject().getAsJsonObject(word);
            json.addProperty("code", entry == null ? 0 : 1);
            if (entry == null) {
                json.addProperty("msg", "Word not found");
            } else {
                json.add("data", entry);
            }
        } else if (path.equals("wap.5156edu.com/cy/searchwap.php")) {
            String key = param(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1), "f_key", GBK);
            StringBuilder html = new StringBuilder("<html><body>");
            List<String> idioms = lines("wap.5156edu.com/idioms.txt");
            for (int i = 0; i < idioms.size(); i++) {
                String idiom = idioms.get(i).split("\\|")[0];
                if (key != null && !key.isEmpty() && idiom.contains(key)) {
                    html.append("<a href=\"/cy/").append(i + 1).append(".html\">").append(idiom).append("</a><br>");
                }
            }
            html(exchange, html.append(html.indexOf("<a ") < 0 ? "No result" : "").append("</body></html>"));
            return true;
        } else if (path.matches("wap\\.5156edu\\.com/cy/\\d+\\.html")) {
            List<String> idioms = lines("wap.5156edu.com/idioms.txt");
            int n = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1, path.length() - 5));
            if (n < 1 || n > idioms.size()) {
                return false;
            }
            String[] fields = idioms.get(n - 1).split("\\|");
            StringBuilder html = new StringBuilder("<html><body>");
            for (int i = 0; i < IDIOM_FIELDS.length; i++) {
                html.append("<p>").append(IDIOM_FIELDS[i]).append(": ").append(fields[i]).append("</p>");
            }
            html(exchange, html.append("</body></html>"));
            return true;
        } else if (path.equals("lab.magiconch.com/api/nbnhhsh/guess")) {
            String text = param(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII), "text",
                    StandardCharsets.UTF_8);
            JsonArray guesses = new JsonArray();
            for (String name : String.valueOf(text).toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
                JsonObject guess = new JsonObject();
                JsonArray trans = new JsonArray();
                for (String line : lines("lab.magiconch.com/abbreviations.txt")) {
                    if (line.startsWith(name + "\t")) {
                        trans.add(line.substring(name.length() + 1));
                    }
                }
                guess.addProperty("name", name);
                guess.add("trans", trans);
                guesses.add(guess);
            }
            send(exchange, guesses.toString());
            return true;
        } else if (path.equals("api.jikipedia.com/go/search_definitions")) {
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String phrase = request.get("phrase").getAsString().toLowerCase(Locale.ROOT);
            JsonArray data = new JsonArray();
            for (String line : lines("api.jikipedia.com/definitions.txt")) {
                String[] parts = line.split("\t");
                if (!phrase.isEmpty() && parts[0].contains(phrase) && data.size() < request.get("size").getAsInt()) {
                    JsonObject definition = new JsonObject();
                    JsonObject term = new JsonObject();
                    term.addProperty("title", parts[0]);
                    definition.add("term", term);
                    definition.addProperty("content", parts[1]);
                    data.add(definition);
                }
            }
            json.add("data", data);
        } else if (path.equals("api.quizsearch.example/api/wangke.php")) {
            String question = String.valueOf(param(query, "question", StandardCharsets.UTF_8)).toLowerCase(Locale.ROOT);
            json.addProperty("code", 0);
            json.addProperty("msg", "No answer found");
            for (String line : lines("api.quizsearch.example/questions.txt")) {
                String[] parts = line.split("\t");
                if (parts[0].toLowerCase(Locale.ROOT).contains(question)) {
                    json = new JsonObject();
                    json.addProperty("code", 1);
                    json.addProperty("question", parts[0]);
                    json.addProperty("answer", parts[1]);
                    break;
                }
            }
        } else if (path.equals("panda.www.net.cn/cgi-bin/check.cgi")) {
            String domain = String.valueOf(param(query, "area_domain", StandardCharsets.UTF_8)).toLowerCase(Locale.ROOT);
            String original = !domain.matches("[a-z0-9-]+(\\.[a-z0-9-]+)+") ? "212 : Domain name is invalid"
                    : lines("panda.www.net.cn/registered.txt").contains(domain) ? "211 : Domain name is not available"
                    : "210 : Domain name is available";
            StubServer.send(exchange, 200, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<property><returncode>200</returncode><key>" + domain + "</key><original>" + original
                    + "</original></property>").getBytes(StandardCharsets.UTF_8));
            return true;
        } else {
            return false;
        }
        send(exchange, new Gson().toJson(json));
        return true;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        StubServer.send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange exchange, CharSequence html) throws IOException {
        StubServer.send(exchange, 200, "text/html; charset=GBK", html.toString().getBytes(GBK));
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8);
    }

    private static List<String> lines(String file) throws IOException {
        return Files.readAllLines(DATA.resolve(file), StandardCharsets.UTF_8);
    }

    private static String param(String query, String name, Charset charset) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), charset);
                }
            }
        }
        return null;
    }

    // The location of a dotted IPv4 address in the range table, "Unknown" outside it; null for anything else.
    private static String place(String ip) throws IOException {
        long value = address(ip);
        if (value < 0) {
            return null;
        }
        for (String line : lines("apis.jxcxin.cn/ranges.txt")) {
            String[] parts = line.split("\t");
            if (address(parts[0]) <= value && value <= address(parts[1])) {
                return parts[2];
            }
        }
        return "Unknown";
    }

    private static long address(String ip) {
        String[] parts = ip.trim().split("\\.", -1);
        long value = 0;
        if (parts.length != 4) {
            return -1;
        }
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value * 256 + Integer.parseInt(part);
        }
        return value;
    }
}

// Part of the stand-in server (StubServer): the look-ups of the screens whose service the code names nowhere, each
// over a small table in data/<host>/ (pictures beside it are served as files): the sorting category of a waste item
// (rubbish.example, 404 when not found), icons whose name holds a word and the emoticons, four to a page
// (icons.example, emoticons.example), the events of a month and day (history.example), the songs whose name or
// artist holds a word, a song's address and its audio, a short tone (music.example). A list with nothing found is [].
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class QueryEndpoints {
    private static final int PAGE = 4;

    private QueryEndpoints() {
    }

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = MainToolEndpoints.query(exchange.getRequestURI().getRawQuery());
        List<Map<String, String>> found = new ArrayList<>();
        String body;
        if (path.equals("rubbish.example/query")) {
            body = null;
            for (String[] item : table("rubbish.example/items.txt")) {
                if (item[0].equalsIgnoreCase(query.getOrDefault("name", "").trim())) {
                    body = new Gson().toJson(Map.of("name", item[0], "category", item[1]));
                }
            }
        } else if (path.equals("icons.example/search")) {
            for (String[] icon : table("icons.example/icons.txt")) {
                if (holds(icon[0], query.get("q"))) {
                    found.add(Map.of("name", icon[0], "url", "https://icons.example/img/" + icon[0] + ".png"));
                }
            }
            body = page(found, query.get("page"));
        } else if (path.equals("emoticons.example/list")) {
            for (String[] emoticon : table("emoticons.example/emoticons.txt")) {
                found.add(Map.of("name", emoticon[0], "url", "https://emoticons.example/img/" + emoticon[0] + ".png"));
            }
            body = page(found, query.get("page"));
        } else if (path.equals("history.example/today")) {
            String day = query.get("month") + "-" + query.get("day");
            for (String[] event : table("history.example/events.txt")) {
                if (event[0].equals(day)) {
                    found.add(Map.of("year", event[1], "title", event[2], "content", event[3]));
                }
            }
            body = new Gson().toJson(found);
        } else if (path.equals("music.example/search")) {
            for (String[] song : table("music.example/songs.txt")) {
                if (holds(song[1], query.get("q")) || holds(song[2], query.get("q"))) {
                    found.add(Map.of("id", song[0], "name", song[1], "artist", song[2], "pic", "https://music.example/pic/" + song[3]));
                }
            }
            body = new Gson().toJson(found);
        } else if (path.equals("music.example/song")) {
            body = song(query.get("id")) ? new Gson().toJson(Map.of("url", "https://music.example/audio/" + query.get("id") + ".wav")) : null;
        } else if (path.startsWith("music.example/audio/") && path.endsWith(".wav")
                && song(path.substring(20, path.length() - 4))) {
            StubServer.send(exchange, 200, "audio/wav", FunEndpoints.tone());
            return true;
        } else {
            return false;
        }
        if (body == null) {
            StubServer.send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        } else {
            StubServer.send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }

    private static List<String[]> table(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : MainToolEndpoints.lines(file)) {
            rows.add(line.split("\t"));
        }
        return rows;
    }

    private static boolean holds(String text, String word) {
        return word != null && !word.isBlank() && text.toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean song(String id) throws IOException {
        for (String[] song : table("music.example/songs.txt")) {
            if (song[0].equals(id)) {
                return true;
            }
        }
        return false;
    }

    // the given page (from 1) of the items
    private static String page(List<Map<String, String>> items, String page) {
        int from = Math.max(0, (Integer.parseInt(page == null ? "1" : page) - 1) * PAGE);
        return new Gson().toJson(items.subList(Math.min(from, items.size()), Math.min(from + PAGE, items.size())));
    }
}

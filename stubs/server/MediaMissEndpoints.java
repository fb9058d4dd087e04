// Part of the stand-in server (GUIDE 7): the look-ups of the media tools whose screens were missing. A video's details
// by its BV number (api.bilibili.com/x/web-interface/view?bvid=) and a share link resolved into its video and cover
// (dewatermark.example/parse?url=), each from a small table in stubs/server/data/<host>/videos.tsv.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class MediaMissEndpoints {
    private MediaMissEndpoints() {
    }

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        String json;
        if (path.equals("api.bilibili.com/x/web-interface/view")) {
            String[] row = find("api.bilibili.com", param(exchange, "bvid"));
            json = row == null ? "{\"code\":-404,\"message\":\"no such video\"}"
                    : "{\"code\":0,\"data\":{\"bvid\":\"" + row[0] + "\",\"title\":\"" + row[1] + "\",\"pic\":\"" + row[2] + "\"}}";
        } else if (path.equals("dewatermark.example/parse")) {
            String[] row = find("dewatermark.example", param(exchange, "url").replaceAll("/+$", ""));
            json = row == null ? "{\"code\":404,\"msg\":\"link not recognised\"}"
                    : "{\"code\":200,\"data\":{\"video_url\":\"" + row[1] + "\",\"cover_url\":\"" + row[2] + "\"}}";
        } else {
            return false;
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String[] find(String host, String key) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs", "server", "data", host, "videos.tsv"), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (row[0].equals(key)) {
                return row;
            }
        }
        return null;
    }
}

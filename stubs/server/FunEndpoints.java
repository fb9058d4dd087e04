// Part of the stand-in server (StubServer): the endpoints of the fun tools. The retro-game search lists the games of
// www.yikm.net/games.txt whose name holds the query, as the site's result page; the text endpoints of api-one.example
// and api-two.example answer a random line of the list their type names (treat_marriage's as JSON); the payment
// clips of media.example are a short tone for an amount that is a number.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

final class FunEndpoints {
    private static final Path DATA = Paths.get("stubs", "server", "data");

    static boolean answer(HttpExchange exchange, String path) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String type = query != null && query.startsWith("type=") ? query.substring(5) : "";
        if (path.equals("www.yikm.net/search") && query != null && query.startsWith("name=")) {
            String name = URLDecoder.decode(query.substring(5), "UTF-8").toLowerCase(Locale.ROOT);
            StringBuilder page = new StringBuilder("<html><body><div class=\"container\">\n");
            for (String line : lines("www.yikm.net/games.txt")) {
                String[] game = line.split("\\|");
                if (game[1].toLowerCase(Locale.ROOT).contains(name)) {
                    page.append("<div class=\"card card-blog\"><a  href=\"https://www.yikm.net/play?id=").append(game[0])
                            .append("&n=1\"><img class=\"img img-raised\" src=\"https://www.yikm.net/img/").append(game[0])
                            .append(".png\"></a><h4>").append(game[1]).append("</h4></div>\n");
                }
            }
            send(exchange, "text/html", page.append("<div id=\"back-top\"></div></body></html>").toString());
        } else if (path.equals("api-one.example/api/tiangou/api.php")) {
            send(exchange, "text/plain", random("api-one.example/tiangou.txt"));
        } else if ((path.equals("api-two.example/api/Content.php") || path.equals("api-two.example/api/Copywriting.php"))
                && type.matches("\\w+") && Files.isRegularFile(DATA.resolve("api-two.example/" + type + ".txt"))) {
            String line = random("api-two.example/" + type + ".txt");
            send(exchange, "text/plain", type.equals("gs") ? "{\"content\":\"" + line.replace("\"", "\\\"") + "\"}" : line);
        } else if (path.matches("media\\.example/share/zhifubaodaozhang/mp3/\\d+(\\.\\d+)?\\.mp3")) {
            StubServer.send(exchange, 200, "audio/wav", tone());
        } else {
            return false;
        }
        return true;
    }

    private static List<String> lines(String file) throws IOException {
        return Files.readAllLines(DATA.resolve(file), StandardCharsets.UTF_8);
    }

    private static String random(String file) throws IOException {
        List<String> lines = lines(file);
        return lines.get(ThreadLocalRandom.current().nextInt(lines.size()));
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        StubServer.send(exchange, 200, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    // Half a second of a 880 Hz tone, 8 kHz 8-bit mono WAV.
    static byte[] tone() {
        int samples = 4000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 880 * i / 8000)));
        }
        return wav.array();
    }
}

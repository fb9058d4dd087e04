// The config.json endpoints: each hands out a fresh access token (clarity, colouring, comic) and the 支持开发 map that
// the Discover tab's dialogs read, naming the pictures in data/config.example/raw/master.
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
        JsonObject support = new JsonObject();
        support.addProperty("支付宝", "https://config.example/raw/master/alipay.png");
        support.addProperty("QQ", "https://config.example/raw/master/qq.png");
        support.addProperty("微信", "https://config.example/raw/master/wechat.png");
        config.add("支持开发", support);
        StubServer.send(exchange, 200, "application/json; charset=utf-8", config.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }
}

// Stand-in for the SDK's fusion server, on a loopback port: it answers POST /Api/Fusion/Init_V2,
// refusing a bad sign or an empty appKey, else answering success with an init data object made
// from the request.
package fusion;

import com.dordavex.rh.ParamSigner;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FusionServer {

    private final HttpServer server;

    public FusionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/Api/Fusion/Init_V2", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                HashMap<String, Object> params = new HashMap<String, Object>();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    String[] keyValue = pair.split("=", 2);
                    params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                            keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
                }
                Object sign = params.remove("sign");
                Map<String, Object> answer;
                if (!ParamSigner.getInstance().sign(params).get("sign").equals(sign)) {
                    answer = Map.<String, Object>of("success", false, "message", "sign error");
                } else if ("".equals(params.get("appKey"))) {
                    answer = Map.<String, Object>of("success", false, "message", "appKey is empty");
                } else {
                    answer = Map.<String, Object>of("success", true, "message", "", "data",
                            Map.of("channel", exchange.getRequestHeaders().getFirst("channel"), "appKey", params.get("appKey")));
                }
                byte[] bytes = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        System.setProperty("rh.server", "http://localhost:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }
}

package adsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ads server, which can't be reached from here. It serves on loopback and answers
 * POST /AppAds/getAds.php: it reads app_package from the urlencoded form body, looks that package
 * up in a JSON data file that holds an object of settings per package, and answers
 * {"result":[those settings]}, or {"result":[]} for a package that the file does not hold. The file
 * is read on every request.
 * Alone: AdsServer DATA_FILE [PORT]; port 0 or none takes a free one.
 */
public class AdsServer {
    public static final String PATH = "/AppAds/getAds.php";

    final Path data;
    final HttpServer server;

    public AdsServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        String body = "";
        if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
        } else {
            String appPackage = "";
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("app_package"))
                    appPackage = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
            try {
                JSONObject apps = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
                JSONArray result = new JSONArray();
                if (apps.has(appPackage)) result.put(apps.getJSONObject(appPackage));
                body = new JSONObject().put("result", result).toString();
            } catch (JSONException e) {
                status = 500;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AdsServer server = new AdsServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Ads server stand-in serving " + args[0] + " at " + server.url());
    }
}

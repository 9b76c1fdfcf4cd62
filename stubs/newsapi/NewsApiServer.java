/*
 * Stand-in for the NewsAPI v1 server, which can't be reached here: an HTTP server on this machine.
 * GET /v1/sources?language=xx answers that language's sources and GET /v1/articles?source=id that
 * source's articles, from a JSON data file ({"sources": [{..., "articles": [...]}]}) in which
 * "{base}" stands for this server's address. Other paths serve the files beside the data file.
 */
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class NewsApiServer {
    /** Starts the server on the port (0 for a free one); base(server) is its address. */
    public static HttpServer start(int port, File data) throws IOException {
        File dir = data.getAbsoluteFile().getParentFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String text = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        JsonArray sources = JsonParser.parseString(text.replace("{base}", base(server)))
                .getAsJsonObject().getAsJsonArray("sources");
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            // Only language and source are read, so the apiKey in the app's articles query is
            // ignored here, whereas NewsAPI requires a key for its articles endpoint.
            String language = param(query, "language");
            String id = param(query, "source");
            JsonObject answer = new JsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement element : sources) {
                JsonObject source = element.getAsJsonObject().deepCopy();
                JsonElement articles = source.remove("articles");
                if (source.get("language").getAsString().equals(language)) {
                    found.add(source);
                }
                if (source.get("id").getAsString().equals(id)) {
                    answer.add("articles", articles);
                }
            }
            boolean ok = path.equals("/v1/sources") || answer.has("articles");
            answer.addProperty("status", ok ? "ok" : "error");
            if (path.equals("/v1/sources")) {
                answer.add("sources", found);
            } else if (path.equals("/v1/articles")) {
                answer.addProperty("source", id);
            } else {
                File file = new File(dir, path);
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                send(exchange, file.isFile() ? 200 : 404, body);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, ok ? 200 : 400, answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    public static String base(HttpServer server) {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

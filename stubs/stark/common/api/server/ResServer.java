// Stand-in for the maker's movie resource server: a small local HTTP server (JDK httpserver) over res_data.json.
package stark.common.api.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers on 127.0.0.1:
 * GET /api/tag/getTagResourceList/{hashid}?page=&size= : that tag's movies,
 * GET /api/tag/getChildTagList/{hashid}?page=&size=    : that tag's child tags,
 * both as {"code":0,"msg":"success","data":[...]} (unknown hashid: 404 with code 404 and msg);
 * GET /img/{name}.png : a placeholder image; GET /page/{id}.html : a page for one movie.
 * "${base}" in the data file becomes the server's own base URL.
 */
public class ResServer {
    public static final String BASE_PROPERTY = "stk.api.base";
    static final String DATA = "stark/common/api/server/res_data.json";
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPomLmKJMQwqmFUw/DVAADiMssQBdzDlAAAAABJRU5ErkJggg==");

    private static HttpServer server;
    private static JsonObject data;

    /** Starts the server on port (0 = a free port), points the API setting at it and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        data = JsonParser.parseString(readData().replace("${base}", base)).getAsJsonObject();
        server.createContext("/", ResServer::handle);
        server.start();
        System.setProperty(BASE_PROPERTY, base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static String readData() throws IOException {
        InputStream in = ResServer.class.getClassLoader().getResourceAsStream(DATA);
        if (in == null) return new String(Files.readAllBytes(Paths.get("stubs", DATA)), StandardCharsets.UTF_8);
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(p[0], p.length > 1 ? p[1] : "");
            }
        }
        JsonObject movies = data.getAsJsonObject("movies");
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", PNG);
        } else if (path.startsWith("/page/") && movies.has(id(path, "/page/").replace(".html", ""))) {
            JsonObject m = movies.getAsJsonObject(id(path, "/page/").replace(".html", ""));
            String html = "<html><body><h1>" + m.get("name").getAsString() + "</h1><p>" + m.get("desc").getAsString() + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/api/tag/getTagResourceList/")) {
            list(ex, data.getAsJsonObject("resources"), id(path, "/api/tag/getTagResourceList/"), query, true);
        } else if (path.startsWith("/api/tag/getChildTagList/")) {
            list(ex, data.getAsJsonObject("childTags"), id(path, "/api/tag/getChildTagList/"), query, false);
        } else {
            reply(ex, 404, 404, "not found: " + path, null);
        }
    }

    static String id(String path, String prefix) {
        return path.substring(prefix.length());
    }

    /** Replies with page {@code page} (from 1) of {@code size} items of the list under hashid; movie lists name movies by id. */
    static void list(HttpExchange ex, JsonObject lists, String hashid, Map<String, String> query, boolean movies) throws IOException {
        if (!lists.has(hashid)) {
            reply(ex, 404, 404, "no such tag: " + hashid, null);
            return;
        }
        JsonArray all = lists.getAsJsonArray(hashid);
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("size", "10")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonElement e = all.get(i);
            out.add(movies ? data.getAsJsonObject("movies").get(e.getAsString()) : e);
        }
        reply(ex, 200, 0, "success", out);
    }

    static void reply(HttpExchange ex, int status, int code, String msg, JsonElement payload) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (payload != null) body.add("data", payload);
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

/* Stands in for the app's API server (not available here): a small HTTP server on the loopback
 * address that answers every path of the app's Retrofit interfaces with the envelope that
 * app/http/ResponseBodyConverter unwraps ({"code":200,"message":...,"data":...}), keeping its
 * state in memory. The app reaches it through the system property hongbao.api.url. */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** Answer codes: the converter treats anything but 200 as an error. */
    public static final int OK = 200;
    /** No valid token: the user must log in (again). */
    public static final int NOT_LOGGED_IN = 440;
    /** A refusal the app shows as a message (wrong SMS code, not enough balance, ...). */
    public static final int REFUSED = 450;
    /** An id that names nothing. */
    public static final int NOT_FOUND = 404;

    public interface Handler {
        Object handle(Req q);
    }

    /** An error answer: code and message go into the envelope. */
    public static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** This server's base url, for answers that name its own pages (the users' invite pages). */
    static volatile String base = "";

    private final HttpServer http;
    private final State state;
    private final Map<String, Handler> routes = new HashMap<>();

    private ApiServer(int port) throws IOException {
        UserRoutes.register(routes);
        CommunityRoutes.register(routes);
        ShopRoutes.register(routes);
        TradingRoutes.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = baseUrl();
        state = new State(); // after base: its seeded pictures name this server's files
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Where this server serves a stored file (file/ below): an upload by its key; "" for no file, and an address as it is. */
    static String file(String key) {
        return key.isEmpty() || key.contains("://") ? key : base + "file/" + key;
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[api] serving on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/page/")) {
            // The web pages under AppConfig (agreement, privacy, trading...): a plain page each.
            String name = ex.getRequestURI().getPath().substring("/page/".length());
            send(ex, "text/html; charset=utf-8", "<html><head><title>" + name + "</title></head><body><h3>"
                    + name + "</h3></body></html>");
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/file/")) {
            // The files the upload client stored (file_upload/put), served back under their key.
            Object data;
            synchronized (state) {
                data = state.vals.get("file:" + ex.getRequestURI().getPath().substring("/file/".length()));
            }
            byte[] out = data == null ? new byte[0] : Base64.getDecoder().decode((String) data);
            ex.sendResponseHeaders(data == null ? 404 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            byte[] body = readAll(ex.getRequestBody());
            Req q;
            synchronized (state) {
                q = parse(ex, body);
            }
            Handler h = routes.get(q.path);
            if (h == null) {
                int slash = q.path.indexOf('/');
                if (slash > 0) {
                    h = routes.get(q.path.substring(0, slash + 1) + "*");
                }
            }
            if (h == null) {
                throw new ApiError(NOT_FOUND, "no such path: " + q.path);
            }
            Object data;
            synchronized (state) {
                data = h.handle(q);
            }
            env.put("code", OK);
            env.put("message", "ok");
            env.put("data", data);
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("message", e.getMessage());
            env.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("message", String.valueOf(e));
            env.put("data", null);
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(env));
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                        p.put(e.getKey(), e.getValue().isJsonPrimitive()
                                ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else {
                form(text, p);
            }
        }
        String token = null;
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            for (String v : h.getValue()) {
                String t = v.startsWith("Bearer ") ? v.substring(7) : v;
                if (state.tokens.containsKey(t)) {
                    token = t;
                }
            }
        }
        if (token == null && p.containsKey("token") && state.tokens.containsKey(p.get("token"))) {
            token = p.get("token");
        }
        return new Req(path, p, token, state);
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

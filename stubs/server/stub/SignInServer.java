/*
 * Stand-in for the maker's sign-in service (UsrInfo's inner host), which is not rebuilt: a small
 * HTTP server on the loopback, used by the tests and the README's start, not part of the app.
 * /login issues a token to a device that names its devType and contentTAG; /sync answers the
 * account only for a token it issued.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, Map<String, String>> logins = new ConcurrentHashMap<>();

    public SignInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/login", this::login);
        server.createContext("/sync", this::sync);
        server.start();
    }

    /** The base URL to give UsrInfo.setInnerHost. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2)
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        if (!"POST".equals(ex.getRequestMethod()) || blank(form.get("devType")) || blank(form.get("contentTAG"))) {
            answer(ex, 403, "{}");
            return;
        }
        String token = UUID.randomUUID().toString();
        logins.put(token, form);
        answer(ex, 200, "{\"token\":\"" + token + "\"}");
    }

    private void sync(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        Map<String, String> form = token == null ? null : logins.get(token);
        if (form == null) {
            answer(ex, 401, "{}");
            return;
        }
        answer(ex, 200, "{\"account\":\"" + json(form.get("contentTAG") + "-" + form.get("devType"))
                + "\",\"hardware\":\"" + json(form.get("APP_HARDWARE")) + "\"}");
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    private static String json(String s) {
        return String.valueOf(s).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void answer(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

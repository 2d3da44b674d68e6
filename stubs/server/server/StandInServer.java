/*
 * Stand-in for the app's own server (which can't be had): a plain HTTP server on 127.0.0.1 that
 * both families of the app talk to (ApiClient/OkGo at Constant.HOST and HOST_B, Retrofit's
 * CommonService at the base url). It answers every path from ONE data file and keeps each request
 * so that tests can read what the app sent. JDK only, one file.
 *
 * Setting: the system property "zallevex.server" is the server's base url, default
 * "http://127.0.0.1:8686/"; the app builds its urls from the same property, and this server takes
 * its port from it (a bare number is taken as the port). "zallevex.server.data" names the data
 * file, default stubs/server/data.json (relative to the project folder).
 *
 * Start it alone (from the project folder):
 *     java -Dzallevex.server=http://127.0.0.1:8686/ stubs/server/server/StandInServer.java
 * In a test: StandInServer s = new StandInServer(); s.start(8686); ... s.lastRequest("/Login/login"); s.stop();
 *
 * The data file is one JSON object. Each key is a request path (the url path without the query,
 * e.g. "/Login/login"; doubled and trailing slashes don't count); keys starting with "_" are notes.
 * (A url whose path starts with "//", e.g. HOST ending in "/" plus a path starting with "/", is refused
 * by the JDK server as a bad request: the app's urls must join with one slash.)
 * Each value is either
 *   - the reply itself, a JSON object sent for every request to that path, or
 *   - a list of choices {"when": {field: value, ...}, "reply": {...}}, tried in order: the first
 *     whose "when" fields all equal the request's fields (as text) answers; a choice without
 *     "when" answers any request.
 * Replies take the shape that the app's beans read: "status" (1 = success), "info", and the
 * fields that the screens show. A path missing from the file answers
 * {"status":"0","info":"unknown path: /the/path"}. A reply {"_http": 500} (any HTTP status) is
 * answered with that status and no body: a request that fails, as the app sees a network error.
 *
 * A path that the data file doesn't name and that ends in a file extension (the images and videos
 * that the replies name, e.g. /img/1.png, /video/1.mp4) is answered from the folder "files" beside
 * the data file with its placeholder of that extension (placeholder.png, a small solid-colour
 * image; placeholder.mp4, a video file's header, enough for the stand-in players); an extension
 * without one answers 404. Replies name this server as the default url; a server on another port
 * puts its own url there, so that those paths reach it.
 *
 * A request's fields are: the query parameters, the top-level members of a JSON body (strings as
 * they are, other values as JSON text), the fields of a form body, and the text parts of a
 * multipart body; the names of a multipart body's file parts are kept in files.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    public static final String PROPERTY = "zallevex.server";
    public static final String DEFAULT_URL = "http://127.0.0.1:8686/";
    public static final String DATA_PROPERTY = "zallevex.server.data";
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    private static final Pattern HTTP_STATUS = Pattern.compile("\\{\"_http\":(\\d+)\\}");

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final List<String> files;
        public final String body;

        Request(String method, String path, Map<String, String> fields, List<String> files, String body) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.files = files;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private Map<String, Object> data;
    private Path folder;
    private HttpServer http;
    private ExecutorService executor;
    private boolean log;

    /** The port of the "zallevex.server" setting. */
    public static int configuredPort() {
        String value = System.getProperty(PROPERTY, DEFAULT_URL).trim();
        if (value.matches("\\d+")) {
            return Integer.parseInt(value);
        }
        int port = URI.create(value).getPort();
        return port == -1 ? 80 : port;
    }

    public void start() throws IOException {
        start(configuredPort());
    }

    /** Reads the data file and starts answering on 127.0.0.1:port. */
    public synchronized void start(int port) throws IOException {
        String file = System.getProperty(DATA_PROPERTY, DEFAULT_DATA);
        data = new LinkedHashMap<>();
        folder = Paths.get(file).resolveSibling("files");
        Object parsed = new Json(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).parse();
        for (Map.Entry<String, Object> entry : asMap(parsed).entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                data.put(normalize(entry.getKey()), entry.getValue());
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The latest request to the path, or null when there was none. */
    public Request lastRequest(String path) {
        String wanted = normalize(path);
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(wanted)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = normalize(uri.getPath());
            byte[] bytes = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> fields = new LinkedHashMap<>();
            List<String> files = new ArrayList<>();
            parseForm(uri.getRawQuery(), fields);
            String body = new String(bytes, StandardCharsets.UTF_8);
            String type = contentType == null ? "" : contentType.toLowerCase();
            if (type.startsWith("multipart/")) {
                parseMultipart(bytes, contentType, fields, files);
            } else if (type.contains("x-www-form-urlencoded")) {
                parseForm(body, fields);
            } else if (body.trim().startsWith("{")) {
                try {
                    for (Map.Entry<String, Object> entry : asMap(new Json(body).parse()).entrySet()) {
                        Object value = entry.getValue();
                        fields.put(entry.getKey(), value instanceof String ? (String) value : Json.write(value));
                    }
                } catch (RuntimeException notJson) {
                    // kept as the raw body only
                }
            }
            Request request = new Request(exchange.getRequestMethod(), path, Collections.unmodifiableMap(fields),
                    Collections.unmodifiableList(files), body);
            requests.add(request);
            if (log) {
                System.out.println(request);
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!data.containsKey(path) && name.contains(".")) {
                sendFile(exchange, folder.resolve("placeholder" + name.substring(name.lastIndexOf('.'))));
                return;
            }
            String answer = reply(path, fields);
            Matcher failure = HTTP_STATUS.matcher(answer);
            if (failure.matches()) {
                exchange.sendResponseHeaders(Integer.parseInt(failure.group(1)), -1);
                return;
            }
            byte[] reply = answer.replace(DEFAULT_URL, "http://127.0.0.1:" + getPort() + "/")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = URLConnection.guessContentTypeFromName(file.toString());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String reply(String path, Map<String, String> fields) {
        Object entry = data.get(path);
        if (entry instanceof List) {
            for (Object choice : (List<?>) entry) {
                Map<String, Object> option = asMap(choice);
                if (matches(option.get("when"), fields)) {
                    return Json.write(option.get("reply"));
                }
            }
            return "{\"status\":\"0\",\"info\":\"no reply fits the request to " + Json.escape(path) + "\"}";
        }
        if (entry != null) {
            return Json.write(entry);
        }
        return "{\"status\":\"0\",\"info\":\"unknown path: " + Json.escape(path) + "\"}";
    }

    private static boolean matches(Object when, Map<String, String> fields) {
        if (when == null) {
            return true;
        }
        for (Map.Entry<String, Object> condition : asMap(when).entrySet()) {
            Object value = condition.getValue();
            String text = value instanceof String ? (String) value : Json.write(value);
            if (!text.equals(fields.get(condition.getKey()))) {
                return false;
            }
        }
        return true;
    }

    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("a JSON object was expected: " + value);
        }
        return (Map<String, Object>) value;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    /** Text parts become fields; file parts (those with a filename) add their field name to files. */
    private static void parseMultipart(byte[] bytes, String contentType, Map<String, String> fields, List<String> files) {
        Matcher boundary = BOUNDARY.matcher(contentType);
        if (!boundary.find()) {
            return;
        }
        // ISO-8859-1 keeps one char per byte, so parts can be cut as text and decoded afterwards.
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        String[] parts = body.split(Pattern.quote("--" + boundary.group(1)));
        for (String part : parts) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            String field = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (headers.toLowerCase().contains("filename=")) {
                files.add(field);
            } else {
                fields.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A small JSON reader (objects as LinkedHashMap, arrays as List, numbers as BigDecimal) and writer. */
    static class Json {
        private final String s;
        private int pos;

        Json(String s) {
            this.s = s;
        }

        Object parse() {
            Object value = value();
            space();
            if (pos != s.length()) {
                throw error("end of text expected");
            }
            return value;
        }

        private Object value() {
            space();
            if (pos >= s.length()) {
                throw error("value expected");
            }
            char c = s.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                space();
                if (peek('}')) {
                    return map;
                }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                space();
                if (peek(']')) {
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) {
                pos++;
            }
            if (start == pos) {
                throw error("unexpected character");
            }
            return new BigDecimal(s.substring(start, pos));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (pos >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = s.charAt(pos++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: out.append(e);
                }
            }
        }

        private void space() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        private boolean peek(char c) {
            if (pos < s.length() && s.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) {
                throw error("'" + c + "' expected");
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + pos);
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof String) {
                out.append('"').append(escape((String) value)).append('"');
            } else if (value instanceof BigDecimal) {
                out.append(((BigDecimal) value).toString());
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> entry : asMap(value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    out.append('"').append(escape(entry.getKey())).append("\":");
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else {
                out.append(value);
            }
        }

        static String escape(String text) {
            StringBuilder out = new StringBuilder();
            for (char c : text.toCharArray()) {
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            return out.toString();
        }
    }

    /** Runs the server alone until it is stopped, printing each request. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        server.log = true;
        server.start();
        System.out.println("stand-in server on http://127.0.0.1:" + server.getPort() + "/ answering from "
                + System.getProperty(DATA_PROPERTY, DEFAULT_DATA) + " (" + server.data.size() + " paths)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}

// Stand-in for the app's backend (its employee services, its gateway and its file service): a plain
// HTTP server on this machine that answers every path from backend-data.json and from what was
// posted to it.
package com.telsario.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Listens on localhost at the port of the system property telsario.backend.port (default 18089),
 * the port the app's Constants point at. Run it alone with main(), or start() and stop() it.
 * <p>
 * The data file (the system property telsario.backend.data, else backend-data.json of this
 * package on the class path, else under stubs/ of the working directory) holds:
 * "accounts" (userName, password, and the "user" answered on login), "desKey" (the app's DES key
 * for passwords) and "paths", one entry per path:
 * <ul>
 * <li>"data": the sample payload answered;</li>
 * <li>"per": a request parameter; "data" then holds one payload per value of it;</li>
 * <li>"login": true: checks userName and password (DES, as the app sends it) against the
 * accounts; answers the account's user, else refuses with "refusal";</li>
 * <li>"shows": a path whose posted records this one lists: appended to "data" (a list), or to
 * its field named by "into"; with "by": the posted record whose field "by" equals that request
 * parameter; with "from": each posted record's field of that name (a JSON posted as one
 * parameter) stands for the record; with "fields": each field named there (the name the list
 * reads) is shown with its text, in which each {name} is the posted field of that name;</li>
 * <li>"updates": a path whose posted records update the answer: each one's fields replace those
 * of the objects in it whose field "key" has the record's value (a saved edit);</li>
 * <li>"match": {request parameter: field}: the answer's list ("data", or its field "into") keeps
 * the records whose field holds the parameter's text, when the request gives it (a search).</li>
 * </ul>
 * Every POST's parameters (form, JSON or multipart fields) are kept in memory per path, with an
 * "id" when they have none. Uploaded files are kept and served back; the answer is the list of
 * their URLs. Answers go in the envelope the app parses: success, info, result under /employee/,
 * code, msg, info elsewhere. A path with no entry is answered 404 in the same envelope.
 */
public class BackendServer {

    public static final String PORT_PROPERTY = "telsario.backend.port";
    public static final String DATA_PROPERTY = "telsario.backend.data";
    public static final int DEFAULT_PORT = 18089;
    private static final String DATA_FILE = "com/telsario/backend/backend-data.json";
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FIELD = Pattern.compile("\\{(\\w+)}");

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, List<JsonObject>> posted = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start();
        System.out.println("Backend stand-in on http://localhost:" + backend.port() + "/");
    }

    public static BackendServer start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /**
     * @param port 0 takes a free port (see port())
     */
    public static BackendServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        BackendServer backend = new BackendServer(server, loadData());
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject loadData() throws IOException {
        String file = System.getProperty(DATA_PROPERTY);
        InputStream in = file != null ? new FileInputStream(file) : BackendServer.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            in = new FileInputStream("stubs/" + DATA_FILE);
        }
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] file = files.get(path);
            if (file != null) {
                send(exchange, 200, "application/octet-stream", file);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            addForm(params, exchange.getRequestURI().getRawQuery());
            List<String> uploads = readBody(exchange, params);
            JsonObject entry = data.getAsJsonObject("paths").getAsJsonObject(path);
            if (!uploads.isEmpty()) {
                JsonArray urls = new JsonArray();
                uploads.forEach(urls::add);
                answer(exchange, path, 200, urls, null);
            } else if (entry == null) {
                answer(exchange, path, 404, JsonNull.INSTANCE, "No data for " + path);
            } else if (entry.has("login")) {
                JsonObject account = account(params);
                answer(exchange, path, 200, account == null ? JsonNull.INSTANCE : account.get("user"),
                        account == null ? entry.get("refusal").getAsString() : null);
            } else {
                if ("POST".equals(exchange.getRequestMethod())) {
                    keep(path, params);
                }
                answer(exchange, path, 200, payload(entry, params), null);
            }
        } catch (RuntimeException e) {
            answer(exchange, path, 500, JsonNull.INSTANCE, e.toString());
        }
    }

    private JsonElement payload(JsonObject entry, Map<String, String> params) {
        JsonElement sample = entry.has("data") ? entry.get("data").deepCopy() : JsonNull.INSTANCE;
        if (entry.has("per")) {
            sample = sample.getAsJsonObject().get(String.valueOf(params.get(entry.get("per").getAsString())));
        }
        if (entry.has("updates")) {
            overlay(sample, posted.getOrDefault(entry.get("updates").getAsString(), new ArrayList<>()), entry.get("key").getAsString());
        }
        if (entry.has("match")) {
            JsonArray list = entry.has("into") ? sample.getAsJsonObject().getAsJsonArray(entry.get("into").getAsString()) : sample.getAsJsonArray();
            entry.getAsJsonObject("match").entrySet().forEach(match -> {
                String wanted = params.get(match.getKey());
                for (int i = list.size() - 1; wanted != null && i >= 0; i--) {
                    JsonElement field = list.get(i).getAsJsonObject().get(match.getValue().getAsString());
                    if (field == null || !field.getAsString().contains(wanted)) {
                        list.remove(i);
                    }
                }
            });
        }
        if (!entry.has("shows")) {
            return sample;
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : posted.getOrDefault(entry.get("shows").getAsString(), new ArrayList<>())) {
            JsonObject shown = (entry.has("from") ? record.getAsJsonObject(entry.get("from").getAsString()) : record).deepCopy();
            if (entry.has("fields")) {
                entry.getAsJsonObject("fields").entrySet().forEach(field -> {
                    Matcher name = FIELD.matcher(field.getValue().getAsString());
                    StringBuffer value = new StringBuffer();
                    while (name.find()) {
                        name.appendReplacement(value, Matcher.quoteReplacement(shown.get(name.group(1)).getAsString()));
                    }
                    shown.addProperty(field.getKey(), name.appendTail(value).toString());
                });
            }
            records.add(shown);
        }
        if (entry.has("by")) {
            String key = entry.get("by").getAsString();
            for (JsonObject record : records) {
                if (record.has(key) && record.get(key).getAsString().equals(params.get(key))) {
                    return record;
                }
            }
            return sample;
        }
        JsonArray list = entry.has("into") ? sample.getAsJsonObject().getAsJsonArray(entry.get("into").getAsString()) : sample.getAsJsonArray();
        records.forEach(list::add);
        return sample;
    }

    /**
     * Lays each record over the objects (at any depth) whose field key has the record's value:
     * the fields they both have take the record's values.
     */
    private static void overlay(JsonElement element, List<JsonObject> records, String key) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> overlay(item, records, key));
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        for (JsonObject record : records) {
            if (object.has(key) && object.get(key).isJsonPrimitive() && record.has(key)
                    && object.get(key).getAsString().equals(record.get(key).getAsString())) {
                record.entrySet().stream().filter(field -> object.has(field.getKey()))
                        .forEach(field -> object.add(field.getKey(), field.getValue()));
            }
        }
        object.entrySet().forEach(field -> overlay(field.getValue(), records, key));
    }

    /**
     * Values that are JSON objects or lists are kept as such.
     */
    private void keep(String path, Map<String, String> params) {
        List<JsonObject> records = posted.computeIfAbsent(path, key -> new ArrayList<>());
        JsonObject record = new JsonObject();
        params.forEach((key, value) -> {
            String text = value.trim();
            boolean json = text.startsWith("{") && text.endsWith("}") || text.startsWith("[") && text.endsWith("]");
            record.add(key, json ? JsonParser.parseString(text) : new JsonPrimitive(value));
        });
        if (!record.has("id")) {
            record.addProperty("id", String.valueOf(records.size() + 1));
        }
        records.add(record);
    }

    private JsonObject account(Map<String, String> params) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("userName").getAsString().equals(params.get("userName"))
                    && des(account.get("password").getAsString()).equals(params.get("password"))) {
                return account;
            }
        }
        return null;
    }

    /**
     * The app's transform of a password: DES (ECB, PKCS5 padding) with the first 8 bytes of the
     * key, in Base64.
     */
    private String des(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(data.get("desKey").getAsString().getBytes(UTF_8))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the body's fields into params; keeps its files and returns their URLs.
     */
    private List<String> readBody(HttpExchange exchange, Map<String, String> params) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        List<String> urls = new ArrayList<>();
        if (type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4, part.length() - 2);
                Matcher filename = FILENAME.matcher(headers);
                Matcher name = NAME.matcher(headers);
                if (filename.find()) {
                    String path = "/files/" + (files.size() + 1) + "/" + filename.group(1).replaceAll("[^\\w.-]", "_");
                    files.put(path, content.getBytes(ISO_8859_1));
                    urls.add("http://" + exchange.getRequestHeaders().getFirst("Host") + path);
                } else if (name.find()) {
                    params.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else if (type.contains("json")) {
            JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet().forEach(field -> params.put(field.getKey(),
                    field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString()));
        } else {
            addForm(params, new String(body, UTF_8));
        }
        return urls;
    }

    private static void addForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /**
     * @param refusal the message of a refused request, null when it succeeded
     */
    private static void answer(HttpExchange exchange, String path, int status, JsonElement payload, String refusal) throws IOException {
        JsonObject body = new JsonObject();
        if (path.startsWith("/employee/")) {
            body.addProperty("success", refusal == null);
            body.addProperty("info", refusal == null ? "" : refusal);
            body.add("result", payload);
        } else {
            body.addProperty("code", refusal == null ? 0 : 1);
            body.addProperty("msg", refusal == null ? "success" : refusal);
            body.add("info", payload);
        }
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }
}

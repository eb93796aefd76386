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
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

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
 * package on the class path, else under stubs/ of the working directory) holds "desKey" (the
 * app's DES keys for passwords), "accounts" (userName, password, privatePassword and the "user"
 * answered on login) and "paths", one entry per path. An entry's answer is built in this order:
 * <ul>
 * <li>"defaults": {parameter: value}: a parameter that the request leaves out is taken as that
 * value (the top areas, whose parent is "0", when no parent is asked);</li>
 * <li>"data": the sample payload; with "per" (a request parameter, or "account." and a dotted
 * field of the account last signed in: account.user.userId) it holds one payload per value of it,
 * and a value it lacks (or no account signed in) is refused;</li>
 * <li>"shows": a path (or a list of paths) whose posted records this one lists: added to the list
 * (the answer, or its field named by "into", a dotted path where "*" stands for each item of a
 * list; "into" may list several such paths); with "from": each posted record's field at that
 * dotted path (a JSON posted as one parameter, or an object in it) stands for the record; with
 * "joins": {"path", "key", "param"}: the record also takes the fields of that path's sample item
 * whose key equals its param (the first, when the param is a list); with "fields": each field
 * named there is shown with its text, in which each {name} is the posted field of that name (see
 * fill for dotted names and account users; an object without "path" is filled so, field by
 * field; a dotted name sets the field of the record's object at that path), or, given as
 * {"path", "key", "param", "field"}, with
 * the field of the item of path's list whose key equals the shown record's param (a customer's
 * address looked up by its id; anywhere in a field; a "field" given as an object is filled from
 * that item; a param that is a list looks each of its values up and gives the list of what was
 * found), as {"path", "key", "param"} (no "field") with the items of path's list whose key is one
 * of the record's param values, comma-separated (at any depth: an item whose lists hold such
 * items is kept with only those; a customer's addresses, the chosen branches of a tag tree;
 * anywhere in a field, a set or an answer), {"per": name, "values": {...}} with the
 * value's entry, {"sum": "a+b"} with the sum of those fields (an order's total), {"sizeOf":
 * name} with the number of items of that list, {"each": name} with one
 * row per item of that list (a posted line: shown with the rule's own "joins" and "fields"; a
 * name that is a path: the items of that path's answer to the record's parameters, a package's
 * goods), and
 * with "sum": field (or "a*b") the sum of that field over those rows, taken from "takenFrom" when
 * given (the pieces of an order, what is left of a package); a path given as {"path",
 * "where"} shows only the records whose fields equal those of where, and with its own "from" and
 * "fields" shows its records by them, and with "key" shows no record whose key equals that of an
 * item already listed (an edit of it, which "updates" lays over it);</li>
 * <li>"updates": [{"path", "key", "param", "set", "where"}]: each record posted to path (with
 * "where": each whose fields equal those of where), in the order posted, is laid over the objects
 * (at any depth) whose field key equals the record's field param (default key; a dotted path into
 * a posted JSON): the fields "set" gives (its {name}s filled from the record; a dotted name sets
 * the field of the object's object at that path), else the record's fields that the object has (a
 * saved edit, a follow, a read mark); with "kinds": a field of a list's items, a list laid over
 * takes the place only of the object's items whose field is one of those it holds (the pictures
 * of the kinds posted); with "from", the record's
 * field at that dotted path (a JSON posted as one parameter) stands for the record. The older form "updates":
 * path with "key" still reads;</li>
 * <li>"removes": [{"path", "key", "param", "toggle"}]: the list's items whose key equals the param (dotted
 * as in updates) of a record posted to path (or one of its comma-separated values) are gone (a
 * delete, a cancel), from the list at the rule's own "into" when it names one; key and param may
 * name several fields joined by "+" (relationId+employeeId), all of which must equal (one
 * person's unfollow); a removal takes away only the sample's items and the records posted up to
 * it (one followed again after an unfollow stays); with "toggle" (a path the list also shows), a
 * record that repeats an item before it (the sample's or one posted) takes that item and itself
 * away, and one that repeats none stays (a like, taken back by the same employee's next post);
 * a rule without "key" clears the list: a post
 * to its path takes away the sample and the records posted before it;</li>
 * <li>"keeps": [{"of", "key", "param", "where"}]: the list (at the rule's own "into" when it
 * names one) keeps only the items whose key equals the param of an item of the list that the
 * path "of" answers to the same request (of those whose fields equal where's): the stores and
 * tasks that the asking employee follows;</li>
 * <li>"match": {parameter: field}: the list keeps the items whose field holds the parameter's
 * text (a keyword); "equal": {parameter: field}: whose field equals it (a code); a field may be
 * dotted (customerVisit.isVisit), and "a|b" keeps an item when either holds it; a parameter that
 * is a JSON list (for "equal", also one of comma-separated codes) keeps the items that hold any of
 * its values; a parameter that the request leaves
 * out or empty, or gives the value that "all": {parameter: value} names, filters nothing;</li>
 * <li>"range": {field: [parameter, parameter]}: the list keeps the items whose field lies from
 * the first parameter's text to the second's, each compared on the length of the shorter text (a
 * month or a date and time within a range of days), before the counts; a parameter left out or
 * empty bounds nothing;</li>
 * <li>"before": {parameter: field}: the list keeps the items whose field comes before the
 * parameter's text, compared as range compares (the levels above a customer's, whose numbers are
 * smaller); a parameter left out or empty keeps all;</li>
 * <li>"sort": {parameter: {value: field}}: the list in the order of that field (by the number it
 * starts with, then by its text: dates and times sort too; "-field" from the highest) when the
 * parameter has that value (whatever it has, or none, for the value "*");</li>
 * <li>"distance": {"field", "params": [latitude, longitude], "at": [latitude, longitude]}: before
 * the sort, each item's field is set to its distance in km, to one decimal ("3.5km"), from the
 * position the request's two parameters give to its own (its two fields), when both are numbers
 * (the customers nearest the user first);</li>
 * <li>"counts": {field: {where}}: the answer's field (an object answer, or the picked item) is
 * set to the number of the list's items whose fields equal those of where, counted before the
 * filters on those fields ("*" for any value: a count before that field's filter; {} counts the
 * list as answered; with "sum": a field, the sum of that
 * field of those items: the pieces scanned); with "of": a path, its list instead,
 * for the same request; with "join": a field, the texts of that field of those items, joined by
 * "、" (the names of a store's followers); a field that holds true or false is set to whether
 * any item counts (whether the asking employee likes it); a dotted field (list.field) is set on each item of the
 * list at that path, and a field of a list answer on each of its items, where's {name}s filled
 * from the item (each category's unread messages, each template's stores, each comment's likes);</li>
 * <li>"page": {"number": parameter, "size": parameter}: only that page of the list;</li>
 * <li>"chooses": [{"path", "param", "key", "into", "flag"}]: the last record posted to path names
 * in its param values of key (comma-separated): the list at into becomes the objects with those
 * values, in that order; flag is "1" on them and "0" on the other objects with a key (a chosen
 * and ordered set of menus or cards);</li>
 * <li>"pick": {parameter: field}: the answer is the list's item whose field equals the parameter
 * (a detail), or with "answer": that item's field of that name; a parameter that the request
 * leaves out picks the item whose field is empty (the general answer); with none, the request is
 * refused.</li>
 * </ul>
 * A POST keeps its parameters (form, JSON or multipart fields; values that are JSON are kept as
 * such) in memory per path, with an "id" when they have none, and with "creates": {"field",
 * "first", "in"} a new id (first, first + 1, ...) in that field (of its object at path "in"),
 * and with "time": a field, the time it was kept (yyyy-MM-dd HH:mm:ss) in that field there
 * (without "field", every post is stamped: an order made now), and with "by": a field, the userId
 * of the account last signed in (the one that posted: a quotation's creator) in that field there;
 * the answer's strings {name} are then the kept record's fields; a refused post is not kept.
 * With "once": {"of", "key", "param"}, a request whose parameters param (default key; several
 * joined by "+": id+employeeId) all equal the fields key of an item of the list that the path
 * "of" answers to the same request is refused (a like the same employee gave before; the
 * entry's "refusal" is its message) and not kept.
 * "account" entries act on the
 * signed-in account (named by the request's userName or userId, else its phone, else the last
 * signed in): "login" (by userName or user id, and password), "password" (oldPassword checked,
 * newPassword kept), "phone" (answers its masked phone), "checkPhone", "sendCode" (prints the code
 * it would text),
 * "judgeCode", "forget" (a new password), "privateCheck" (passWord), "privateSet" (newPassWord;
 * type 1 checks oldPassWord), "bind" (the code checked, isBangding "0": this device bound), "keep"
 * (the posted fields laid over the user); a wrong value is refused with the entry's "refusal".
 * A userName or userId that no account has is refused. A refusal's message is the entry's
 * "refusal" (else 没有这条记录) and its result null; a "refusal" that is an object is the
 * refusal's result, and its "msg" the message.
 * Uploaded files are kept and served back, and the answer is the list of their URLs; other paths
 * under /files/ are served a small file of their type (under .html, a page that shows its name).
 * {host} in an answer is the request's Host.
 * Answers go in the envelope the app parses: success, info, result under /employee/, code, msg,
 * info elsewhere, with the entry's "message" (else 操作成功) on success. A path with no entry is
 * answered 404 in the same envelope. DELETE / forgets all that was kept and reads the data file
 * again.
 */
public class BackendServer {

    public static final String PORT_PROPERTY = "telsario.backend.port";
    public static final String DATA_PROPERTY = "telsario.backend.data";
    public static final int DEFAULT_PORT = 18089;
    private static final String DATA_FILE = "com/telsario/backend/backend-data.json";
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FIELD = Pattern.compile("\\{([\\w.:]+)}");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNg+M8AAAICAQB7CYF4AAAAAElFTkSuQmCC");

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private JsonObject data;
    private Map<String, List<JsonObject>> posted;
    private List<Map.Entry<String, JsonObject>> postOrder;
    private Map<String, byte[]> files;
    private Map<String, String> codes;
    private JsonObject signedIn;

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        reset();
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
        BackendServer backend = new BackendServer(server);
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

    /** Forgets what was posted and changed, and reads the data file again. */
    private synchronized void reset() throws IOException {
        data = loadData();
        posted = new HashMap<>();
        postOrder = new ArrayList<>();
        files = new HashMap<>();
        codes = new HashMap<>();
        signedIn = null;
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

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("DELETE".equals(exchange.getRequestMethod()) && "/".equals(path)) {
                reset();
                send(exchange, 204, "text/plain", new byte[0]);
                return;
            }
            byte[] file = files.get(path);
            if (file != null || path.startsWith("/files/")) {
                send(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream",
                        file != null ? file : sampleFile(path));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            addForm(params, exchange.getRequestURI().getRawQuery());
            List<String> uploads = readBody(exchange, params);
            JsonObject entry = data.getAsJsonObject("paths").getAsJsonObject(path);
            if (!uploads.isEmpty()) {
                JsonArray urls = new JsonArray();
                uploads.forEach(urls::add);
                answer(exchange, path, 200, urls, null, "操作成功");
            } else if (entry == null) {
                answer(exchange, path, 404, JsonNull.INSTANCE, "No data for " + path, null);
            } else {
                JsonObject record = null;
                JsonElement payload;
                try {
                    once(entry, params);
                    record = "POST".equals(exchange.getRequestMethod()) && !entry.has("account") ? keep(path, entry, params) : null;
                    payload = entry.has("account") ? account(entry, params) : payload(path, entry, params);
                } catch (Refusal refusal) {
                    if (record != null) {
                        posted.get(path).remove(posted.get(path).size() - 1);
                        postOrder.remove(postOrder.size() - 1);
                    }
                    answer(exchange, path, 200, entry.has("refusal") && entry.get("refusal").isJsonObject()
                            ? entry.get("refusal") : JsonNull.INSTANCE, refusal.getMessage(), null);
                    return;
                }
                if (record != null) {
                    payload = fill(payload, record);
                }
                answer(exchange, path, 200, payload, null, entry.has("message") ? entry.get("message").getAsString() : "操作成功");
            }
        } catch (RuntimeException e) {
            answer(exchange, path, 500, JsonNull.INSTANCE, e.toString(), null);
        }
    }

    /** A request the server turns down, with the message the app shows. */
    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private JsonElement payload(String path, JsonObject entry, Map<String, String> sent) {
        Map<String, String> params = new LinkedHashMap<>(sent);
        if (entry.has("defaults")) {
            entry.getAsJsonObject("defaults").entrySet().forEach(given -> params.putIfAbsent(given.getKey(), given.getValue().getAsString()));
        }
        JsonElement sample = entry.has("data") ? entry.get("data").deepCopy() : new JsonArray();
        if (entry.has("per")) {
            String per = entry.get("per").getAsString();
            String value = !per.startsWith("account.") ? params.get(per) : signedIn == null ? null : text(signedIn, per.substring(8));
            sample = sample.getAsJsonObject().get(String.valueOf(value));
            if (sample == null) {
                throw new Refusal(refusal(entry));
            }
        }
        List<JsonArray> lists = into(sample, entry);
        List<JsonObject> cleared = cleared(entry);
        if (!cleared.isEmpty()) {
            lists.forEach(list -> removeIf(list, item -> true));
        }
        Map<JsonElement, Integer> shownAt = new IdentityHashMap<>();
        for (JsonElement shown : names(entry.get("shows"))) {
            String from = shown.isJsonObject() ? shown.getAsJsonObject().get("path").getAsString() : shown.getAsString();
            for (JsonObject record : posted.getOrDefault(from, new ArrayList<>())) {
                if (holds(record, shown) && cleared.stream().noneMatch(gone -> gone == record)) {
                    JsonObject rule = shown.isJsonObject() && (shown.getAsJsonObject().has("from")
                            || shown.getAsJsonObject().has("fields")) ? shown.getAsJsonObject() : entry;
                    for (JsonArray list : lists) {
                        JsonObject item = shownRecord(rule, record);
                        String key = shown.isJsonObject() && shown.getAsJsonObject().has("key") ? shown.getAsJsonObject().get("key").getAsString() : null;
                        boolean[] listed = {false};
                        list.forEach(other -> listed[0] |= key != null && text(other, key) != null && text(other, key).equals(text(item, key)));
                        if (!listed[0]) {
                            shownAt.put(item, order(record));
                            list.add(item);
                        }
                    }
                }
            }
        }
        if (entry.has("updates")) {
            JsonArray updates = entry.get("updates").isJsonArray() ? entry.getAsJsonArray("updates") : new JsonArray();
            if (!entry.get("updates").isJsonArray()) {
                JsonObject update = new JsonObject();
                update.add("path", entry.get("updates"));
                update.add("key", entry.get("key"));
                updates.add(update);
            }
            overlay(sample, updates);
        }
        if (entry.has("removes")) {
            for (JsonElement removal : entry.getAsJsonArray("removes")) {
                JsonObject rule = removal.getAsJsonObject();
                if (!rule.has("key")) {
                    continue;
                }
                String[] keys = rule.get("key").getAsString().split("\\+");
                String[] fields = (rule.has("param") ? rule.get("param") : rule.get("key")).getAsString().split("\\+");
                List<JsonArray> from = rule.has("into") ? into(sample, rule) : lists;
                for (JsonObject record : posted.getOrDefault(rule.get("path").getAsString(), new ArrayList<>())) {
                    int at = order(record);
                    Predicate<JsonElement> held = item -> IntStream.range(0, keys.length).allMatch(i -> text(record, fields[i]) != null
                            && text(item, keys[i]) != null && Arrays.asList(text(record, fields[i]).split(",")).contains(text(item, keys[i])));
                    boolean[] repeats = {!rule.has("toggle")};
                    from.forEach(list -> list.forEach(item -> repeats[0] |= shownAt.getOrDefault(item, -1) < at && held.test(item)));
                    from.forEach(list -> removeIf(list, item -> shownAt.getOrDefault(item, -1) <= (repeats[0] ? at : at - 1) && held.test(item)));
                }
            }
        }
        for (JsonElement keep : names(entry.get("keeps"))) {
            JsonObject rule = keep.getAsJsonObject();
            JsonObject other = data.getAsJsonObject("paths").getAsJsonObject(rule.get("of").getAsString());
            List<String> kept = new ArrayList<>();
            into(payload(rule.get("of").getAsString(), other, params), other).forEach(list -> list.forEach(item -> {
                if (holds(item.getAsJsonObject(), rule)) {
                    kept.add(text(item, rule.get("param").getAsString()));
                }
            }));
            List<JsonArray> from = rule.has("into") ? into(sample, rule) : lists;
            from.forEach(list -> removeIf(list, item -> !kept.contains(text(item, rule.get("key").getAsString()))));
        }
        if (entry.has("chooses")) {
            choose(sample, entry.getAsJsonArray("chooses"));
        }
        if (entry.has("range")) {
            for (Map.Entry<String, JsonElement> range : entry.getAsJsonObject("range").entrySet()) {
                String from = params.get(range.getValue().getAsJsonArray().get(0).getAsString());
                String to = params.get(range.getValue().getAsJsonArray().get(1).getAsString());
                lists.forEach(list -> removeIf(list, item -> {
                    String value = text(item, range.getKey());
                    return from != null && !from.isEmpty() && (value == null || compare(value, from) < 0)
                            || to != null && !to.isEmpty() && (value == null || compare(value, to) > 0);
                }));
            }
        }
        if (entry.has("before")) {
            for (Map.Entry<String, JsonElement> before : entry.getAsJsonObject("before").entrySet()) {
                String bound = params.get(before.getKey());
                lists.forEach(list -> removeIf(list, item -> {
                    String value = text(item, before.getValue().getAsString());
                    return bound != null && !bound.isEmpty() && (value == null || compare(value, bound) >= 0);
                }));
            }
        }
        if (entry.has("counts") && (sample.isJsonObject() || !entry.has("pick"))) {
            count(entry, sample, lists, params);
        }
        filter(entry, lists, params, entry.has("unfiltered") ? entry.getAsJsonObject("unfiltered") : new JsonObject());
        if (entry.has("distance")) {
            distance(entry.getAsJsonObject("distance"), lists, params);
        }
        if (entry.has("sort")) {
            for (Map.Entry<String, JsonElement> sort : entry.getAsJsonObject("sort").entrySet()) {
                JsonObject orders = sort.getValue().getAsJsonObject();
                JsonElement field = orders.has("*") ? orders.get("*") : orders.get(String.valueOf(params.get(sort.getKey())));
                if (field != null) {
                    lists.forEach(list -> sort(list, field.getAsString()));
                }
            }
        }
        if (entry.has("page")) {
            JsonObject page = entry.getAsJsonObject("page");
            int number = Integer.parseInt(params.getOrDefault(page.get("number").getAsString(), "1"));
            int size = Integer.parseInt(params.getOrDefault(page.get("size").getAsString(), "1000"));
            for (JsonArray list : lists) {
                removeIf(list, new Predicate<>() {
                    private int index;

                    @Override
                    public boolean test(JsonElement item) {
                        int at = index++;
                        return at < (number - 1) * size || at >= number * size;
                    }
                });
            }
        }
        if (entry.has("pick")) {
            for (Map.Entry<String, JsonElement> pick : entry.getAsJsonObject("pick").entrySet()) {
                String wanted = params.getOrDefault(pick.getKey(), "");
                for (JsonArray list : lists) {
                    for (JsonElement item : list) {
                        if (wanted != null && wanted.equals(text(item, pick.getValue().getAsString()))) {
                            if (entry.has("counts") && item.isJsonObject()) {
                                count(entry, item.getAsJsonObject(), lists, params);
                            }
                            return entry.has("answer") ? item.getAsJsonObject().get(entry.get("answer").getAsString()) : item;
                        }
                    }
                }
            }
            throw new Refusal(refusal(entry));
        }
        return sample;
    }

    /**
     * Refuses a request whose parameters "once" names (param, default key; several joined by "+")
     * all equal the fields key of an item of the list that the path "of" answers to the same
     * request: a like that the same employee gave before.
     */
    private void once(JsonObject entry, Map<String, String> params) {
        if (!entry.has("once")) {
            return;
        }
        JsonObject rule = entry.getAsJsonObject("once");
        String[] keys = rule.get("key").getAsString().split("\\+");
        String[] fields = (rule.has("param") ? rule.get("param") : rule.get("key")).getAsString().split("\\+");
        JsonObject other = data.getAsJsonObject("paths").getAsJsonObject(rule.get("of").getAsString());
        for (JsonArray list : into(payload(rule.get("of").getAsString(), other, params), other)) {
            for (JsonElement item : list) {
                if (IntStream.range(0, keys.length).allMatch(i -> params.get(fields[i]) != null && params.get(fields[i]).equals(text(item, keys[i])))) {
                    throw new Refusal(refusal(entry));
                }
            }
        }
    }

    /**
     * Sets the answer's "counts" fields to the numbers of the items they count (a field that holds
     * true or false: whether there is one); a dotted field
     * (list.field) is set on each item of the list at that path (a field of a list answer: on each
     * of its items), where's {name}s filled from it.
     */
    private void count(JsonObject entry, JsonElement answer, List<JsonArray> lists, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> count : entry.getAsJsonObject("counts").entrySet()) {
            int dot = count.getKey().lastIndexOf('.');
            if (dot > 0 || answer.isJsonArray()) {
                for (JsonArray list : lists(answer, count.getKey().substring(0, Math.max(dot, 0)))) {
                    for (JsonElement item : list) {
                        JsonObject each = entry.deepCopy();
                        JsonObject counts = new JsonObject();
                        counts.add(count.getKey().substring(dot + 1), fill(count.getValue(), item.getAsJsonObject()));
                        each.add("counts", counts);
                        count(each, item.getAsJsonObject(), lists, params);
                    }
                }
                continue;
            }
            JsonObject where = count.getValue().getAsJsonObject();
            List<JsonArray> counted = lists;
            if (where.has("of")) {
                JsonObject other = data.getAsJsonObject("paths").getAsJsonObject(where.get("of").getAsString()).deepCopy();
                other.remove("page");
                other.remove("counts");
                other.add("unfiltered", where);
                counted = into(payload(where.get("of").getAsString(), other, params), other);
            } else {
                counted = copies(lists);
                filter(entry, counted, params, where);
            }
            List<String> texts = new ArrayList<>();
            String shown = where.has("join") ? "join" : where.has("sum") ? "sum" : null;
            for (JsonArray list : counted) {
                for (JsonElement item : list) {
                    if (where.entrySet().stream().allMatch(field -> "of".equals(field.getKey()) || field.getKey().equals(shown)
                            || "*".equals(field.getValue().getAsString()) || field.getValue().getAsString().equals(text(item, field.getKey())))) {
                        texts.add(shown != null ? String.valueOf(text(item, where.get(shown).getAsString())) : "");
                    }
                }
            }
            if (where.has("sum")) {
                answer.getAsJsonObject().addProperty(count.getKey(), texts.stream().mapToLong(text -> text.matches("\\d+") ? Long.parseLong(text) : 0).sum());
            } else if (where.has("join")) {
                answer.getAsJsonObject().addProperty(count.getKey(), String.join("、", texts));
            } else if (answer.getAsJsonObject().get(count.getKey()) instanceof JsonPrimitive
                    && answer.getAsJsonObject().getAsJsonPrimitive(count.getKey()).isBoolean()) {
                answer.getAsJsonObject().addProperty(count.getKey(), !texts.isEmpty());
            } else {
                answer.getAsJsonObject().addProperty(count.getKey(), texts.size());
            }
        }
    }

    /**
     * The records posted before the last post to a path of a "removes" rule without a key (a clear),
     * and the clear itself; empty when none was posted.
     */
    private List<JsonObject> cleared(JsonObject entry) {
        List<JsonObject> cleared = new ArrayList<>();
        if (entry.has("removes")) {
            for (JsonElement removal : entry.getAsJsonArray("removes")) {
                JsonObject rule = removal.getAsJsonObject();
                for (int i = 0; !rule.has("key") && i < postOrder.size(); i++) {
                    if (postOrder.get(i).getKey().equals(rule.get("path").getAsString())) {
                        for (int j = cleared.size(); j <= i; j++) {
                            cleared.add(postOrder.get(j).getValue());
                        }
                    }
                }
            }
        }
        return cleared;
    }

    /** The record's place in the order posted. */
    private int order(JsonObject record) {
        return IntStream.range(0, postOrder.size()).filter(i -> postOrder.get(i).getValue() == record).findFirst().orElse(-1);
    }

    private static String refusal(JsonObject entry) {
        JsonElement refusal = entry.has("refusal") && entry.get("refusal").isJsonObject()
                ? entry.getAsJsonObject("refusal").get("msg") : entry.get("refusal");
        return refusal != null ? refusal.getAsString() : "没有这条记录";
    }

    /** Keeps the list items that the request's match and equal parameters ask for. */
    private static void filter(JsonObject entry, List<JsonArray> lists, Map<String, String> params, JsonObject skipped) {
        for (String rule : new String[]{"match", "equal"}) {
            if (!entry.has(rule)) {
                continue;
            }
            for (Map.Entry<String, JsonElement> match : entry.getAsJsonObject(rule).entrySet()) {
                String text = params.get(match.getKey());
                String[] fields = match.getValue().getAsString().split("\\|");
                if (text == null || text.isEmpty() || skipped.has(fields[0]) || entry.has("all")
                        && text.equals(text(entry.get("all"), match.getKey()))) {
                    continue;
                }
                List<String> wanted = new ArrayList<>();
                if (text.startsWith("[") && text.endsWith("]")) {
                    JsonParser.parseString(text).getAsJsonArray().forEach(value -> wanted.add(value.getAsString()));
                } else if ("equal".equals(rule)) {
                    wanted.addAll(Arrays.asList(text.split(",")));
                } else {
                    wanted.add(text);
                }
                lists.forEach(list -> removeIf(list, item -> {
                    for (String field : fields) {
                        String value = text(item, field);
                        if (value != null && wanted.stream().anyMatch(one -> "match".equals(rule) ? value.contains(one) : value.equals(one))) {
                            return false;
                        }
                    }
                    return true;
                }));
            }
        }
    }

    /**
     * Sets each item's field "field" to its distance from the request's position (the parameters
     * "params" names: latitude, longitude) to its own (its fields "at" names), in km to one
     * decimal ("3.5km"); an item without a position, or a request without one, keeps its text.
     */
    private static void distance(JsonObject rule, List<JsonArray> lists, Map<String, String> params) {
        double[] here = position(params.get(rule.getAsJsonArray("params").get(0).getAsString()),
                params.get(rule.getAsJsonArray("params").get(1).getAsString()));
        for (JsonArray list : here == null ? new ArrayList<JsonArray>() : lists) {
            for (JsonElement item : list) {
                double[] there = position(text(item, rule.getAsJsonArray("at").get(0).getAsString()),
                        text(item, rule.getAsJsonArray("at").get(1).getAsString()));
                if (there != null && item.isJsonObject()) {
                    double h = Math.pow(Math.sin((there[0] - here[0]) / 2), 2)
                            + Math.cos(here[0]) * Math.cos(there[0]) * Math.pow(Math.sin((there[1] - here[1]) / 2), 2);
                    item.getAsJsonObject().addProperty(rule.get("field").getAsString(),
                            String.format(java.util.Locale.ROOT, "%.1fkm", 2 * 6371 * Math.asin(Math.sqrt(h))));
                }
            }
        }
    }

    /** The latitude and longitude in radians, or null when either isn't a number. */
    private static double[] position(String latitude, String longitude) {
        try {
            return new double[]{Math.toRadians(Double.parseDouble(latitude)), Math.toRadians(Double.parseDouble(longitude))};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** The two texts compared on the length of the shorter one. */
    private static int compare(String value, String bound) {
        int length = Math.min(value.length(), bound.length());
        return value.substring(0, length).compareTo(bound.substring(0, length));
    }

    /**
     * Orders the list by the field: by the number its text starts with, then by the text (a date,
     * a time); a field named "-field" from the highest.
     */
    private static void sort(JsonArray list, String by) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        Pattern number = Pattern.compile("^-?\\d+(\\.\\d+)?");
        String field = by.startsWith("-") ? by.substring(1) : by;
        items.sort((a, b) -> {
            String x = String.valueOf(text(a, field));
            String y = String.valueOf(text(b, field));
            Matcher m = number.matcher(x);
            Matcher n = number.matcher(y);
            int byNumber = m.find() && n.find() ? Double.compare(Double.parseDouble(m.group()), Double.parseDouble(n.group())) : 0;
            int order = byNumber != 0 ? byNumber : x.compareTo(y);
            return by.startsWith("-") ? -order : order;
        });
        while (list.size() > 0) {
            list.remove(0);
        }
        items.forEach(list::add);
    }

    /** The lists of the answer at the entry's "into" paths (one, or a list of them). */
    private static List<JsonArray> into(JsonElement answer, JsonObject entry) {
        List<JsonArray> found = new ArrayList<>();
        for (JsonElement path : entry.has("into") ? names(entry.get("into")) : names(new JsonPrimitive(""))) {
            found.addAll(lists(answer, path.getAsString()));
        }
        return found;
    }

    /** The lists at the dotted path (each item's for "*"); the answer itself for "". */
    private static List<JsonArray> lists(JsonElement element, String path) {
        List<JsonArray> found = new ArrayList<>();
        if (path.isEmpty()) {
            if (element.isJsonArray()) {
                found.add(element.getAsJsonArray());
            }
            return found;
        }
        int dot = path.indexOf('.');
        String head = dot < 0 ? path : path.substring(0, dot);
        String rest = dot < 0 ? "" : path.substring(dot + 1);
        if ("*".equals(head) && element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> found.addAll(lists(item, rest)));
        } else if (head.matches("\\d+") && element.isJsonArray() && element.getAsJsonArray().size() > Integer.parseInt(head)) {
            found.addAll(lists(element.getAsJsonArray().get(Integer.parseInt(head)), rest));
        } else if (element.isJsonObject() && element.getAsJsonObject().has(head)) {
            found.addAll(lists(element.getAsJsonObject().get(head), rest));
        }
        return found;
    }

    private static List<JsonArray> copies(List<JsonArray> lists) {
        List<JsonArray> copies = new ArrayList<>();
        lists.forEach(list -> copies.add(list.deepCopy()));
        return copies;
    }

    private static void removeIf(JsonArray list, Predicate<JsonElement> gone) {
        List<JsonElement> kept = new ArrayList<>();
        list.forEach(item -> {
            if (!gone.test(item)) {
                kept.add(item);
            }
        });
        while (list.size() > 0) {
            list.remove(0);
        }
        kept.forEach(list::add);
    }

    /** The text of the item's field at the dotted path, or null. */
    private static String text(JsonElement item, String path) {
        JsonElement value = at(item, path);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** The item's value at the dotted path, or null. */
    private static JsonElement at(JsonElement item, String path) {
        JsonElement value = item;
        for (String name : path.split("\\.")) {
            if (!value.isJsonObject() || !value.getAsJsonObject().has(name)) {
                return null;
            }
            value = value.getAsJsonObject().get(name);
        }
        return value;
    }

    /** Whether the record's fields equal those of the rule's "where" (a rule with none: yes). */
    private static boolean holds(JsonObject record, JsonElement rule) {
        return !rule.isJsonObject() || !rule.getAsJsonObject().has("where") || rule.getAsJsonObject().getAsJsonObject("where").entrySet()
                .stream().allMatch(field -> field.getValue().getAsString().equals(text(record, field.getKey())));
    }

    private static JsonArray names(JsonElement element) {
        JsonArray names = new JsonArray();
        if (element != null && element.isJsonArray()) {
            names.addAll(element.getAsJsonArray());
        } else if (element != null) {
            names.add(element);
        }
        return names;
    }

    private JsonObject shownRecord(JsonObject entry, JsonObject record) {
        JsonElement from = entry.has("from") ? at(record, entry.get("from").getAsString()) : null;
        JsonObject shown = (from != null && from.isJsonObject() ? from.getAsJsonObject() : record).deepCopy();
        if (entry.has("joins")) {
            JsonObject join = entry.getAsJsonObject("joins");
            JsonElement value = shown.get(join.get("param").getAsString());
            String wanted = value == null ? null : value.isJsonArray() && value.getAsJsonArray().size() > 0
                    ? value.getAsJsonArray().get(0).getAsString() : value.isJsonPrimitive() ? value.getAsString() : null;
            JsonElement sample = data.getAsJsonObject("paths").getAsJsonObject(join.get("path").getAsString()).get("data");
            for (JsonArray list : into(sample, join)) {
                for (JsonElement item : list) {
                    if (wanted != null && wanted.equals(text(item, join.get("key").getAsString()))) {
                        item.getAsJsonObject().entrySet().forEach(field -> shown.add(field.getKey(), field.getValue().deepCopy()));
                    }
                }
            }
        }
        if (entry.has("fields")) {
            entry.getAsJsonObject("fields").entrySet().forEach(field -> {
                int dot = field.getKey().lastIndexOf('.');
                JsonElement in = dot < 0 ? shown : at(shown, field.getKey().substring(0, dot));
                if (in != null && in.isJsonObject()) {
                    in.getAsJsonObject().add(field.getKey().substring(dot + 1), fill(field.getValue(), shown));
                }
            });
        }
        return shown;
    }

    /**
     * The field of the item of another path's list whose key equals the shown record's param (a
     * field given as an object: that object filled from the item); for a param that is a list, the
     * list of what each of its values finds.
     */
    private JsonElement lookup(JsonObject rule, JsonObject shown) {
        JsonElement param = at(shown, rule.get("param").getAsString());
        if (param != null && param.isJsonArray()) {
            JsonArray found = new JsonArray();
            for (JsonElement value : param.getAsJsonArray()) {
                JsonElement item = lookup(rule, value.getAsString());
                if (!item.isJsonNull()) {
                    found.add(item);
                }
            }
            return found;
        }
        return lookup(rule, param != null && param.isJsonPrimitive() ? param.getAsString() : null);
    }

    private JsonElement lookup(JsonObject rule, String wanted) {
        String path = rule.get("path").getAsString();
        JsonObject other = data.getAsJsonObject("paths").getAsJsonObject(path);
        for (JsonArray list : lists(payload(path, other, new HashMap<>()), other.has("into") ? other.get("into").getAsString() : "")) {
            for (JsonElement item : list) {
                if (wanted == null || !wanted.equals(text(item, rule.get("key").getAsString()))) {
                    continue;
                }
                JsonElement value = rule.get("field").isJsonObject() && item.isJsonObject()
                        ? fill(rule.get("field"), item.getAsJsonObject()) : at(item, rule.get("field").getAsString());
                if (value != null) {
                    return value;
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * The items of another path's list (as answered) whose key is one of the record's param values
     * (comma-separated), at any depth: an item that holds such items in its lists is kept with
     * only those (a customer's addresses by its id, the chosen branches of a tag tree).
     */
    private JsonArray lookupList(JsonObject rule, JsonObject record) {
        String path = rule.get("path").getAsString();
        JsonElement values = field(record, rule.get("param").getAsString());
        List<String> wanted = values != null && values.isJsonPrimitive()
                ? Arrays.asList(values.getAsString().split(",")) : new ArrayList<>();
        JsonObject other = data.getAsJsonObject("paths").getAsJsonObject(path);
        JsonArray found = new JsonArray();
        for (JsonArray list : into(payload(path, other, new HashMap<>()), other)) {
            list.forEach(item -> {
                if (keeps(item, rule.get("key").getAsString(), wanted)) {
                    found.add(item);
                }
            });
        }
        return found;
    }

    /** Whether the item's key is one of the values, or its lists hold such items (then only those). */
    private static boolean keeps(JsonElement item, String key, List<String> wanted) {
        if (!item.isJsonObject() || wanted.contains(text(item, key))) {
            return item.isJsonObject();
        }
        boolean holds = false;
        for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonArray()) {
                removeIf(field.getValue().getAsJsonArray(), one -> !keeps(one, key, wanted));
                holds |= field.getValue().getAsJsonArray().size() > 0;
            }
        }
        return holds;
    }

    /**
     * The answer with each string {name} replaced by the record's field of that name (whole, when
     * the string is only that) and each {name} within a text by its text. A dotted name reads a
     * field of the record's object (param.id), or an item of its list by index
     * (addressList.0.address); "a:b" reads the field b of the account's user whose userId is the
     * record's field a ({employeeId:name}). An object {"path", "key", "param", "field"} stands for
     * the looked-up field (see lookup), {"path", "key", "param"} for the looked-up items (see
     * lookupList), {"per": name, "values": {value: answer}} for the answer for the record's value
     * of name, {"sizeOf": name} for the number of items of its list, {"each": name, ...} for the
     * rows made from its list or their sum (see each), {"sum": "a+b"} for the sum of its fields (an
     * order's total: goods, delivery and package, to the decimals posted).
     */
    private JsonElement fill(JsonElement element, JsonObject record) {
        if (element.isJsonArray()) {
            JsonArray filled = new JsonArray();
            element.getAsJsonArray().forEach(item -> filled.add(fill(item, record)));
            return filled;
        }
        JsonObject rule = element.isJsonObject() ? element.getAsJsonObject() : null;
        if (rule != null && rule.has("path") && rule.has("field")) {
            return lookup(rule, record);
        }
        if (rule != null && rule.size() == 3 && rule.has("path") && rule.has("key") && rule.has("param")) {
            return lookupList(rule, record);
        }
        if (rule != null && rule.has("per") && rule.has("values")) {
            JsonElement value = field(record, rule.get("per").getAsString());
            JsonElement found = value == null || !value.isJsonPrimitive() ? null : rule.getAsJsonObject("values").get(value.getAsString());
            return found == null ? JsonNull.INSTANCE : found;
        }
        if (rule != null && rule.size() == 1 && rule.has("sizeOf")) {
            JsonElement list = field(record, rule.get("sizeOf").getAsString());
            return new JsonPrimitive(list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0);
        }
        if (rule != null && rule.has("each")) {
            return each(rule, record);
        }
        if (rule != null && rule.size() == 1 && rule.has("sum")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (String name : rule.get("sum").getAsString().split("\\+")) {
                JsonElement value = field(record, name);
                sum = sum.add(value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() ? new BigDecimal(value.getAsString()) : BigDecimal.ZERO);
            }
            return new JsonPrimitive(sum.toPlainString());
        }
        if (rule != null) {
            JsonObject filled = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(field -> filled.add(field.getKey(), fill(field.getValue(), record)));
            return filled;
        }
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            return element;
        }
        Matcher name = FIELD.matcher(element.getAsString());
        if (name.matches() && field(record, name.group(1)) != null) {
            return field(record, name.group(1));
        }
        StringBuffer value = new StringBuffer();
        name.reset();
        while (name.find()) {
            JsonElement field = field(record, name.group(1));
            name.appendReplacement(value, Matcher.quoteReplacement(field == null ? name.group()
                    : field.isJsonPrimitive() ? field.getAsString() : field.toString()));
        }
        return new JsonPrimitive(name.appendTail(value).toString());
    }

    /**
     * One row per object of the record's list named by "each" (a path: that path's answer to the
     * record's parameters), shown as a posted record is (its "joins" and "fields"); with "sum", the
     * sum over the rows of that field (or of the product "a*b" of two), taken from the number
     * "takenFrom" when given.
     */
    private JsonElement each(JsonObject rule, JsonObject record) {
        String list = rule.get("each").getAsString();
        Map<String, String> params = new HashMap<>();
        record.entrySet().forEach(field -> params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString()));
        JsonElement items = list.startsWith("/") ? payload(list, data.getAsJsonObject("paths").getAsJsonObject(list), params) : field(record, list);
        JsonArray rows = new JsonArray();
        for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            if (item.isJsonObject()) {
                rows.add(shownRecord(rule, item.getAsJsonObject()));
            }
        }
        if (!rule.has("sum")) {
            return rows;
        }
        double sum = 0;
        for (JsonElement row : rows) {
            double product = 1;
            for (String name : rule.get("sum").getAsString().split("\\*")) {
                String value = text(row, name);
                product *= value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
            }
            sum += product;
        }
        double total = rule.has("takenFrom") ? rule.get("takenFrom").getAsDouble() - sum : sum;
        return total == Math.rint(total) ? new JsonPrimitive((long) total) : new JsonPrimitive(total);
    }

    private JsonElement field(JsonObject record, String name) {
        String[] user = name.split(":", 2);
        JsonElement value = record;
        if (user.length == 2) {
            value = null;
            for (JsonElement account : data.getAsJsonArray("accounts")) {
                JsonObject candidate = account.getAsJsonObject().getAsJsonObject("user");
                if (record.has(user[0]) && record.get(user[0]).getAsString().equals(candidate.get("userId").getAsString())) {
                    value = candidate;
                }
            }
        }
        for (String part : user[user.length - 1].split("\\.")) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(part)
                    : value != null && value.isJsonArray() && part.matches("\\d+") && value.getAsJsonArray().size() > Integer.parseInt(part)
                    ? value.getAsJsonArray().get(Integer.parseInt(part)) : null;
        }
        return value;
    }

    /**
     * Applies the last record posted to each choice's path, whose param names values of key
     * (comma-separated, in order): the list at "into" becomes the objects (found at any depth) with
     * those values, in that order; "flag" is set to "1" on the named objects and "0" on the others.
     */
    private void choose(JsonElement answer, JsonArray choices) {
        for (JsonElement choice : choices) {
            JsonObject rule = choice.getAsJsonObject();
            List<JsonObject> records = posted.getOrDefault(rule.get("path").getAsString(), new ArrayList<>());
            String param = rule.get("param").getAsString();
            if (records.isEmpty() || !records.get(records.size() - 1).has(param)) {
                continue;
            }
            String named = records.get(records.size() - 1).get(param).getAsString();
            List<String> values = named.isEmpty() ? new ArrayList<>() : Arrays.asList(named.split(","));
            String key = rule.get("key").getAsString();
            Map<String, JsonElement> found = new HashMap<>();
            keyed(answer, key, found);
            if (rule.has("into")) {
                for (JsonArray list : lists(answer, rule.get("into").getAsString())) {
                    removeIf(list, item -> true);
                    values.stream().filter(found::containsKey).forEach(value -> list.add(found.get(value).deepCopy()));
                }
            }
            if (rule.has("flag")) {
                List<JsonObject> all = new ArrayList<>();
                keyed(answer, key, all);
                all.forEach(object -> object.addProperty(rule.get("flag").getAsString(),
                        values.contains(object.get(key).getAsString()) ? "1" : "0"));
            }
        }
    }

    /** Collects the objects (at any depth) that have the key: by its value (the first), or all. */
    @SuppressWarnings("unchecked")
    private static void keyed(JsonElement element, String key, Object into) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> keyed(item, key, into));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).isJsonPrimitive()) {
                if (into instanceof Map) {
                    ((Map<String, JsonElement>) into).putIfAbsent(object.get(key).getAsString(), object);
                } else {
                    ((List<JsonObject>) into).add(object);
                }
            }
            object.entrySet().forEach(field -> keyed(field.getValue(), key, into));
        }
    }

    /**
     * Lays each record posted to an update's path, in the order posted, over the objects (at any
     * depth) whose field key equals the record's field param.
     */
    private void overlay(JsonElement element, JsonArray updates) {
        for (Map.Entry<String, JsonObject> posting : postOrder) {
            for (JsonElement update : updates) {
                JsonObject rule = update.getAsJsonObject();
                JsonElement from = rule.has("from") ? at(posting.getValue(), rule.get("from").getAsString()) : null;
                JsonObject record = from != null && from.isJsonObject() ? from.getAsJsonObject() : posting.getValue();
                String key = rule.get("key").getAsString();
                String param = rule.has("param") ? rule.get("param").getAsString() : key;
                if (rule.get("path").getAsString().equals(posting.getKey()) && text(record, param) != null && holds(record, rule)) {
                    overlay(element, key, text(record, param), rule.has("set") ? fill(rule.get("set"), record).getAsJsonObject() : record, !rule.has("set"),
                            rule.has("kinds") ? rule.get("kinds").getAsString() : null);
                }
            }
        }
    }

    private static void overlay(JsonElement element, String key, String value, JsonObject fields, boolean onlyHeld, String kinds) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> overlay(item, key, value, fields, onlyHeld, kinds));
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has(key) && object.get(key).isJsonPrimitive() && object.get(key).getAsString().equals(value)) {
            fields.entrySet().stream().filter(field -> !onlyHeld || object.has(field.getKey()))
                    .forEach(field -> lay(object, field.getKey(), field.getValue(), kinds));
        }
        object.entrySet().forEach(field -> overlay(field.getValue(), key, value, fields, onlyHeld, kinds));
    }

    /**
     * Sets the object's field (a dotted name: of its object at that path) to the value; a list,
     * with kinds, takes the place only of the held items whose field kinds is one of its items'.
     */
    private static void lay(JsonObject object, String name, JsonElement value, String kinds) {
        int dot = name.lastIndexOf('.');
        JsonElement in = dot < 0 ? object : at(object, name.substring(0, dot));
        if (in == null || !in.isJsonObject()) {
            return;
        }
        String field = name.substring(dot + 1);
        JsonElement held = in.getAsJsonObject().get(field);
        JsonElement laid = value.deepCopy();
        if (kinds != null && held != null && held.isJsonArray() && laid.isJsonArray()) {
            List<String> posted = new ArrayList<>();
            laid.getAsJsonArray().forEach(item -> posted.add(text(item, kinds)));
            JsonArray kept = new JsonArray();
            held.getAsJsonArray().forEach(item -> {
                if (!posted.contains(text(item, kinds))) {
                    kept.add(item);
                }
            });
            kept.addAll(laid.getAsJsonArray());
            laid = kept;
        }
        in.getAsJsonObject().add(field, laid);
    }

    /**
     * Keeps the posted record; values that are JSON objects or lists are kept as such.
     */
    private JsonObject keep(String path, JsonObject entry, Map<String, String> params) {
        List<JsonObject> records = posted.computeIfAbsent(path, key -> new ArrayList<>());
        JsonObject record = new JsonObject();
        params.forEach((key, value) -> {
            String text = value.trim();
            boolean json = text.startsWith("{") && text.endsWith("}") || text.startsWith("[") && text.endsWith("]");
            record.add(key, json ? JsonParser.parseString(text) : new JsonPrimitive(value));
        });
        if (entry.has("creates")) {
            JsonObject creates = entry.getAsJsonObject("creates");
            JsonElement at = creates.has("in") ? at(record, creates.get("in").getAsString()) : null;
            JsonObject in = at != null && at.isJsonObject() ? at.getAsJsonObject() : record;
            String field = creates.has("field") ? creates.get("field").getAsString() : null;
            if (field == null || !in.has(field) || in.get(field).getAsString().isEmpty() || "0".equals(in.get(field).getAsString())) {
                if (field != null) {
                    String id = String.valueOf(creates.get("first").getAsLong() + records.size());
                    in.addProperty(field, id);
                    record.addProperty(field, id);
                }
                if (creates.has("time")) {
                    in.addProperty(creates.get("time").getAsString(), LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                }
                if (creates.has("by") && signedIn != null) {
                    in.add(creates.get("by").getAsString(), signedIn.getAsJsonObject("user").get("userId"));
                }
            }
        }
        if (!record.has("id")) {
            record.addProperty("id", String.valueOf(records.size() + 1));
        }
        records.add(record);
        postOrder.add(Map.entry(path, record));
        return record;
    }

    /** What an "account" entry does for the signed-in account. */
    private JsonElement account(JsonObject entry, Map<String, String> params) {
        String action = entry.get("account").getAsString();
        JsonObject account = null;
        String name = params.containsKey("userName") ? params.get("userName") : params.get("userId");
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject candidate = element.getAsJsonObject();
            if (name != null && (name.equals(candidate.get("userName").getAsString())
                    || name.equals(candidate.getAsJsonObject("user").get("userId").getAsString()))
                    || name == null && params.containsKey("phone")
                    && params.get("phone").equals(candidate.getAsJsonObject("user").get("phone").getAsString())) {
                account = candidate;
            }
        }
        if (account == null && !"login".equals(action) && (name == null || name.isEmpty())) {
            account = signedIn;
        }
        if (account == null) {
            throw new Refusal(refusal(entry));
        }
        JsonObject user = account.getAsJsonObject("user");
        String phone = user.get("phone").getAsString();
        switch (action) {
            case "login":
                check(entry, account.get("password").getAsString().equals(plain(params.get("password"))));
                signedIn = account;
                return user;
            case "password":
                check(entry, account.get("password").getAsString().equals(plain(params.get("oldPassword"))));
                account.addProperty("password", plain(params.get("newPassword")));
                return new JsonPrimitive(true);
            case "phone":
                JsonObject masked = new JsonObject();
                masked.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
                return masked;
            case "checkPhone":
                check(entry, phone.equals(params.get("phone")));
                return new JsonPrimitive(true);
            case "sendCode":
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(params.get("phone"), code);
                System.out.println("[backend] SMS to " + params.get("phone") + ": " + code);
                return new JsonPrimitive(true);
            case "judgeCode":
                check(entry, params.get("code") != null && params.get("code").equals(codes.get(params.get("phone"))));
                return new JsonPrimitive(true);
            case "forget":
                account.addProperty("password", plain(params.get("password")));
                return new JsonPrimitive(true);
            case "privateCheck":
                check(entry, account.has("privatePassword") && account.get("privatePassword").getAsString().equals(plain(params.get("passWord"))));
                return new JsonPrimitive(true);
            case "privateSet":
                check(entry, !"1".equals(params.get("type")) || account.has("privatePassword")
                        && account.get("privatePassword").getAsString().equals(plain(params.get("oldPassWord"))));
                account.addProperty("privatePassword", plain(params.get("newPassWord")));
                user.addProperty("isHasPrivatePWD", true);
                return new JsonPrimitive(true);
            case "bind":
                check(entry, params.get("code") != null && params.get("code").equals(codes.get(params.get("phone"))));
                user.addProperty("isBangding", "0");
                return new JsonPrimitive(true);
            case "keep":
                params.forEach((key, value) -> {
                    if (user.has(key)) {
                        user.addProperty(key, value);
                    }
                });
                return entry.has("data") ? fill(entry.get("data"), user) : user;
            default:
                throw new IllegalArgumentException("no account action " + action);
        }
    }

    private static void check(JsonObject entry, boolean passed) {
        if (!passed) {
            throw new Refusal(refusal(entry));
        }
    }

    /**
     * The password the app sent, undone from its transform: DES (ECB, PKCS5 padding) with the first
     * 8 bytes of one of the app's keys ("desKey", one or a list: the app's screens name more than
     * one), in Base64; the first key that gives a readable text.
     */
    private String plain(String sent) {
        if (sent == null) {
            return null;
        }
        for (JsonElement key : names(data.get("desKey"))) {
            try {
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                        .generateSecret(new DESKeySpec(key.getAsString().getBytes(UTF_8))));
                String text = new String(cipher.doFinal(Base64.getDecoder().decode(sent)), UTF_8);
                if (text.chars().allMatch(c -> c >= ' ' && c != 0xFFFD)) {
                    return text;
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // not sent with this key
            }
        }
        return sent;
    }

    /**
     * A small file of the type the path's ending names: a 1-pixel PNG, a one-page PDF, a page that
     * shows the file's name, else text.
     */
    private static byte[] sampleFile(String path) {
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            return PNG;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith(".html")) {
            return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>" + name
                    + "</body></html>\n").getBytes(UTF_8);
        }
        return (path.endsWith(".pdf") ? "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n" : name + "\n").getBytes(UTF_8);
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
     * @param message the message of a success
     */
    private static void answer(HttpExchange exchange, String path, int status, JsonElement payload, String refusal, String message) throws IOException {
        JsonObject body = new JsonObject();
        String info = refusal == null ? String.valueOf(message) : refusal;
        if (path.startsWith("/employee/")) {
            body.addProperty("success", refusal == null);
            body.addProperty("info", info);
            body.add("result", payload);
        } else {
            body.addProperty("code", refusal == null ? 0 : 1);
            body.addProperty("msg", info);
            body.add("info", payload);
        }
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        send(exchange, status, "application/json; charset=utf-8", body.toString().replace("{host}", host).getBytes(UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }
}

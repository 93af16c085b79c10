// Stand-in for the app's API servers (api.service.example, api-primary/-backup.example, the heartbeat host): HTTPS on loopback.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the paths the app calls. Answers are the envelope the app decodes with CustomBase64.decode2:
 * a JSON array [payload, message, status code], Base64-encoded, mapped from the standard to the custom
 * alphabet, Base64-encoded again. Each answer comes from the request and the data files in api/.
 * System properties: api.stub.port (443), api.stub.keystore (target/api-keystore.p12),
 * api.stub.keystore.password (changeit), api.stub.data (a folder whose files replace the api/ resources of the same name).
 */
public final class ApiServer {
    static final String STANDARD = "AxdhjO2V3+Zv1lfGq8eJX9TtoQ/WrDu=agC6bcyFw0IzS54MNsKRp7UPnYkLHmEBi";
    static final String CUSTOM = "6?j9nlHIwzW7L[UC4}~SeVFaZA/B8v!XYqbsyQE:.|uJ*Rti<3@GoP{Kc)Nd>-gx1rp+2fO=;,m05DhMTk";
    static final Map<String, String> METHODS = new HashMap<>();
    static {
        METHODS.put("/l1/nv/lokace/", "POST");
        METHODS.put("/l1/nv/popvds/", "GET");
        METHODS.put("/l1/nv/nastaveni/", "GET");
        METHODS.put("/l1/nv/verze/", "GET");
        METHODS.put("/l1/s/list-v2/", "GET");
        METHODS.put("/l1/s/chytry/", "GET");
        METHODS.put("/l1/s/volba/", "GET");
        METHODS.put("/l1/nakup/g/", "POST");
        METHODS.put("/m1/ct1/", "POST");
        METHODS.put("/sps_rp/", "GET");
    }

    /** "METHOD host/path" of every request received, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private static HttpsServer server;
    private static ExecutorService executor;

    public static synchronized int start() throws Exception {
        return start(Integer.getInteger("api.stub.port", 443));
    }

    public static synchronized int start(int port) throws Exception {
        if (server != null) {
            return server.getAddress().getPort();
        }
        char[] password = System.getProperty("api.stub.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("api.stub.keystore", "target/api-keystore.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("api.stub.addr", "127.0.0.1")), port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", ApiServer::handle);
        executor = Executors.newCachedThreadPool();
        s.setExecutor(executor);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host") + path);
        String method = METHODS.get(path);
        int httpCode = method == null ? 404 : method.equals(exchange.getRequestMethod()) ? 200 : 405;
        byte[] out = new byte[0];
        if (httpCode == 200) {
            try {
                out = encode(answer(path, query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body).toString())
                        .getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                httpCode = 500;
            }
        }
        exchange.sendResponseHeaders(httpCode, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static JsonArray answer(String path, Map<String, String> query, Headers headers, String body) throws IOException {
        if (path.equals("/m1/ct1/")) {
            JsonObject session = parse(body);
            return session != null && session.has("ev") ? envelope(session.get("ev"), "recorded", 200) : envelope(null, "no session", 400);
        }
        if (path.equals("/sps_rp/")) {
            JsonObject beat = new JsonObject();
            beat.addProperty("ab", query.get("ab"));
            return query.containsKey("pkg") && query.containsKey("dev") ? envelope(beat, "ok", 200) : envelope(null, "no device", 400);
        }
        JsonObject region = data("region.json");
        String country = query.getOrDefault("zeme", "");
        if (country.isEmpty()) {
            country = region.get("default_country").getAsString();
        }
        if (region.getAsJsonArray("limited").contains(new JsonPrimitive(country))) {
            return envelope(null, "area limited", 200022);
        }
        String device = headers.getFirst("zz");
        if (device != null && region.getAsJsonArray("blocked_devices").contains(new JsonPrimitive(device))) {
            return envelope(null, "device blocked", 200023);
        }
        switch (path) {
            case "/l1/nv/lokace/": {
                JsonObject bean = new JsonObject();
                bean.addProperty("isoCode", country);
                bean.addProperty("countryName", new Locale("", country).getDisplayCountry(Locale.ENGLISH));
                return envelope(bean, "ok", 200);
            }
            case "/l1/nv/popvds/":
                return envelope(data("advert.json"), "ok", 200);
            case "/l1/nv/nastaveni/":
                return envelope(data("settings.json"), "ok", 200);
            case "/l1/nv/verze/":
                return envelope(update(query.getOrDefault("verze", "0")), "ok", 200);
            case "/l1/s/list-v2/": {
                JsonObject lists = new JsonObject();
                lists.add("m1", cityLists(false));
                lists.add("m2", cityLists(true));
                return envelope(lists, "ok", 200);
            }
            case "/l1/s/volba/":
                return connect(query.get("mi"), null);
            case "/l1/s/chytry/":
                return connect(null, country);
            default: {
                // "/l1/nakup/g/": the body is an envelope holding the purchase; no purchase is ever verified here
                JsonObject purchase;
                try {
                    purchase = parse(decode(body));
                } catch (RuntimeException e) {
                    purchase = null;
                }
                JsonObject refused = new JsonObject();
                refused.add("klic", purchase == null ? null : purchase.get("klic"));
                return envelope(refused, "purchase not verified", 403);
            }
        }
    }

    // Compares the version asked with the latest: cesta 1 = up to date, 2 = update offered, 3 = update required.
    static JsonObject update(String asked) throws IOException {
        JsonObject version = data("version.json");
        String latest = version.get("latest").getAsString();
        boolean newest = compare(asked, latest) >= 0;
        JsonObject bean = new JsonObject();
        bean.addProperty("nove", newest);
        bean.addProperty("cesta", newest ? 1 : compare(asked, version.get("minimum").getAsString()) < 0 ? 3 : 2);
        bean.addProperty("nazev", version.get("nazev").getAsString());
        bean.addProperty("info", version.get("info").getAsString());
        bean.addProperty("verze", latest);
        return bean;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // The free (m1) or paid (m2) list: per country {"ktr": country, "mesto": cities with their server ips}.
    static JsonArray cityLists(boolean paid) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement c : data("servers.json").getAsJsonArray("countries")) {
            JsonObject country = c.getAsJsonObject();
            JsonArray cities = new JsonArray();
            for (JsonElement e : country.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                if (city.get("paid").getAsBoolean() == paid) {
                    JsonObject item = new JsonObject();
                    item.add("mi", city.get("mi"));
                    item.add("fa", city.get("fa"));
                    JsonArray ips = new JsonArray();
                    city.getAsJsonArray("servers").forEach(s -> ips.add(s.getAsJsonObject().get("ip")));
                    item.add("do", ips);
                    cities.add(item);
                }
            }
            if (!cities.isEmpty()) {
                JsonObject ktr = new JsonObject();
                ktr.add("jmeno", country.get("jmeno"));
                ktr.add("kod", country.get("kod"));
                JsonObject entry = new JsonObject();
                entry.add("mesto", cities);
                entry.add("ktr", ktr);
                out.add(entry);
            }
        }
        return out;
    }

    // The servers of city cityId, or for a smart pick (cityId null) of the first free city in the asker's country, else the first free city.
    static JsonArray connect(String cityId, String askerCountry) throws IOException {
        JsonObject chosen = null;
        String chosenCode = null;
        for (JsonElement c : data("servers.json").getAsJsonArray("countries")) {
            JsonObject country = c.getAsJsonObject();
            for (JsonElement e : country.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                String code = country.get("kod").getAsString();
                boolean match = cityId != null ? city.get("mi").getAsString().equals(cityId)
                        : !city.get("paid").getAsBoolean() && (chosen == null || code.equals(askerCountry) && !chosenCode.equals(askerCountry));
                if (match) {
                    chosen = city;
                    chosenCode = code;
                }
            }
        }
        if (chosen == null) {
            return envelope(null, "no such city", 404);
        }
        if (chosen.get("paid").getAsBoolean()) {
            // a paid city needs a verified purchase, and this server verifies none
            return envelope(null, "paid city", 403);
        }
        JsonArray servers = new JsonArray();
        for (JsonElement e : chosen.getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.add("mesto", chosen.get("fa"));
            s.addProperty("zeme", chosenCode);
            servers.add(s);
        }
        JsonObject bean = new JsonObject();
        bean.add("servery", servers);
        return envelope(bean, "ok", 200);
    }

    static JsonArray envelope(JsonElement payload, String message, int code) {
        JsonArray array = new JsonArray();
        array.add(payload == null ? new JsonObject() : payload);
        array.add(message);
        array.add(code);
        return array;
    }

    public static String encode(String text) {
        String inner = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder mapped = new StringBuilder();
        for (char c : inner.toCharArray()) {
            mapped.append(CUSTOM.charAt(STANDARD.indexOf(c)));
        }
        return Base64.getEncoder().encodeToString(mapped.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String text) {
        String mapped = new String(Base64.getMimeDecoder().decode(text.trim()), StandardCharsets.UTF_8);
        StringBuilder inner = new StringBuilder();
        for (char c : mapped.toCharArray()) {
            inner.append(STANDARD.charAt(CUSTOM.indexOf(c)));
        }
        return new String(Base64.getMimeDecoder().decode(inner.toString()), StandardCharsets.UTF_8);
    }

    static JsonObject parse(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject data(String name) throws IOException {
        String dir = System.getProperty("api.stub.data");
        try (InputStream in = dir != null && Files.exists(Paths.get(dir, name)) ? Files.newInputStream(Paths.get(dir, name)) : ApiServer.class.getResourceAsStream("/api/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}

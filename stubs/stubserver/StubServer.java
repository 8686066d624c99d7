/*
 * Stand-in for the app's backends, run on this machine: the bootstrap JSON, the EEA geo-IP answer, the GraphQL
 * content API (Apollo 2 and Apollo 3 operations, persisted-query protocol), the remote-config values, the newspaper
 * receipt API and issue files, the newspaper reader's API (StubReader), the site's pages (StubPages), and the sign-in service (token endpoint, web
 * sign-in: StubSignIn, CIAM's verify-email request). Every answer is computed from the small data set in data/ and
 * the request. All links it hands out point back at the address the client used to reach it.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public final class StubServer {

    private static final Pattern BOOTSTRAP = Pattern.compile("/bootstrap(.*)-android-v([^-/.]+)(.*)\\.json");
    private static final Pattern IMAGE = Pattern.compile("/images/([\\w-]+)\\.png");
    private static final Pattern VERIFY_EMAIL = Pattern.compile("/ciam/identities/([\\w-]+)/verify-email");
    private static final Pattern ISSUE_FILE = Pattern.compile("/issues/([\\w-]+)/(cover\\.png|content\\.zip|pages/(\\d+)\\.html)");

    final StubData data = new StubData();
    private final StubGraphQL graphQL = new StubGraphQL(data);
    /** Queries registered by hash through the persisted-query protocol (a POST carrying both). */
    private final Map<String, String> persistedQueries = new ConcurrentHashMap<>();
    /** Access and refresh tokens handed out by the token endpoint, to the user they belong to. */
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    private final StubSignIn signIn = new StubSignIn(data);
    private final StubTripleA tripleA = new StubTripleA(data);
    private final StubReader reader = new StubReader(data, access -> tokens.get("access:" + access));
    private final StubMedia media = new StubMedia(data);
    private final StubPages pages = new StubPages(data);
    private HttpServer server;
    private ExecutorService executor;
    private volatile String country = (String) data.settings.get("country");
    private volatile boolean eea = Boolean.TRUE.equals(data.settings.get("eea"));
    /** The analytics calls received (Glitr views, events, attention times; Altetra page views and segment requests). */
    private final List<Map<String, Object>> analyticsHits = Collections.synchronizedList(new ArrayList<>());

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.getBaseUrl());
    }

    /** Starts serving on this machine's loopback address; port 0 takes a free port. */
    public StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL (ending in "/") to put in the app's settings, e.g. the bootstrapUrl string. */
    public String getBaseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + getPort() + "/";
    }

    /** The geo-IP answer this server gives (the data's setting until changed). */
    public void setGeoIp(String country, boolean eea) {
        this.country = country;
        this.eea = eea;
    }

    /** The analytics calls received so far, oldest first: method, path, query and the JSON body if any. */
    public List<Map<String, Object>> getAnalyticsHits() {
        synchronized (analyticsHits) {
            return new ArrayList<>(analyticsHits);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = host != null ? "http://" + host + "/" : getBaseUrl();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            Matcher m;
            String page;
            if ((m = BOOTSTRAP.matcher(path)).matches()) {
                json(exchange, 200, bootstrap(base, m.group(2), m.group(3)));
            } else if (path.equals("/geoip") || path.equals("/geoip/")) {
                json(exchange, 200, Map.of("country", country, "eea", eea));
            } else if (path.equals("/graphql") || path.equals("/graphql/")) {
                graphql(exchange, base, query);
            } else if (path.equals("/remote-config")) {
                Map<String, Object> entries = new LinkedHashMap<>();
                data.remoteConfig.forEach((k, v) -> entries.put(k, String.valueOf(v).replace("{base}", base)));
                json(exchange, 200, Map.of("entries", entries, "state", "UPDATE", "templateVersion", "1"));
            } else if (path.equals("/counter/receipt/") || path.equals("/counter/receipt")) {
                hasReceipt(exchange, query);
            } else if (path.equals("/counter/receipt/playstore/") || path.equals("/counter/receipt/playstore")) {
                postReceipt(exchange);
            } else if (path.equals("/oauth/token")) {
                token(exchange, base);
            } else if (path.equals("/authorize")) {
                authorize(exchange, query);
            } else if (path.equals("/.well-known/jwks.json")) {
                json(exchange, 200, signIn.keySet());
            } else if (path.equals("/v2/logout")) {
                redirect(exchange, query.get("returnTo"));
            } else if ((m = VERIFY_EMAIL.matcher(path)).matches() && "POST".equals(exchange.getRequestMethod())) {
                verifyEmail(exchange, m.group(1));
            } else if (path.startsWith(StubTripleA.PREFIX) && "POST".equals(exchange.getRequestMethod())) {
                Object[] answer = tripleA.answer(path.substring(StubTripleA.PREFIX.length()),
                        form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)),
                        exchange.getRequestHeaders().getFirst("X-Auth-Token"), exchange.getRequestHeaders().getFirst("X-User-Auth-Token"));
                json(exchange, (Integer) answer[0], answer[1]);
            } else if (path.equals("/userinfo")) {
                userInfo(exchange);
            } else if (path.startsWith("/glitr/") || path.startsWith("/altetra/")) {
                analytics(exchange, path, query);
            } else if (path.equals("/cdn/public/peldalio.json")) {
                json(exchange, 200, issueList(base));
            } else if ((m = IMAGE.matcher(path)).matches() && data.images.containsKey(m.group(1))) {
                Map<String, Object> image = data.images.get(m.group(1));
                send(exchange, 200, "image/png", png((String) image.get("color"), intOr(query.get("w"), 1600), intOr(query.get("h"), 900)));
            } else if ((m = StubReader.PATH.matcher(path)).matches()) {
                readerApi(exchange, m, base);
            } else if ((m = ISSUE_FILE.matcher(path)).matches() && data.issue(m.group(1)) != null) {
                issueFile(exchange, data.issue(m.group(1)), m.group(2), m.group(3));
            } else if (media.handle(exchange, path, base)) {
                // the agnoplayer's brand config and licence check, the video and audio files
            } else if ((page = pages.page(path)) != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                json(exchange, 404, Map.of("error", "not found", "path", path));
            }
        } catch (RuntimeException e) {
            json(exchange, 500, Map.of("error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    // ---- bootstrap

    /** The bootstrap: the data's settings and sections, with every URL on this server; "-acc..." flavours run as acceptance. */
    private Map<String, Object> bootstrap(String base, String version, String flavor) {
        Map<String, Object> bootstrap = (Map<String, Object>) StubData.parse(
                StubData.JSON.toJson(data.bootstrap).replace("{base}", base).replace("{host}", base.substring(7, base.length() - 1)));
        bootstrap.put("version", intOr(version, 0));
        Map<String, Object> features = (Map<String, Object>) ((Map<String, Object>) bootstrap.get("settings")).get("features");
        features.put("acceptance", flavor.startsWith("-acc"));
        bootstrap.put("sections", data.sections.stream().filter(s -> s.get("hidden") == null).map(s -> section(s, base)).toList());
        return bootstrap;
    }

    private Map<String, Object> section(Map<String, Object> section, String base) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", section.get("name"));
        result.put("path", section.get("path"));
        result.put("url", base + "sectie" + section.get("path"));
        result.put("template", section.getOrDefault("template", "Grid"));
        result.put("subSections", StubData.list(section, "subSections").stream().map(s -> section(s, base)).toList());
        return result;
    }

    // ---- GraphQL

    /**
     * POST {"operationName","variables","query","extensions"} or GET ?query=&variables=&extensions=. A GET that carries
     * only a persisted-query hash is answered from the queries registered before, else "PersistedQueryNotFound" so the
     * client sends the full query, which registers it when its hash matches.
     */
    private void graphql(HttpExchange exchange, String base, Map<String, String> query) throws IOException {
        Map<String, Object> request = new HashMap<>();
        if ("POST".equals(exchange.getRequestMethod())) {
            request.putAll((Map<String, Object>) StubData.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } else {
            query.forEach((k, v) -> request.put(k, k.equals("variables") || k.equals("extensions") ? StubData.parse(v) : v));
        }
        Map<String, Object> extensions = (Map<String, Object>) request.get("extensions");
        Map<String, Object> persisted = extensions == null ? null : (Map<String, Object>) extensions.get("persistedQuery");
        String text = (String) request.get("query");
        if (persisted != null) {
            String hash = String.valueOf(persisted.get("sha256Hash"));
            if (text == null) {
                text = persistedQueries.get(hash);
                if (text == null) {
                    Map<String, Object> error = new LinkedHashMap<>();
                    error.put("message", "PersistedQueryNotFound");
                    error.put("extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND"));
                    json(exchange, 200, Map.of("errors", List.of(error)));
                    return;
                }
            } else if (hash.equals(sha256(text))) {
                persistedQueries.put(hash, text);
            }
        }
        if (text == null) {
            json(exchange, 400, Map.of("errors", List.of(Map.of("message", "Must provide query string."))));
            return;
        }
        json(exchange, 200, graphQL.execute(text, (String) request.get("operationName"), (Map<String, Object>) request.get("variables"), base));
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- analytics

    /**
     * Glitr (POST view/event/attentiontime JSON) and Altetra (GET page view, POST segment request) calls: each is kept;
     * a segment request is answered with the segments the data gives the users it names.
     */
    private void analytics(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("method", exchange.getRequestMethod());
        hit.put("path", path);
        hit.put("query", query);
        hit.put("body", body.isEmpty() ? null : StubData.parse(body));
        analyticsHits.add(hit);
        if (path.endsWith("/segment") && hit.get("body") instanceof Map) {
            List<Object> segments = new ArrayList<>();
            for (Map<String, Object> identity : StubData.list((Map<String, Object>) hit.get("body"), "identities")) {
                data.users.stream().filter(u -> String.valueOf(u.get("id")).equals(identity.get("id")))
                        .forEach(u -> segments.addAll(StubData.list(u, "segments")));
            }
            json(exchange, 200, Map.of("segments", segments));
        } else {
            json(exchange, 200, Map.of());
        }
    }

    // ---- newspaper

    /** GET counter/receipt/?accessDate=: 200 only when the data (or a receipt accepted here) grants this device that date. */
    private void hasReceipt(HttpExchange exchange, Map<String, String> query) throws IOException {
        String device = exchange.getRequestHeaders().getFirst("X-DIGIPUB-UUID");
        String date = query.get("accessDate");
        boolean paid = data.receipts.stream().anyMatch(r -> String.valueOf(r.get("accessDate")).equals(date)
                && (r.get("uuid") == null || String.valueOf(r.get("uuid")).equals(device)));
        if (paid) json(exchange, 200, Map.of("accessDate", date, "access", true));
        else json(exchange, 404, Map.of("accessDate", String.valueOf(date), "access", false));
    }

    /** POST counter/receipt/playstore/: a receipt counts only when its purchase token is one the data lists as paid. */
    private void postReceipt(HttpExchange exchange) throws IOException {
        Map<String, Object> receipt = (Map<String, Object>) StubData.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (receipt == null || !data.validPurchaseTokens.contains(receipt.get("token"))) {
            json(exchange, 402, Map.of("error", "payment not verified", "access", false));
            return;
        }
        Map<String, Object> stored = new LinkedHashMap<>(receipt);
        synchronized (data.receipts) {
            data.receipts.add(stored);
        }
        json(exchange, 201, Map.of("accessDate", String.valueOf(receipt.get("accessDate")), "access", true));
    }

    /** The old newspaper API's issue list: every issue with its cover and content download. */
    private List<Map<String, Object>> issueList(String base) {
        return data.issues.stream().map(issue -> {
            Map<String, Object> publication = StubGraphQL.publication(issue, base);
            Map<String, Object> android = new LinkedHashMap<>();
            android.put("cciobjects", base + "issues/" + issue.get("id") + "/content.zip");
            android.put("nrcobjects", publication.get("contentUrl"));
            android.put("cover", publication.get("coverUrl"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("android", android);
            // The day as this API gives it, dd-MM-yyyy.
            String date = (String) issue.get("date");
            result.put("Issue", date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4));
            result.put("Publication", issue.get("name"));
            result.put("issue_id", issue.get("id"));
            result.put("timestamp", issue.get("date") + "T00:00:00Z");
            result.put("order", data.issues.indexOf(issue));
            result.put("scopes", issue.get("scopes"));
            return result;
        }).toList();
    }

    private void issueFile(HttpExchange exchange, Map<String, Object> issue, String file, String pageNumber) throws IOException {
        List<Map<String, Object>> pages = StubData.list(issue, "pages");
        if (file.equals("cover.png")) {
            send(exchange, 200, "image/png", png("#6c757d", 600, 800));
        } else if (pageNumber != null) {
            int n = Integer.parseInt(pageNumber);
            if (n < 1 || n > pages.size()) json(exchange, 404, Map.of("error", "no such page"));
            else send(exchange, 200, "text/html; charset=utf-8", pageHtml(issue, n).getBytes(StandardCharsets.UTF_8));
        } else {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("cover.png"));
                out.write(png("#6c757d", 600, 800));
                for (int i = 1; i <= pages.size(); i++) {
                    out.putNextEntry(new ZipEntry("pages/" + i + ".html"));
                    out.write(pageHtml(issue, i).getBytes(StandardCharsets.UTF_8));
                }
                // The page images and their metadata, as the app's own page reader reads an issue.
                for (int i = 1; i <= pages.size(); i++) {
                    out.putNextEntry(new ZipEntry("pages/" + i + ".png"));
                    out.write(png("#6c757d", 600, 800));
                }
                out.putNextEntry(new ZipEntry("content.json"));
                out.write(StubData.JSON.toJson(issueMetaData(pages)).getBytes(StandardCharsets.UTF_8));
            }
            send(exchange, 200, "application/zip", zip.toByteArray());
        }
    }

    /** The reader API: an issue's page list, or one page image (StubReader). */
    private void readerApi(HttpExchange exchange, Matcher m, String base) throws IOException {
        Map<String, Object> issue = reader.issue(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), base);
        int status = issue == null ? 404 : reader.access(issue, exchange.getRequestHeaders().getFirst("Authorization"));
        if (status != 200) {
            json(exchange, status, Map.of("error", status == 404 ? "no such publication" : "no access"));
        } else if (m.group(3) == null) {
            json(exchange, 200, reader.publication(issue, m));
        } else if (reader.pageColor(issue, Integer.parseInt(m.group(3))) == null) {
            json(exchange, 404, Map.of("error", "no such page"));
        } else {
            send(exchange, 200, "image/png", png(reader.pageColor(issue, Integer.parseInt(m.group(3))), 600, 800));
        }
    }

    /** An issue's sections and pages: each page opens a section named by its title and holds one article frame. */
    private static Map<String, Object> issueMetaData(List<Map<String, Object>> pages) {
        List<Object> sections = new ArrayList<>();
        List<Object> metaPages = new ArrayList<>();
        for (int i = 1; i <= pages.size(); i++) {
            sections.add(Map.of("id", "s" + i, "name", pages.get(i - 1).get("title"), "frames", List.of("f" + i)));
            Map<String, Object> frame = new LinkedHashMap<>();
            frame.put("article_id", "a" + i);
            frame.put("content", true);
            frame.put("id", "f" + i);
            frame.put("type", "artikel");
            // Relative to the issue's folder, with the leading "/" the reader joins it with.
            frame.put("rel", "/pages/" + i + ".html");
            frame.put("images", List.of());
            frame.put("regions", List.of(Map.of("Contour", "0.1,0.1,0.9,0.1,0.9,0.9,0.1,0.9", "type", "polygon")));
            metaPages.add(Map.of("id", String.valueOf(i), "page_id", "p" + i, "label", String.valueOf(i),
                    "images", List.of(Map.of("href", "pages/" + i + ".png", "rel", "pages/" + i + ".png")), "frames", List.of(frame)));
        }
        return Map.of("content_sections", sections, "pages", metaPages);
    }

    private static String pageHtml(Map<String, Object> issue, int n) {
        Map<String, Object> page = StubData.list(issue, "pages").get(n - 1);
        return "<html><head><title>" + issue.get("name") + " " + issue.get("date") + " - " + page.get("title")
                + "</title></head><body><h1>" + page.get("title") + "</h1><p>" + page.get("text") + "</p><p>Pagina " + n + "</p></body></html>";
    }

    // ---- sign-in

    /**
     * OAuth-like token endpoint: grant_type=password with a user of the data, authorization_code with a code of the
     * web sign-in (StubSignIn), or refresh_token with a refresh token handed out before. Form or JSON body.
     */
    private void token(HttpExchange exchange, String base) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> params = body.trim().startsWith("{") ? (Map<String, Object>) StubData.parse(body) : new HashMap<>(form(body));
        Map<String, Object> user = null;
        Object nonce = null;
        Object scope = params.get("scope");
        if ("authorization_code".equals(params.get("grant_type"))) {
            Map<String, Object> grant = signIn.redeem(params);
            user = grant == null ? null : (Map<String, Object>) grant.get("user");
            nonce = grant == null ? null : grant.get("nonce");
            scope = grant == null ? null : grant.get("scope");
        } else if ("password".equals(params.get("grant_type")) || "http://auth0.com/oauth/grant-type/password-realm".equals(params.get("grant_type"))) {
            Map<String, Object> candidate = data.user(String.valueOf(params.get("username")));
            if (candidate != null && String.valueOf(candidate.get("password")).equals(params.get("password"))) user = candidate;
        } else if ("refresh_token".equals(params.get("grant_type"))) {
            user = tokens.get("refresh:" + params.get("refresh_token"));
        }
        if (user == null) {
            json(exchange, 401, Map.of("error", "invalid_grant", "error_description", "Wrong email or password."));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put("access:" + access, user);
        tokens.put("refresh:" + refresh, user);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", access);
        answer.put("refresh_token", refresh);
        // The tenant's address as the app's sign-in SDK names it (https) is the issuer of its ID tokens.
        answer.put("id_token", signIn.idToken(user, base.replace("http://", "https://"), params.get("client_id"), nonce));
        answer.put("token_type", "Bearer");
        // The tokens handed out here stay valid for as long as the server runs, whatever
        // expires_in says, while Auth0 stops accepting an access token once it has expired.
        answer.put("expires_in", 3600);
        // The scope the request (or its authorize request) asked for; a refresh keeps the default.
        answer.put("scope", scope != null ? scope : "openid profile email offline_access");
        json(exchange, 200, answer);
    }

    /** GET: the sign-in form; POST (the form): back to the app's redirect URI with a code, or the form again. */
    private void authorize(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 200, "text/html; charset=utf-8", signIn.page(query, null).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String location = signIn.signIn(form);
        if (location != null) redirect(exchange, location);
        else send(exchange, 401, "text/html; charset=utf-8", signIn.page(form, "Wrong email or password.").getBytes(StandardCharsets.UTF_8));
    }

    /** CIAM's verify-email request: accepted (204) only for the identity the bearer token was handed out to. */
    private void verifyEmail(HttpExchange exchange, String identityId) throws IOException {
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        Map<String, Object> user = auth.startsWith("Bearer ") ? tokens.get("access:" + auth.substring(7)) : null;
        if (user == null) {
            json(exchange, 401, Map.of("error", "invalid_token"));
        } else if (!identityId.equals(user.get("id"))) {
            json(exchange, 403, Map.of("error", "not this user's identity"));
        } else {
            exchange.sendResponseHeaders(204, -1);
        }
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        Map<String, Object> user = auth.startsWith("Bearer ") ? tokens.get("access:" + auth.substring(7)) : null;
        if (user == null) {
            json(exchange, 401, Map.of("error", "invalid_token"));
            return;
        }
        json(exchange, 200, Map.of("sub", user.get("id"), "name", user.get("name"), "email", user.get("username"),
                "email_verified", user.getOrDefault("emailVerified", false), "subscriptions", user.getOrDefault("subscriptions", List.of())));
    }

    // ---- helpers

    private static byte[] png(String color, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(Math.max(1, Math.min(width, 2048)), Math.max(1, Math.min(height, 2048)), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null || value.equals("0") ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        if (location == null) {
            json(exchange, 200, Map.of());
            return;
        }
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    static void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", StubData.JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

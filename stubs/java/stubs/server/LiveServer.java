// Stand-in for a game network's servers (sign-in, people, titles, achievements, messages, captures,
// uploads and file downloads): a plain HTTP server on loopback that answers the app's calls from
// the data set in stubs/data and keeps the changes they make in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.PlainImages;
import stubs.StubSettings;

import static stubs.server.LiveData.array;
import static stubs.server.LiveData.obj;
import static stubs.server.LiveData.str;
import static stubs.server.LiveData.strings;

public final class LiveServer {

    private static final String RUNNING = "stubs.server.running";
    private static final String CALLBACK = "https://login.live.com/oauth20_desktop.srf";
    private static final String SCOPE = "service::user.auth.xboxlive.com::MBI_SSL";
    private static LiveServer instance;

    /** An issued token: the account it stands for (xuid, or "msa:<name>") and when it expires. */
    private static final class Token {
        final String account;
        final long expires;

        Token(String account, long expires) {
            this.account = account;
            this.expires = expires;
        }
    }

    private interface Handler {
        void handle(HttpExchange ex, Matcher m, String me) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final String server = StubSettings.serverUrl();
    private final File dataDir = new File(StubSettings.stubsDir(), "data");
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> userTokens = new HashMap<>();
    private final Map<String, Token> xstsTokens = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, String> uploads = new HashMap<>();
    private LiveData data;
    /** How long an issued access token lives, in seconds. */
    private int accessSeconds;
    private HttpServer http;
    private boolean attached;

    private LiveServer() throws IOException {
        load();
        routes();
    }

    /** Starts the server once per JVM on server.host:server.port and returns it. */
    public static synchronized LiveServer start() {
        if (instance != null) {
            return instance;
        }
        try {
            LiveServer s = new LiveServer();
            try {
                s.http = HttpServer.create(new InetSocketAddress(StubSettings.get("server.host"),
                        Integer.parseInt(StubSettings.get("server.port"))), 0);
            } catch (BindException e) {
                // Already served by a copy of this class in another class loader of the JVM
                if (System.getProperty(RUNNING) == null) {
                    throw e;
                }
                s.attached = true;
            }
            if (!s.attached) {
                s.http.createContext("/", s::dispatch);
                s.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "live-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.http.start();
                System.setProperty(RUNNING, s.server);
            }
            instance = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server not started", e);
        }
    }

    public static synchronized void stop() {
        if (instance != null && !instance.attached) {
            instance.http.stop(0);
            System.clearProperty(RUNNING);
        }
        instance = null;
    }

    /** Reloads the data set and drops every token and upload. */
    public static void reset() {
        control("reset");
    }

    /** Refuses every token issued so far and the data set's refresh tokens until reset(). */
    public static void revokeTokens() {
        control("revoke");
    }

    /** Access tokens issued from now on expire after 2 s (until reset()), as after a long pause. */
    public static void shortAccessTokens() {
        control("short");
    }

    /** An event for tests: [xuid] unlocks the first achievement of [titleId] still locked, now. */
    public static void unlock(String xuid, String titleId) {
        control("unlock?xuid=" + xuid + "&titleId=" + titleId);
    }

    /** An event for tests: [xuid] comes online, playing [titleId] and showing [text]. */
    public static void online(String xuid, String titleId, String text) {
        control("online?xuid=" + xuid + "&titleId=" + titleId + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8));
    }

    /** An event for tests: [from] sends [text] to [to]. */
    public static void message(String from, String to, String text) {
        control("message?from=" + from + "&to=" + to + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8));
    }

    public String url() {
        return server;
    }

    private static void control(String action) {
        LiveServer s = start();
        if (s.attached) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(s.server + "/_stub/" + action).openConnection();
                c.setRequestMethod("POST");
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            s.apply(action);
        }
    }

    private synchronized void apply(String action) {
        int q = action.indexOf('?');
        Map<String, String> p = new HashMap<>();
        for (String pair : q < 0 ? new String[0] : action.substring(q + 1).split("&")) {
            p.put(pair.substring(0, pair.indexOf('=')),
                    URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        action = q < 0 ? action : action.substring(0, q);
        try {
            if ("unlock".equals(action)) {
                JsonObject unlocked = data.played.get(p.get("xuid") + "/" + p.get("titleId")).getAsJsonObject("unlocked");
                for (JsonElement a : data.titles.get(p.get("titleId")).getAsJsonArray("achievements")) {
                    if (!unlocked.has(str(a.getAsJsonObject(), "id"))) {
                        unlocked.addProperty(str(a.getAsJsonObject(), "id"), LiveData.now());
                        break;
                    }
                }
            } else if ("online".equals(action)) {
                user(p.get("xuid")).presence = obj("state", "Online", "device", "XboxSeries", "titleId", p.get("titleId"),
                        "text", p.get("text"));
            } else if ("message".equals(action)) {
                data.addMessage(data.conversation(p.get("from"), p.get("to")), p.get("from"), LiveData.now(),
                        "ContentMessage", LiveData.textPart(p.get("text")), null);
            } else if ("reset".equals(action)) {
                load();
            } else if ("short".equals(action)) {
                accessSeconds = 2;
            } else {
                refreshTokens.clear();
                accessTokens.clear();
                userTokens.clear();
                xstsTokens.clear();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() throws IOException {
        data = new LiveData(dataDir, StubSettings.storageDir(), server);
        accessSeconds = 86400;
        accessTokens.clear();
        userTokens.clear();
        xstsTokens.clear();
        blobs.clear();
        uploads.clear();
        refreshTokens.clear();
        for (Map.Entry<String, String> e : data.seedRefreshTokens.entrySet()) {
            refreshTokens.put(e.getKey(), new Token(e.getValue(), Long.MAX_VALUE));
        }
    }

    // --- dispatch ----------------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean pathFound = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathFound = true;
                if (!r.method.equals(ex.getRequestMethod())) {
                    continue;
                }
                synchronized (this) {
                    r.handler.handle(ex, m, r.auth ? caller(ex) : null);
                }
                return;
            }
            throw new HttpError(pathFound ? 405 : 404, pathFound ? "Method not allowed" : "Not found");
        } catch (HttpError e) {
            send(ex, e.code, obj("code", e.code, "description", e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 400, obj("code", 400, "description", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    /** The xuid of the "XBL3.0 x=<uhs>;<token>" Authorization header; 401 when refused. */
    private String caller(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("XBL3.0 x=") || header.indexOf(';') < 0) {
            throw new HttpError(401, "Missing or malformed authorization");
        }
        String uhs = header.substring(9, header.indexOf(';'));
        Token t = xstsTokens.get(header.substring(header.indexOf(';') + 1));
        if (t == null || t.expires < System.currentTimeMillis() || !uhs.equals(uhs(t.account))) {
            throw new HttpError(401, "Token refused or expired");
        }
        return t.account;
    }

    private static String uhs(String account) {
        return Integer.toHexString(account.hashCode() & 0x7fffffff);
    }

    private String newToken(String prefix) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private LiveData.User user(String xuid) {
        LiveData.User u = data.users.get(xuid);
        if (u == null) {
            throw new HttpError(404, "Unknown user " + xuid);
        }
        return u;
    }

    private LiveData.User visibleUser(String xuid, String me) {
        LiveData.User u = user(xuid);
        if (!data.canSee(me, u)) {
            throw new HttpError(403, "Profile is private");
        }
        return u;
    }

    private LiveData.Conv conv(String id, String me) {
        LiveData.Conv c = data.convs.get(id);
        if (c == null) {
            throw new HttpError(404, "Unknown conversation " + id);
        }
        if (!c.participants.contains(me)) {
            throw new HttpError(403, "Not a participant");
        }
        return c;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(bytes(ex), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static byte[] bytes(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void noContent(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(204, -1);
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
    }

    private static String time(long millis) {
        return LiveData.TIME.format(Instant.ofEpochMilli(millis));
    }

    // --- routes ------------------------------------------------------------------------------------

    private void routes() {
        route("POST", "/_stub/(reset|revoke|short|unlock|online|message)", false, (ex, m, me) -> {
            String raw = ex.getRequestURI().getRawQuery();
            apply(raw == null ? m.group(1) : m.group(1) + "?" + raw);
            noContent(ex);
        });
        signIn();
        people();
        titles();
        messages();
        files();
    }

    private void signIn() {
        route("GET", "/login/oauth20_authorize\\.srf", false, (ex, m, me) -> loginPage(ex, null));
        // The account is chosen by name alone, from the link or the typed text, and no password is
        // asked. A real account sign-in asks for credentials before it redirects with tokens.
        route("GET", "/login/signin", false, (ex, m, me) -> {
            String name = query(ex).getOrDefault("user", "").trim();
            String account = data.accounts.get(name.toLowerCase());
            if (account == null) {
                loginPage(ex, "No account for \"" + name + "\".");
                return;
            }
            String refresh = newToken("rt.");
            refreshTokens.put(refresh, new Token(account, Long.MAX_VALUE));
            Token access = issueAccess(account);
            redirect(ex, CALLBACK + "?lc=1033#access_token=" + key(accessTokens, access)
                    + "&token_type=bearer&expires_in=" + accessSeconds + "&scope=" + SCOPE + "&refresh_token=" + refresh
                    + "&user_id=" + data.accountMsaIds.get(account));
        });
        route("GET", "/login/cancel", false, (ex, m, me) -> redirect(ex, CALLBACK
                + "?error=access_denied&error_description=The+user+has+denied+access+to+the+scope+requested.&lc=1033"));
        route("GET", "/login/oauth20_token\\.srf", false, (ex, m, me) -> {
            String refresh = query(ex).get("refresh_token");
            Token t = refresh == null ? null : refreshTokens.get(refresh);
            if (t == null) {
                send(ex, 400, obj("error", "invalid_grant",
                        "error_description", "The provided value for the 'refresh_token' is not valid."));
                return;
            }
            Token access = issueAccess(t.account);
            send(ex, 200, obj("token_type", "bearer", "expires_in", accessSeconds, "scope", SCOPE,
                    "access_token", key(accessTokens, access), "refresh_token", refresh,
                    "user_id", data.accountMsaIds.get(t.account)));
        });
        route("POST", "/user/authenticate", false, (ex, m, me) -> {
            String ticket = str(body(ex).getAsJsonObject("Properties"), "RpsTicket");
            Token access = ticket == null ? null : accessTokens.get(ticket.replaceFirst("^[td]=", ""));
            if (access == null || access.expires < System.currentTimeMillis()) {
                throw new HttpError(401, "Access token refused");
            }
            long now = System.currentTimeMillis();
            Token t = new Token(access.account, now + 14L * 24 * 3600 * 1000);
            String token = newToken("ut.");
            userTokens.put(token, t);
            send(ex, 200, obj("IssueInstant", time(now), "NotAfter", time(t.expires), "Token", token,
                    "DisplayClaims", obj("xui", array(List.of(obj("uhs", uhs(t.account)))))));
        });
        route("POST", "/xsts/authorize", false, (ex, m, me) -> {
            JsonArray tokens = body(ex).getAsJsonObject("Properties").getAsJsonArray("UserTokens");
            Token user = tokens == null || tokens.size() == 0 || tokens.get(0).isJsonNull()
                    ? null : userTokens.get(tokens.get(0).getAsString());
            if (user == null || user.expires < System.currentTimeMillis()) {
                throw new HttpError(401, "User token refused");
            }
            LiveData.User u = data.users.get(user.account);
            if (u == null) {
                // A Microsoft account that has no profile on the network yet
                send(ex, 401, obj("Identity", "0", "XErr", 2148916233L, "Message", "No profile for this account"));
                return;
            }
            long now = System.currentTimeMillis();
            Token t = new Token(u.xuid, now + 16L * 3600 * 1000);
            String token = newToken("xsts.");
            xstsTokens.put(token, t);
            send(ex, 200, obj("IssueInstant", time(now), "NotAfter", time(t.expires), "Token", token,
                    "DisplayClaims", obj("xui", array(List.of(obj("gtg", u.gamertag, "xid", u.xuid,
                            "uhs", uhs(u.xuid), "agg", "Adult", "prv", "184 185 186 187 188 190 191 193"))))));
        });
        route("GET", "/accounts/users/current/profile", true, (ex, m, me) -> {
            LiveData.User u = user(me);
            // The email is built from the gamertag, and the creation date, country and locale are
            // fixed values. The real profile endpoint returns the account's own details.
            send(ex, 200, obj("userXuid", u.xuid, "gamerTag", u.gamertag, "firstName", u.firstName,
                    "lastName", u.lastName, "email", u.gamertag.toLowerCase() + "@example.com",
                    "dateCreated", "2015-01-01T00:00:00Z", "legalCountry", "US", "locale", "en-US"));
        });
    }

    private Token issueAccess(String account) {
        Token t = new Token(account, System.currentTimeMillis() + accessSeconds * 1000L);
        accessTokens.put(newToken("at."), t);
        return t;
    }

    private static String key(Map<String, Token> map, Token t) {
        for (Map.Entry<String, Token> e : map.entrySet()) {
            if (e.getValue() == t) {
                return e.getKey();
            }
        }
        return null;
    }

    private void loginPage(HttpExchange ex, String error) throws IOException {
        StringBuilder links = new StringBuilder();
        for (String name : data.accounts.keySet()) {
            String account = data.accounts.get(name);
            String label = data.users.containsKey(account) ? data.users.get(account).gamertag : account.substring(4);
            links.append("<li><a id=\"signin-").append(label).append("\" href=\"/login/signin?user=")
                    .append(URLEncoder.encode(label, StandardCharsets.UTF_8)).append("\">").append(label)
                    .append("</a></li>\n");
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>\n"
                + "<h1>Sign in</h1>\n<p>Local stand-in sign-in page. Pick an account:</p>\n<ul>\n" + links + "</ul>\n"
                + (error == null ? "" : "<p id=\"error\">" + error.replace("<", "&lt;") + "</p>\n")
                + "<form action=\"/login/signin\" method=\"get\">\n"
                + "<input id=\"user\" name=\"user\" type=\"text\" placeholder=\"Gamertag\">\n"
                + "<button id=\"signin\" type=\"submit\">Sign in</button>\n</form>\n"
                + "<p><a id=\"cancel\" href=\"/login/cancel\">Cancel</a></p>\n</body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void people() {
        route("GET", "/peoplehub/users/me/people/xuids/([^/]+)", true, (ex, m, me) ->
                send(ex, 200, data.people(List.of(user(m.group(1))), me)));
        route("POST", "/peoplehub/users/me/people/batch", true, (ex, m, me) -> {
            JsonObject b = body(ex);
            List<LiveData.User> list = new ArrayList<>();
            for (String xuid : strings(b.has("xuIds") ? b.getAsJsonArray("xuIds") : b.getAsJsonArray("xuids"))) {
                if (data.users.containsKey(xuid)) {
                    list.add(data.users.get(xuid));
                }
            }
            send(ex, 200, data.people(list, me));
        });
        route("GET", "/peoplehub/users/([^/]+)/people/(social|followers)", true, (ex, m, me) -> {
            String xuid = "me".equals(m.group(1)) ? me : user(m.group(1)).xuid;
            boolean followers = "followers".equals(m.group(2));
            List<LiveData.User> list = new ArrayList<>();
            for (LiveData.User u : data.users.values()) {
                if (followers ? data.follows(u.xuid, xuid) : data.follows(xuid, u.xuid)) {
                    list.add(u);
                }
            }
            send(ex, 200, data.people(list, me));
        });
        route("GET", "/peoplehub/users/me/people/social/titles/([^/]+)", true, (ex, m, me) -> {
            List<LiveData.User> list = new ArrayList<>();
            for (LiveData.User u : data.users.values()) {
                if (data.follows(me, u.xuid) && data.played.containsKey(u.xuid + "/" + m.group(1))) {
                    list.add(u);
                }
            }
            send(ex, 200, data.people(list, me));
        });
        route("GET", "/peoplehub/users/me/people/search", true, (ex, m, me) -> {
            String q = query(ex).getOrDefault("q", "").toLowerCase();
            int max = Integer.parseInt(query(ex).getOrDefault("maxItems", "15"));
            List<LiveData.User> list = new ArrayList<>();
            for (LiveData.User u : data.users.values()) {
                if (!q.isEmpty() && u.gamertag.toLowerCase().contains(q) && list.size() < max) {
                    list.add(u);
                }
            }
            send(ex, 200, data.people(list, me));
        });
        route("GET", "/profile/users/gt/([^/]+)/profile/settings", true, (ex, m, me) -> {
            String xuid = data.accounts.get(m.group(1).toLowerCase());
            LiveData.User u = xuid == null ? null : data.users.get(xuid);
            if (u == null) {
                throw new HttpError(404, "Unknown gamertag " + m.group(1));
            }
            List<String> settings = new ArrayList<>(List.of(query(ex).getOrDefault("settings", "Gamertag").split(",")));
            send(ex, 200, obj("profileUsers", array(List.of(data.settingsUser(u, settings)))));
        });
        route("POST", "/profile/users/batch/profile/settings", true, (ex, m, me) -> {
            JsonObject b = body(ex);
            JsonArray users = new JsonArray();
            for (String xuid : strings(b.getAsJsonArray("userIds"))) {
                if (data.users.containsKey(xuid)) {
                    users.add(data.settingsUser(data.users.get(xuid), strings(b.getAsJsonArray("settings"))));
                }
            }
            send(ex, 200, obj("profileUsers", users));
        });
        route("POST", "/profile/users/me/profile/settings(/[^/]*)?", true, (ex, m, me) -> {
            JsonObject setting = body(ex).getAsJsonObject("userSetting");
            if (setting == null || !data.edit(user(me), str(setting, "id"), str(setting, "value"))) {
                throw new HttpError(400, "Setting not accepted");
            }
            noContent(ex);
        });
        for (String method : new String[]{"PUT", "DELETE"}) {
            route(method, "/social/users/([^/]+)/people/([^/]+)", true, (ex, m, me) -> {
                if (!me.equals(m.group(1))) {
                    throw new HttpError(403, "Only the signed-in user's list can change");
                }
                LiveData.User them = user(m.group(2));
                if (them.xuid.equals(me)) {
                    throw new HttpError(400, "Cannot follow yourself");
                }
                if ("PUT".equals(method)) {
                    data.follows.add(me + ">" + them.xuid);
                } else {
                    data.follows.remove(me + ">" + them.xuid);
                }
                noContent(ex);
            });
        }
        route("POST", "/gamerpic/users/me/upload", true, (ex, m, me) -> {
            body(ex);
            String id = newToken("pic-");
            uploads.put(id, me);
            send(ex, 200, obj("contentId", id, "publishUri", server + "/gamerpic/publish/" + id,
                    "contentUploadUri", server + "/blob/gamerpic/" + id));
        });
        route("PUT", "/gamerpic/publish/([^/]+)", false, (ex, m, me) -> {
            String owner = uploads.get(m.group(1));
            if (owner == null || !blobs.containsKey("gamerpic/" + m.group(1))) {
                throw new HttpError(404, "Nothing uploaded");
            }
            user(owner).pic = server + "/blob/gamerpic/" + m.group(1);
            noContent(ex);
        });
    }

    private void titles() {
        route("GET", "/titlehub/users/([^/]+)/titles/decoration/([^/]*)", true, (ex, m, me) -> {
            LiveData.User u = visibleUser(m.group(1), me);
            String decoration = m.group(2).toLowerCase();
            int max = Integer.parseInt(query(ex).getOrDefault("maxItems", "1000"));
            JsonArray list = new JsonArray();
            for (JsonObject p : data.playedBy(u.xuid)) {
                if (list.size() < max) {
                    list.add(data.userTitle(p, decoration.contains("image"), decoration.contains("detail")));
                }
            }
            send(ex, 200, obj("xuid", u.xuid, "titles", list));
        });
        route("GET", "/titlehub/users/([^/]+)/titles/titleid/([^/]+)", true, (ex, m, me) -> {
            LiveData.User u = visibleUser(m.group(1), me);
            JsonObject p = data.played.get(u.xuid + "/" + m.group(2));
            send(ex, 200, obj("xuid", u.xuid, "titles", p == null ? new JsonArray()
                    : array(List.of(data.userTitle(p, false, false)))));
        });
        route("GET", "/achievements/users/([^/]+)/(achievements|titleachievements)", true, (ex, m, me) -> {
            LiveData.User u = visibleUser(m.group(1), me);
            Map<String, String> q = query(ex);
            boolean modern = !"3".equals(ex.getRequestHeaders().getFirst("x-xbl-contract-version"));
            // At contract 3 the achievements path lists the earned 360 achievements only
            boolean unlockedOnly = "true".equalsIgnoreCase(q.get("unlockedOnly"))
                    || !modern && "achievements".equals(m.group(2));
            send(ex, 200, data.achievements(u.xuid, q.get("titleId"), modern, unlockedOnly,
                    Integer.parseInt(q.getOrDefault("maxItems", "1000"))));
        });
        route("POST", "/userstats/batch", true, (ex, m, me) -> {
            JsonObject b = body(ex);
            JsonArray groups = new JsonArray();
            JsonArray collections = new JsonArray();
            for (String xuid : strings(b.getAsJsonArray("xuids"))) {
                LiveData.User u = visibleUser(xuid, me);
                JsonArray minutes = new JsonArray();
                for (JsonElement e : b.getAsJsonArray("stats")) {
                    String titleId = str(e.getAsJsonObject(), "titleId");
                    JsonObject p = data.played.get(u.xuid + "/" + titleId);
                    minutes.add(obj("groupproperties", new JsonObject(), "xuid", u.xuid, "titleid", titleId,
                            "name", "MinutesPlayed", "type", "Integer",
                            "value", p != null && p.has("minutesPlayed") ? p.get("minutesPlayed").getAsString() : "0",
                            "properties", new JsonObject()));
                }
                collections.add(obj("arrangebyfield", "xuid", "arrangebyfieldid", u.xuid, "stats", minutes));
                for (JsonElement e : b.getAsJsonArray("groups")) {
                    String titleId = str(e.getAsJsonObject(), "titleId");
                    JsonObject title = data.titles.get(titleId);
                    JsonObject p = data.played.get(u.xuid + "/" + titleId);
                    JsonArray stats = new JsonArray();
                    if (title != null && title.has("heroStat")) {
                        JsonObject hero = title.getAsJsonObject("heroStat");
                        stats.add(obj("groupproperties", obj("DisplayFormat", "Integer"), "xuid", u.xuid,
                                "titleid", titleId, "name", str(hero, "name"), "type", "Integer",
                                "value", p != null && p.has("heroValue") ? p.get("heroValue").getAsString() : "0",
                                "properties", obj("DisplayName", str(hero, "displayName"))));
                    }
                    groups.add(obj("name", str(e.getAsJsonObject(), "name"), "titleid", titleId,
                            "statlistscollection", array(List.of(obj("arrangebyfield", "xuid",
                                    "arrangebyfieldid", u.xuid, "stats", stats)))));
                }
            }
            send(ex, 200, obj("groups", groups, "statlistscollection", collections));
        });
        route("POST", "/mediahub/(screenshots|gameclips)/search", true, (ex, m, me) -> {
            JsonObject b = body(ex);
            Matcher owner = Pattern.compile("OwnerXuid eq (\\d+)").matcher(String.valueOf(str(b, "query")));
            String xuid = owner.find() ? owner.group(1) : me;
            visibleUser(xuid, me);
            boolean clips = "gameclips".equals(m.group(1));
            int skip = b.has("skip") ? b.get("skip").getAsInt() : 0;
            int max = b.has("max") ? b.get("max").getAsInt() : 500;
            JsonArray values = new JsonArray();
            int index = 0;
            for (JsonObject c : data.captures) {
                if (xuid.equals(str(c, "owner")) && clips == "Clip".equals(str(c, "type"))
                        && index++ >= skip && values.size() < max) {
                    values.add(data.capture(c));
                }
            }
            // The continuation token is always null, so all captures come in one page cut at max.
            // The real search can return a token for further pages.
            send(ex, 200, obj("values", values, "continuationToken", null));
        });
        route("POST", "/activity/items", true, (ex, m, me) -> {
            JsonArray items = new JsonArray();
            for (String locator : strings(body(ex).getAsJsonArray("locators"))) {
                for (JsonObject c : data.captures) {
                    if (locator.equals(str(c, "contentId"))) {
                        JsonObject cap = data.capture(c);
                        boolean clip = "Clip".equals(str(c, "type"));
                        String image = cap.getAsJsonArray("contentLocators").get(2).getAsJsonObject().get("uri").getAsString();
                        LiveData.User owner = user(str(c, "owner"));
                        items.add(obj("activityItemType", clip ? "GameDVR" : "Screenshot", "contentTitle",
                                str(cap, "titleName"), "contentType", "Game", "itemRoot", locator, "itemImage", image,
                                "userXuId", owner.xuid, "gamertag", owner.gamertag, "titleId", str(c, "titleId"),
                                "date", str(c, "date"), "screenshotThumbnail", image, "screenshotUri", image,
                                "clipThumbnail", image, "downloadUri",
                                cap.getAsJsonArray("contentLocators").get(0).getAsJsonObject().get("uri").getAsString()));
                    }
                }
            }
            send(ex, 200, obj("activityItems", items));
        });
    }

    private void messages() {
        String base = "/messaging/users/me";
        route("GET", base + "/inbox", true, (ex, m, me) -> {
            List<LiveData.Conv> list = new ArrayList<>();
            for (LiveData.Conv c : data.convs.values()) {
                if (!c.group && c.participants.contains(me) && !data.visible(c, me).isEmpty()) {
                    list.add(c);
                }
            }
            list.sort((a, b) -> Long.compare(lastClock(b), lastClock(a)));
            JsonArray conversations = new JsonArray();
            int unread = 0;
            for (LiveData.Conv c : list) {
                JsonObject o = data.convJson(c, me, false);
                unread += o.get("isRead").getAsBoolean() ? 0 : 1;
                conversations.add(o);
            }
            send(ex, 200, obj("primary", obj("folder", "Primary", "totalCount", list.size(),
                    "unreadCount", unread, "conversations", conversations)));
        });
        route("GET", base + "/conversations/users/([^/]+)", true, (ex, m, me) -> {
            LiveData.User them = user(m.group(1));
            String id = me.compareTo(them.xuid) < 0 ? me + "_" + them.xuid : them.xuid + "_" + me;
            LiveData.Conv c = data.convs.get(id);
            if (c == null) {
                // No message yet: an empty conversation, created on the first send
                c = new LiveData.Conv();
                c.id = id;
                c.participants.add(me);
                c.participants.add(them.xuid);
            }
            send(ex, 200, data.convJson(c, me, true));
        });
        route("POST", base + "/conversations/users/([^/]+)", true, (ex, m, me) -> {
            LiveData.User them = user(m.group(1));
            if (them.xuid.equals(me)) {
                throw new HttpError(400, "Cannot message yourself");
            }
            sendMessage(ex, data.conversation(me, them.xuid), me);
        });
        route("PUT", base + "/conversations/horizon", true, (ex, m, me) -> {
            for (JsonElement e : body(ex).getAsJsonArray("conversations")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject channel = o.getAsJsonObject("channel");
                LiveData.Conv c = null;
                for (String id : new String[]{str(o, "conversationId"), str(channel, "groupId"), str(channel, "channelId")}) {
                    if (c == null && id != null && data.convs.containsKey(id)) {
                        c = conv(id, me);
                    }
                }
                if (c == null) {
                    throw new HttpError(404, "Unknown conversation");
                }
                long horizon = data.horizon(c, str(o, "horizon"));
                c.read.put(me, Math.max(horizon, c.read.getOrDefault(me, 0L)));
                if ("Delete".equalsIgnoreCase(str(o, "horizonType"))) {
                    c.cleared.put(me, horizon);
                }
            }
            noContent(ex);
        });
        route("GET", base + "/conversations/([^/]+)", true, (ex, m, me) ->
                send(ex, 200, data.convJson(conv(m.group(1), me), me, true)));
        route("PUT", base + "/conversations/([^/]+)/mute", true, (ex, m, me) -> {
            conv(m.group(1), me).notifications.put(me, "None");
            send(ex, 200, new JsonObject());
        });
        route("DELETE", base + "/conversations/([^/]+)/mute", true, (ex, m, me) -> {
            conv(m.group(1), me).notifications.remove(me);
            send(ex, 200, new JsonObject());
        });
        route("GET", base + "/groups", true, (ex, m, me) -> {
            JsonArray groups = new JsonArray();
            for (LiveData.Conv c : data.convs.values()) {
                if (c.group && c.participants.contains(me)) {
                    groups.add(data.convJson(c, me, false));
                }
            }
            send(ex, 200, obj("groups", groups));
        });
        route("POST", base + "/groups", true, (ex, m, me) -> {
            List<String> added = new ArrayList<>(), invited = new ArrayList<>(), failed = new ArrayList<>();
            for (String xuid : strings(body(ex).getAsJsonArray("participants"))) {
                if (xuid.equals(me) || added.contains(xuid)) {
                    continue;
                }
                if (!data.users.containsKey(xuid)) {
                    failed.add(xuid);
                } else if (!data.follows(xuid, me)) {
                    invited.add(xuid);
                } else {
                    added.add(xuid);
                }
            }
            LiveData.Conv c = new LiveData.Conv();
            c.id = newToken("group-");
            c.group = true;
            c.owner = me;
            c.participants.add(me);
            c.participants.addAll(added);
            List<String> names = new ArrayList<>();
            for (String xuid : c.participants) {
                names.add(user(xuid).gamertag);
            }
            c.name = String.join(", ", names);
            data.convs.put(c.id, c);
            data.addMessage(c, me, LiveData.now(), "AddGroupParticipants", null, obj("addGroupParticipantsPayload",
                    obj("usersAdded", added, "usersInvited", invited)));
            send(ex, 201, obj("groupId", c.id, "channels", array(List.of(obj("groupId", c.id, "channelId", "0"))),
                    "invited", invited, "added", added, "failed", failed));
        });
        route("GET", base + "/groups/([^/]+)/channels/([^/]+)/messages", true, (ex, m, me) ->
                send(ex, 200, data.convJson(conv(m.group(1), me), me, true)));
        route("POST", base + "/groups/([^/]+)/channels/([^/]+)/messages", true, (ex, m, me) ->
                sendMessage(ex, conv(m.group(1), me), me));
        route("GET", base + "/groups/([^/]+)/summary", true, (ex, m, me) ->
                send(ex, 200, obj("group", data.convJson(conv(m.group(1), me), me, false))));
        route("PUT", base + "/groups/([^/]+)/notifications", true, (ex, m, me) -> {
            String option = str(body(ex), "notificationOptions");
            if (option == null) {
                throw new HttpError(400, "notificationOptions missing");
            }
            conv(m.group(1), me).notifications.put(me, option);
            noContent(ex);
        });
        route("DELETE", base + "/groups/([^/]+)/participants/([^/]+)", true, (ex, m, me) -> {
            LiveData.Conv c = conv(m.group(1), me);
            String xuid = m.group(2);
            if (!c.participants.contains(xuid)) {
                throw new HttpError(404, "Not a participant");
            }
            if (xuid.equals(me)) {
                c.participants.remove(me);
                data.addMessage(c, me, LiveData.now(), "UserLeftGroup", null, null);
                if (me.equals(c.owner) && !c.participants.isEmpty()) {
                    c.owner = c.participants.get(0);
                    data.addMessage(c, me, LiveData.now(), "OwnershipTransfer", null, obj("ownershipTransferPayload",
                            obj("userId", c.owner, "shouldRemoveOldOwner", true)));
                }
            } else {
                if (!me.equals(c.owner)) {
                    throw new HttpError(403, "Only the owner can remove members");
                }
                c.participants.remove(xuid);
                data.addMessage(c, me, LiveData.now(), "KickUsers", null,
                        obj("kickUserPayload", obj("userIds", List.of(xuid))));
            }
            noContent(ex);
        });
        route("GET", base + "/attachments/upload", true, (ex, m, me) -> {
            String id = newToken("att-");
            uploads.put(id, me);
            send(ex, 200, obj("uploadUri", server + "/blob/attachments/" + id, "attachmentId", id));
        });
    }

    private static long lastClock(LiveData.Conv c) {
        return c.messages.isEmpty() ? 0 : LiveData.clockOf(c.messages.get(c.messages.size() - 1));
    }

    private void sendMessage(HttpExchange ex, LiveData.Conv c, String me) throws IOException {
        JsonArray parts = body(ex).getAsJsonArray("parts");
        if (parts == null || parts.size() == 0) {
            throw new HttpError(400, "No message parts");
        }
        JsonObject part = parts.get(0).getAsJsonObject().deepCopy();
        if ("image".equals(str(part, "contentType"))) {
            if (!blobs.containsKey("attachments/" + str(part, "attachmentId"))) {
                throw new HttpError(400, "Attachment not uploaded");
            }
            part.addProperty("downloadUri", server + "/blob/attachments/" + str(part, "attachmentId"));
        } else if (str(part, "text") == null || str(part, "text").isEmpty()) {
            throw new HttpError(400, "Empty message");
        }
        JsonObject message = data.addMessage(c, me, LiveData.now(), "ContentMessage", part, null);
        send(ex, 200, obj("messageId", str(message, "messageId"), "conversationId", c.id));
    }

    // --- files, uploads and images -----------------------------------------------------------------

    private void files() {
        route("GET", "/files/(.+)", false, (ex, m, me) ->
                file(ex, new File(StubSettings.storageDir(), "files"), m.group(1)));
        route("GET", "/storage/(.+)", false, (ex, m, me) -> file(ex, StubSettings.storageDir(), m.group(1)));
        route("PUT", "/storage/(.+)", false, (ex, m, me) -> {
            File f = inside(StubSettings.storageDir(), m.group(1));
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes(ex));
            send(ex, 201, new JsonObject());
        });
        route("GET", "/catalog/([^/]+/[^/]+\\.json)", false, (ex, m, me) ->
                file(ex, new File(dataDir, "catalog"), m.group(1)));
        // a feed's {daysAgo:N} is a date N days before today, so that its posts stay recent
        route("GET", "/blogs/([^/]+\\.rss)", false, (ex, m, me) -> {
            File f = inside(new File(dataDir, "blogs"), m.group(1));
            if (!f.isFile()) {
                throw new HttpError(404, "No feed " + m.group(1));
            }
            Matcher days = Pattern.compile("\\{daysAgo:(\\d+)}").matcher(Files.readString(f.toPath()).replace("{server}", server));
            StringBuilder rss = new StringBuilder();
            while (days.find()) {
                days.appendReplacement(rss, DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
                        .format(ZonedDateTime.now(ZoneOffset.UTC).minusDays(Long.parseLong(days.group(1)))));
            }
            days.appendTail(rss);
            send(ex, 200, "application/rss+xml; charset=utf-8", rss.toString().getBytes(StandardCharsets.UTF_8));
        });
        route("GET", "/blogs/post/([^/]+)\\.html", false, (ex, m, me) -> {
            String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + m.group(1) + "</title>\n"
                    + "<meta property=\"og:image\" content=\"" + server + "/img/blog/" + m.group(1) + ".png\">\n"
                    + "</head><body><h1>" + m.group(1) + "</h1><p>Stand-in blog post.</p></body></html>\n";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        route("GET", "/colors/(\\d+)\\.json", false, (ex, m, me) -> {
            int index = Integer.parseInt(m.group(1));
            if (index >= data.colors.size()) {
                throw new HttpError(404, "Unknown color");
            }
            send(ex, 200, data.color(index));
        });
        route("PUT", "/blob/(attachments|gamerpic)/([^/]+)", false, (ex, m, me) -> {
            if (!uploads.containsKey(m.group(2))) {
                throw new HttpError(404, "Unknown upload");
            }
            byte[] body = bytes(ex);
            blobs.put(m.group(1) + "/" + m.group(2), body);
            try {
                ex.getResponseHeaders().set("Content-MD5",
                        Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            ex.sendResponseHeaders(201, -1);
        });
        route("GET", "/blob/(attachments|gamerpic)/([^/]+)", false, (ex, m, me) -> {
            byte[] body = blobs.get(m.group(1) + "/" + m.group(2));
            if (body == null) {
                throw new HttpError(404, "Unknown blob");
            }
            send(ex, 200, "image/jpeg", body);
        });
        // Images are plain 32x32 single-colour PNGs made from the path, not real artwork.
        route("GET", "/img/(.+)\\.png", false, (ex, m, me) -> send(ex, 200, "image/png", png(m.group(1))));
        route("GET", "/media/clips/([^/]+)\\.mp4", false, (ex, m, me) ->
                send(ex, 200, "video/mp4", ("stand-in clip " + m.group(1)).getBytes(StandardCharsets.UTF_8)));
    }

    private static File inside(File root, String path) throws IOException {
        File f = new File(root, path).getCanonicalFile();
        if (!f.toPath().startsWith(root.getCanonicalFile().toPath())) {
            throw new HttpError(403, "Outside the folder");
        }
        return f;
    }

    /** Sends a file; text files get {server} replaced by this server's address. */
    private void file(HttpExchange ex, File root, String path) throws IOException {
        File f = inside(root, path);
        if (!f.isFile()) {
            throw new HttpError(404, "No file " + path);
        }
        byte[] body = Files.readAllBytes(f.toPath());
        String name = f.getName();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".rss") || name.endsWith(".xml") ? "application/rss+xml; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        if (type.contains("charset")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, 200, type, body);
    }

    /** A 32x32 PNG of one colour: the name's last part when it is six hex digits, else from the name. */
    private static byte[] png(String name) throws IOException {
        String last = name.substring(name.lastIndexOf('/') + 1);
        return PlainImages.png(32, 32, last.matches("[0-9a-fA-F]{6}") ? Integer.parseInt(last, 16) : PlainImages.colorOf(name));
    }
}

/*
 * A stand-in for the app's REST server, which can't be had. It serves every endpoint of api.ApiService
 * under /api/ from the catalogue in stubs/data/api-data.json (classpath resource /api-data.json), speaking
 * JSON with the names the app's models carry in their @SerializedName. It is independent of the app's
 * classes: it only uses the JDK's HttpServer and Gson's tree API.
 *
 * Tests: ApiServer server = ApiServer.start(0); ... server.baseUrl() ...; server.stop();
 * By hand: java -cp <test classes>:<gson jar> stubs.ApiServer [port]   (default port 8089)
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {

    /** Page size of the paged "media by genre" lists. */
    public static final int PAGE_SIZE = 2;

    private static final String CONTEXT = "/api/";
    private static final String CODE = "{code}";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    // The catalogue, read once; only the users change (setPremium / cancel), under synchronized(this).
    private final JsonObject settings;
    private final JsonArray genres;
    private final JsonArray media;
    private final JsonArray subtitles;
    private final JsonArray users;
    private final JsonArray plans;
    private final JsonArray subtitleLanguages;

    private final Map<String, JsonObject> resumes = new ConcurrentHashMap<>();
    private volatile String lastDetailId;

    private ApiServer(int port, JsonObject data) throws IOException {
        settings = data.getAsJsonObject("settings");
        genres = data.getAsJsonArray("genres");
        media = data.getAsJsonArray("media");
        subtitles = data.getAsJsonArray("subtitles");
        users = data.getAsJsonArray("users");
        plans = data.getAsJsonArray("plans");
        subtitleLanguages = data.getAsJsonArray("subtitle_languages");
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext(CONTEXT, this::handle);
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on the port (0: an ephemeral one) with the catalogue of /api-data.json. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port, loadData());
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub API server could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL Retrofit takes: http://localhost:port/api/ */
    public String baseUrl() {
        return "http://localhost:" + port() + CONTEXT;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * For tests only (no HTTP route leads here): makes the user with this access token premium, paid by
     * paymentMethod ("paypal" or "stripe"), on the first plan, until today + the plan's duration.
     */
    public synchronized void setPremium(String accessToken, String paymentMethod) {
        String method = paymentMethod == null ? "" : paymentMethod.toLowerCase(Locale.ROOT);
        if (!method.equals("paypal") && !method.equals("stripe")) {
            throw new IllegalArgumentException("payment method must be paypal or stripe: " + paymentMethod);
        }
        JsonObject user = userByToken(accessToken);
        if (user == null) {
            throw new IllegalArgumentException("no user with access token " + accessToken);
        }
        JsonObject plan = plans.get(0).getAsJsonObject();
        user.addProperty("premium", 1);
        user.addProperty("active", 1);
        user.addProperty("plan_name", plan.get("name").getAsString());
        user.addProperty("payment_method", method);
        user.addProperty("expiration_date",
                LocalDate.now().plusDays(Long.parseLong(plan.get("pack_duration").getAsString())).toString());
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        Thread.currentThread().join(); // the server's threads are daemons: keep the JVM up until Ctrl-C
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        get("genres/list", c -> object("genres", genres.deepCopy()));
        get("genres/media/{id}/" + CODE, c -> { // all types, one page
            int genre = genreId(c.arg(0));
            List<JsonObject> all = filter(m -> hasGenre(m, genre));
            return page(all, 1, Math.max(1, all.size()));
        });
        get("genres/movies/{id}/" + CODE, c -> byGenre(c, "movie"));
        get("genres/series/{id}/" + CODE, c -> byGenre(c, "serie"));
        get("genres/animes/{id}/" + CODE, c -> byGenre(c, "anime"));
        get("genres/streaming/{id}/" + CODE, c -> byGenre(c, "streaming"));

        get("media/detail/{id}/" + CODE, c -> {
            JsonObject movie = details(c, "movie");
            lastDetailId = c.arg(0);
            return movie;
        });
        get("series/show/{id}/" + CODE, c -> details(c, "serie"));
        get("animes/show/{id}/" + CODE, c -> details(c, "anime"));
        get("streaming/show/{id}/" + CODE, c -> details(c, "streaming"));
        get("media/next", c -> nextMedia());
        get("hosts/{id}/{video}", c -> hostPage(c.arg(0), c.arg(1)));

        get("series/season/{id}/" + CODE, c -> object("episodes", season("serie", c.arg(0)).get("episodes").deepCopy()));
        get("animes/season/{id}/" + CODE, c -> object("episodes", season("anime", c.arg(0)).get("episodes").deepCopy()));
        get("series/episodeshow/{id}/" + CODE, c -> episodeDetails(c, "serie"));
        get("animes/episodeshow/{id}/" + CODE, c -> episodeDetails(c, "anime"));
        get("animes/episodestream/{id}/" + CODE, c -> {
            JsonArray one = new JsonArray();
            one.add(localLinks(c, episode("anime", c.arg(0)).episode.deepCopy()));
            return object("episodes", one);
        });

        // The player asks for a title's subtitles by its tmdb id.
        get("subtitles/media/{id}", c -> {
            String mediaId = mediaIdByTmdb(c.arg(0));
            return found(subtitlesFor(c, s -> mediaId.equals(str(s, "media_id")) && str(s, "episode_id") == null), c.arg(0));
        });
        get("subtitles/episode/{season}/{media}/{episode}", c -> {
            String mediaId = mediaIdByTmdb(c.arg(1));
            return found(subtitlesFor(c, s -> c.arg(0).equals(str(s, "season_id"))
                    && mediaId.equals(str(s, "media_id")) && c.arg(2).equals(str(s, "episode_id"))), c.arg(1));
        });
        get("subtitles/download/{file}", c -> subtitleZip(c.arg(0)));
        get("subtitles/languages/" + CODE, c -> subtitleLanguages.deepCopy());

        post("resume/create/" + CODE, this::saveResume);
        get("resume/show/{id}/" + CODE, c -> {
            JsonObject resume = resumes.get(c.arg(0));
            if (resume == null) {
                throw new ApiError(404, "no resume for " + c.arg(0));
            }
            return resume.deepCopy();
        });

        get("params", c -> settings.deepCopy());
        get("plans/plans/" + CODE, c -> object("plans", plans.deepCopy()));

        get("user", c -> {
            synchronized (this) {
                return currentUser(c).deepCopy();
            }
        });
        get("subscription/stripe/status", c -> {
            synchronized (this) {
                JsonObject user = currentUser(c);
                boolean active = num(user, "premium") == 1 && "stripe".equals(str(user, "payment_method"));
                JsonObject status = new JsonObject();
                status.addProperty("active", active ? 1 : 0);
                return status;
            }
        });
        post("subscription/paypal/cancel", this::cancelSubscription);
        post("subscription/stripe/cancel", this::cancelSubscription);
        post("subscription/expire", this::cancelSubscription); // a subscription past its term ends as a cancelled one
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject byGenre(Call c, String type) {
        int genre = genreId(c.arg(0));
        String p = c.query.get("page");
        int page;
        try {
            page = p == null ? 1 : Integer.parseInt(p);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "bad page: " + p);
        }
        if (page < 1) {
            throw new ApiError(400, "bad page: " + p);
        }
        return page(filter(m -> type.equals(str(m, "type")) && hasGenre(m, genre)), page, PAGE_SIZE);
    }

    /** MediaResponse / GenreResponse: {"data":[...], "current_page":p, "last_page":n}. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            data.add(all.get(i).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        return out;
    }

    private int genreId(String id) {
        for (JsonElement g : genres) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                return g.getAsJsonObject().get("id").getAsInt();
            }
        }
        throw new ApiError(404, "no genre " + id);
    }

    private static boolean hasGenre(JsonObject m, int genre) {
        if (m.has("genres")) {
            for (JsonElement g : m.getAsJsonArray("genres")) {
                if (g.getAsJsonObject().get("id").getAsInt() == genre) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<JsonObject> filter(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : media) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject find(String type, String id) {
        List<JsonObject> found = filter(m -> type.equals(str(m, "type")) && id.equals(str(m, "id")));
        if (found.isEmpty()) {
            throw new ApiError(404, "no " + type + " " + id);
        }
        return found.get(0);
    }

    /** A media with its related media (same type, a genre in common) and, for a movie, its subtitles. */
    private JsonObject details(Call c, String type) {
        JsonObject m = localLinks(c, find(type, c.arg(0)).deepCopy());
        m.add("relateds", related(m, true));
        if (type.equals("movie")) {
            m.add("subtitles", subtitlesFor(c, s -> c.arg(0).equals(str(s, "media_id")) && str(s, "episode_id") == null));
        }
        return m;
    }

    /** m, each video link on this server ("/api/hosts/...") as the client reached it. */
    private JsonObject localLinks(Call c, JsonObject m) {
        if (m.has("videos")) {
            for (JsonElement v : m.getAsJsonArray("videos")) {
                if (str(v.getAsJsonObject(), "link").startsWith("/")) {
                    v.getAsJsonObject().addProperty("link", origin(c) + str(v.getAsJsonObject(), "link"));
                }
            }
        }
        return m;
    }

    /** related.MediaItem entries {"id", "title", "type"}: other media with a genre in common (of the same type if sameType). */
    private JsonArray related(JsonObject m, boolean sameType) {
        JsonArray out = new JsonArray();
        for (JsonObject other : filter(o -> (!sameType || str(o, "type").equals(str(m, "type")))
                && !(str(o, "type").equals(str(m, "type")) && str(o, "id").equals(str(m, "id"))))) {
            boolean shared = false;
            for (JsonElement g : m.getAsJsonArray("genres")) {
                shared |= hasGenre(other, g.getAsJsonObject().get("id").getAsInt());
            }
            if (shared) {
                JsonObject item = new JsonObject();
                item.add("id", other.get("id"));
                item.add("title", other.get("title"));
                item.add("type", other.get("type"));
                out.add(item);
            }
        }
        return out;
    }

    /** The movie after the last one asked for through media/detail (cycling), or the first movie. */
    private JsonObject nextMedia() {
        List<JsonObject> movies = filter(m -> "movie".equals(str(m, "type")));
        int next = 0;
        for (int i = 0; i < movies.size(); i++) {
            if (str(movies.get(i), "id").equals(lastDetailId)) {
                next = (i + 1) % movies.size();
            }
        }
        return movies.get(next).deepCopy();
    }

    private JsonObject season(String type, String seasonId) {
        for (JsonObject m : filter(m -> type.equals(str(m, "type")) && m.has("seasons"))) {
            for (JsonElement s : m.getAsJsonArray("seasons")) {
                if (seasonId.equals(str(s.getAsJsonObject(), "id"))) {
                    return s.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "no season " + seasonId);
    }

    private record Found(JsonObject show, JsonObject season, JsonObject episode) {
    }

    private Found episode(String type, String episodeId) {
        for (JsonObject m : filter(m -> type.equals(str(m, "type")) && m.has("seasons"))) {
            for (JsonElement s : m.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (episodeId.equals(str(e.getAsJsonObject(), "id"))) {
                        return new Found(m, s.getAsJsonObject(), e.getAsJsonObject());
                    }
                }
            }
        }
        throw new ApiError(404, "no episode " + episodeId);
    }

    /** SeasonDetails: {"suggestions": media sharing a genre with the episode's show, "subtitles": the episode's}. */
    private JsonObject episodeDetails(Call c, String type) {
        Found f = episode(type, c.arg(0));
        String season = str(f.season, "id");
        String show = str(f.show, "id");
        String ep = str(f.episode, "id");
        JsonObject out = new JsonObject();
        out.add("suggestions", related(f.show, false));
        out.add("subtitles", subtitlesFor(c, s -> season.equals(str(s, "season_id")) && show.equals(str(s, "media_id"))
                && ep.equals(str(s, "episode_id"))));
        return out;
    }

    /** GET hosts/{id}/{video}: the page of a video on a host (embed or supported host), its page_streams as video sources. */
    private Reply hostPage(String id, String video) {
        List<JsonObject> found = filter(m -> id.equals(str(m, "id")) && m.has("videos"));
        int index;
        try {
            index = Integer.parseInt(video);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "no video " + video);
        }
        if (found.isEmpty() || index < 0 || index >= found.get(0).getAsJsonArray("videos").size()
                || !found.get(0).getAsJsonArray("videos").get(index).getAsJsonObject().has("page_streams")) {
            throw new ApiError(404, "no host page " + id + "/" + video);
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><video controls>");
        for (JsonElement stream : found.get(0).getAsJsonArray("videos").get(index).getAsJsonObject().getAsJsonArray("page_streams")) {
            html.append("<source src=\"").append(stream.getAsString()).append("\" type=\"video/mp4\">");
        }
        html.append("</video></body></html>");
        return new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- subtitles

    /** ie.SubtitleItem entries, each with a download_url back at this server (as the client reached it). */
    private JsonArray subtitlesFor(Call c, Predicate<JsonObject> test) {
        String base = origin(c) + CONTEXT + "subtitles/download/";
        JsonArray out = new JsonArray();
        for (JsonElement e : subtitles) {
            JsonObject s = e.getAsJsonObject();
            if (test.test(s)) {
                JsonObject item = s.getAsJsonObject("item").deepCopy();
                item.addProperty("download_url",
                        base + URLEncoder.encode(str(s, "download_name"), StandardCharsets.UTF_8) + ".zip");
                out.add(item);
            }
        }
        return out;
    }

    /** The id of the media with this tmdb id. */
    private String mediaIdByTmdb(String tmdbId) {
        List<JsonObject> found = filter(m -> tmdbId.equals(str(m, "tmdb_id")));
        if (found.isEmpty()) {
            throw new ApiError(404, "no media with tmdb id " + tmdbId);
        }
        return str(found.get(0), "id");
    }

    /** A subtitle search's answer: 404 when it found none. */
    private static JsonArray found(JsonArray subtitles, String tmdbId) {
        if (subtitles.size() == 0) {
            throw new ApiError(404, "no subtitles for " + tmdbId);
        }
        return subtitles;
    }

    /** http://host:port of this server, as the client reached it. */
    private String origin(Call c) {
        String host = c.exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "localhost:" + port());
    }

    /** GET subtitles/download/{name}.zip: a zip holding the subtitle's .srt under its file_name. */
    private Reply subtitleZip(String file) throws IOException {
        String name = file.endsWith(".zip") ? file.substring(0, file.length() - 4) : null;
        for (JsonElement e : subtitles) {
            JsonObject s = e.getAsJsonObject();
            if (name != null && name.equals(str(s, "download_name"))) {
                String entry = str(s.getAsJsonObject("item"), "file_name");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry(entry.endsWith(".srt") ? entry : entry + ".srt"));
                    zip.write(str(s, "srt").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return new Reply(200, "application/zip", bytes.toByteArray());
            }
        }
        throw new ApiError(404, "no subtitle file " + file);
    }

    // ---------------------------------------------------------------- resume

    /** POST resume/create/{code}: stores the posted Resume under its tmdb id and returns it. */
    private JsonObject saveResume(Call c) throws IOException {
        Map<String, String> form = parseQuery(new String(c.exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String tmdb = form.get("tmdb");
        if (tmdb == null || tmdb.isEmpty()) {
            throw new ApiError(400, "tmdb is required");
        }
        JsonObject resume = new JsonObject();
        resume.addProperty("id", tmdb);
        resume.addProperty("tmdb", tmdb);
        resume.addProperty("user_resume_id", intField(form, "user_resume_id"));
        resume.addProperty("deviceId", form.getOrDefault("deviceId", ""));
        resume.addProperty("resumeWindow", intField(form, "resumeWindow"));
        resume.addProperty("resumePosition", intField(form, "resumePosition"));
        resume.addProperty("movieDuration", intField(form, "movieDuration"));
        resumes.put(tmdb, resume);
        return resume.deepCopy();
    }

    private static int intField(Map<String, String> form, String name) {
        try {
            return Integer.parseInt(form.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    // ---------------------------------------------------------------- users

    /** The user of the request's "Authorization: Bearer <token>"; 401 without one. Call under synchronized(this). */
    private JsonObject currentUser(Call c) {
        String auth = c.exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = auth != null && auth.startsWith("Bearer ") ? userByToken(auth.substring(7).trim()) : null;
        if (user == null) {
            throw new ApiError(401, "unauthenticated");
        }
        return user;
    }

    private JsonObject userByToken(String token) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("access_token").getAsString().equals(token)) {
                return e.getAsJsonObject().getAsJsonObject("user");
            }
        }
        return null;
    }

    private synchronized JsonObject cancelSubscription(Call c) {
        JsonObject user = currentUser(c);
        user.addProperty("premium", 0);
        user.addProperty("active", 0);
        user.remove("plan_name");
        user.remove("payment_method");
        user.remove("expiration_date");
        return user.deepCopy();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Call call) throws IOException; // a JsonElement (sent as JSON) or a Reply
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    /** A matched request: the {placeholder} segments (the {code} left out) and the query. */
    private record Call(HttpExchange exchange, List<String> args, Map<String, String> query) {
        String arg(int i) {
            return args.get(i);
        }
    }

    private record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void get(String path, Handler h) {
        routes.add(new Route("GET", path.split("/"), h));
    }

    private void post(String path, Handler h) {
        routes.add(new Route("POST", path.split("/"), h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String[] segments = ex.getRequestURI().getRawPath().substring(CONTEXT.length()).split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            List<String> args = match(r.parts, segments);
            if (args == null) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(ex.getRequestMethod())) {
                continue;
            }
            Object out = r.handler.handle(new Call(ex, args, parseQuery(ex.getRequestURI().getRawQuery())));
            return out instanceof Reply reply ? reply : Reply.json(200, (JsonElement) out);
        }
        throw pathKnown ? new ApiError(405, "method not allowed") : new ApiError(404, "no such endpoint");
    }

    /** The placeholder values of segments against a route's parts, or null when they don't match; checks {code}. */
    private List<String> match(String[] parts, String[] segments) {
        if (parts.length != segments.length) {
            return null;
        }
        List<String> args = new ArrayList<>();
        String code = null;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals(CODE)) {
                code = segments[i];
            } else if (parts[i].startsWith("{")) {
                args.add(segments[i]);
            } else if (!parts[i].equals(segments[i])) {
                return null;
            }
        }
        if (code != null && !code.equals(settings.get("api_key").getAsString())) {
            throw new ApiError(401, "invalid api code");
        }
        return args;
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("error", message);
        return Reply.json(status, body);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject object(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    /** A member as text (numbers too), or null when absent or JSON null. */
    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e instanceof JsonPrimitive p && p.isNumber() ? p.getAsInt() : 0;
    }

    /** The classpath resource /api-data.json (stubs/data is a test resource dir), else stubs/data/api-data.json. */
    private static JsonObject loadData() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/api-data.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs", "data", "api-data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}

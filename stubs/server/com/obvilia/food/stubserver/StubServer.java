package com.obvilia.food.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server and its banner-ad server, which can't be had here. It serves
 * every ApiInterface call on 127.0.0.1 from stub-data.json: pages by start and limit, searches
 * channels by words, keeps users, favourites and watch-later entries, answers likes from its data,
 * and serves banner XML whose impression and click-tracking URLs point back at it. An empty result
 * is one row with no fields, as the app expects. Every request is logged in requests().
 */
public class StubServer {
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private JsonObject data;

    public StubServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Reloads the data file and forgets the requests served. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        requests.clear();
    }

    /** The data the answers are computed from; a change shows in the next answer. */
    public JsonObject data() {
        return data;
    }

    /** A copy of the requests served so far, safe to read while the server answers more. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", "Internal Server Error");
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        JsonObject channel = data.getAsJsonObject("channels").getAsJsonObject(q.getOrDefault("channel", ""));
        JsonElement reply;
        switch (path) {
            case "/channel/videos":
                reply = page(channel == null ? null : channel.getAsJsonArray("videos"), q);
                break;
            case "/channel/live":
                reply = page(channel == null ? null : channel.getAsJsonArray("live"), q);
                break;
            case "/channel/playlists":
                reply = page(channel == null ? null : playlists(channel), q);
                break;
            case "/channel/sociallinks":
                reply = page(channel == null ? null : channel.getAsJsonArray("sociallinks"), q);
                break;
            case "/playlist/videos":
                reply = page(playlistVideos(q.get("playlist")), q);
                break;
            case "/categories":
                reply = data.getAsJsonArray("categories");
                break;
            case "/channels/search":
                reply = page(search(q.getOrDefault("words", "")), q);
                break;
            case "/content/likes":
                reply = page(vote(q.get("content"), q.get("user")), q);
                break;
            case "/user/register":
                reply = register(body(exchange));
                break;
            case "/user/favourite":
                reply = keep("favourites", body(exchange), "302");
                break;
            case "/user/watchlater":
                reply = keep("watchlater", body(exchange), null);
                break;
            case "/banner":
                send(exchange, 200, "application/xml", banner());
                return;
            case "/impression":
            case "/click":
                reply = new JsonObject();
                break;
            default:
                send(exchange, 404, "text/plain", "Not Found");
                return;
        }
        send(exchange, 200, "application/json", reply.toString());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    /** The rows from start, at most limit of them; none left is one empty row. */
    private static JsonArray page(JsonArray rows, Map<String, String> q) {
        JsonArray out = new JsonArray();
        int start = Integer.parseInt(q.getOrDefault("start", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "1000"));
        for (int i = start; rows != null && i < rows.size() && i < start + limit; i++) {
            out.add(rows.get(i));
        }
        if (out.size() == 0) {
            out.add(new JsonObject());
        }
        return out;
    }

    /** A channel's playlists, each counted from the videos it holds. */
    private static JsonArray playlists(JsonObject channel) {
        JsonArray out = new JsonArray();
        for (JsonElement e : channel.getAsJsonArray("playlists")) {
            JsonObject playlist = e.getAsJsonObject().deepCopy();
            playlist.addProperty("count", playlist.remove("videos").getAsJsonArray().size());
            out.add(playlist);
        }
        return out;
    }

    private JsonArray playlistVideos(String playlistId) {
        Map<String, JsonElement> videos = new HashMap<>();
        JsonArray uids = null;
        for (Map.Entry<String, JsonElement> channel : data.getAsJsonObject("channels").entrySet()) {
            for (JsonElement video : channel.getValue().getAsJsonObject().getAsJsonArray("videos")) {
                videos.put(video.getAsJsonObject().get("uid").getAsString(), video);
            }
            for (JsonElement playlist : channel.getValue().getAsJsonObject().getAsJsonArray("playlists")) {
                if (playlist.getAsJsonObject().get("uid").getAsString().equals(playlistId)) {
                    uids = playlist.getAsJsonObject().getAsJsonArray("videos");
                }
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; uids != null && i < uids.size(); i++) {
            out.add(videos.get(uids.get(i).getAsString()));
        }
        return out;
    }

    /** Channels whose title or keywords hold any of the words. */
    private JsonArray search(String words) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("search")) {
            String text = (e.getAsJsonObject().get("title").getAsString() + " "
                    + e.getAsJsonObject().get("keywords").getAsString()).toLowerCase(Locale.ROOT);
            for (String word : words.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (!word.isEmpty() && text.contains(word)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** A user's vote on a content, or on the channel itself where no content is named. */
    private JsonArray vote(String content, String user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (text(v, "content").equals(content == null ? "" : content) && text(v, "user").equals(user)) {
                JsonObject counts = v.deepCopy();
                counts.remove("content");
                counts.remove("user");
                out.add(counts);
            }
        }
        return out;
    }

    private static JsonArray reply(String field, String value) {
        JsonObject row = new JsonObject();
        if (value != null) {
            row.addProperty(field, value);
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Signs a user up, or in again by the same email: the reply names the user's id. */
    private JsonArray register(JsonObject user) {
        if (user == null || text(user, "name").isEmpty() || text(user, "email").isEmpty()) {
            return reply("error", "304");
        }
        JsonArray users = data.getAsJsonArray("users");
        for (JsonElement e : users) {
            if (text(e.getAsJsonObject(), "email").equalsIgnoreCase(text(user, "email"))) {
                return reply("uid", text(e.getAsJsonObject(), "uid"));
            }
        }
        user.addProperty("uid", UUID.randomUUID().toString());
        users.add(user);
        return reply("uid", text(user, "uid"));
    }

    /** Keeps a user's content in a list; duplicateError, where given, refuses a second entry. */
    private JsonArray keep(String list, JsonObject entry, String duplicateError) {
        if (entry == null || text(entry, "content").isEmpty() || text(entry, "user").isEmpty()) {
            return reply("error", "304");
        }
        if (!data.has(list)) {
            data.add(list, new JsonArray());
        }
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (duplicateError != null && text(e.getAsJsonObject(), "content").equals(text(entry, "content"))
                    && text(e.getAsJsonObject(), "user").equals(text(entry, "user"))) {
                return reply("error", duplicateError);
            }
        }
        data.getAsJsonArray(list).add(entry);
        return reply("error", null);
    }

    private String banner() {
        JsonObject banner = data.getAsJsonObject("banner");
        String uid = UUID.randomUUID().toString();
        return "<banners><banner>"
                + "<imageurl>" + baseUrl() + "banner.png</imageurl>"
                + "<clickthroughurl>" + text(banner, "clickthroughurl") + "</clickthroughurl>"
                + "<impressions>" + baseUrl() + "impression?banner=" + text(banner, "uid") + "&amp;uid=" + uid + "</impressions>"
                + "<clicktracking>" + baseUrl() + "click?banner=" + text(banner, "uid") + "&amp;uid=" + uid + "</clicktracking>"
                + "</banner></banners>";
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonArray() && body.getAsJsonArray().size() > 0 ? body.getAsJsonArray().get(0).getAsJsonObject() : null;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

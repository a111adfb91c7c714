/*
 * Every answer comes from one local JSON file, the request and today's date, not from the real
 * movie database or Trakt services; lists are never split into pages.
 */
package catalogue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the movie database's web API (v3 paths under /3/), Trakt's collection and the
 * sign-in services (under /trakt/), which cannot be reached here. It serves, on 127.0.0.1, the
 * catalogue JSON file it is started with; every answer is computed from that file, the request
 * and today's date. Run: java catalogue.CatalogueServer catalogue.json port
 */
public class CatalogueServer {
    private final JsonObject catalogue;
    private final Map<String, JsonObject> collections = new HashMap<>();
    private HttpServer server;

    public CatalogueServer(String catalogueFile) throws IOException {
        try (Reader reader = new FileReader(catalogueFile)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        CatalogueServer server = new CatalogueServer(args[0]);
        server.start(Integer.parseInt(args[1]));
        System.out.println("catalogue server on 127.0.0.1:" + server.getPort());
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers 404 for an unknown path or id, 401 for a wrong API key, user or token. */
    private void handle(HttpExchange exchange) throws IOException {
        int status = 401;
        JsonElement answer = null;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            // With no api_key in the catalogue, any key or none is accepted, whereas the real API
            // refuses a request without a valid key.
            String key = catalogue.has("api_key") ? catalogue.get("api_key").getAsString() : null;
            if (path[0].equals("trakt")) {
                answer = trakt(path, exchange);
            } else if (key == null || key.equals(query.get("api_key"))) {
                status = 404;
                answer = movieDatabase(path, query);
            }
        } catch (RuntimeException e) {
            status = 404;
        }
        if (answer == null) {
            // Error bodies carry only status_code, set to the HTTP status; the real API adds a
            // status_message and uses its own code numbers.
            answer = wrap("status_code", new JsonPrimitive(status));
        } else {
            status = 200;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** movie|tv lists and details, seasons, discover, genres and a person's credits; null when unknown. */
    private JsonElement movieDatabase(String[] path, Map<String, String> query) {
        LocalDate today = LocalDate.now();
        if (path[1].equals("genre")) {
            return wrap("genres", catalogue.getAsJsonArray("genres"));
        }
        if (path[1].equals("person")) {
            // Any path under person/{id} gives the combined movie and tv cast, because the part
            // after the id is never read.
            return credits(Integer.parseInt(path[2]));
        }
        if (path[1].equals("discover")) {
            // The value must equal one genre id exactly, so a list such as 28,12 or 28|12 matches
            // nothing; the real API treats those as and/or.
            String genre = query.get("with_genres");
            String year = query.get(path[2].equals("tv") ? "first_air_date_year" : "primary_release_year");
            return results(path[2], "popularity", item -> (genre == null || hasGenre(item, genre))
                    && (year == null || date(item).startsWith(year)));
        }
        String type = path[1];
        switch (path[2]) {
            case "popular":
                return results(type, "popularity", item -> true);
            case "top_rated":
                return results(type, "vote_average", item -> true);
            case "now_playing":
                return results(type, "popularity", item -> !date(item).isEmpty()
                        && !LocalDate.parse(date(item)).isAfter(today) && LocalDate.parse(date(item)).isAfter(today.minusDays(30)));
            case "upcoming":
                return results(type, "popularity", item -> !date(item).isEmpty() && LocalDate.parse(date(item)).isAfter(today));
            case "on_the_air":
                return results(type, "popularity", item -> airs(item, today, today.plusDays(7)));
            case "airing_today":
                return results(type, "popularity", item -> airs(item, today, today));
            default:
                JsonObject item = find(type, Integer.parseInt(path[2]));
                if (item == null) {
                    return null;
                }
                // Only credits can be appended, for any value containing that word; every other
                // append_to_response part is ignored.
                return path.length > 4 ? season(item, Integer.parseInt(path[4])) : details(item, query.get("append_to_response"));
        }
    }

    private JsonArray items(String type) {
        return catalogue.getAsJsonArray(type.equals("tv") ? "tv" : "movies");
    }

    private JsonObject find(String type, int id) {
        for (JsonElement item : items(type)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String date(JsonObject item) {
        JsonElement date = item.has("release_date") ? item.get("release_date") : item.get("first_air_date");
        return date == null ? "" : date.getAsString();
    }

    private static boolean hasGenre(JsonObject item, String genre) {
        for (JsonElement id : item.getAsJsonArray("genre_ids")) {
            if (id.getAsString().equals(genre)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a show has an episode airing between from and to, both included. */
    private static boolean airs(JsonObject show, LocalDate from, LocalDate to) {
        if (!show.has("seasons")) {
            return false;
        }
        for (JsonElement season : show.getAsJsonArray("seasons")) {
            for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                LocalDate airDate = LocalDate.parse(episode.getAsJsonObject().get("air_date").getAsString());
                if (!airDate.isBefore(from) && !airDate.isAfter(to)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A list entry: the item without its cast and seasons. */
    private static JsonObject summary(JsonObject item) {
        JsonObject entry = item.deepCopy();
        entry.remove("cast");
        entry.remove("seasons");
        return entry;
    }

    /**
     * All matches come back in one array, without page, total_pages or total_results, and a page
     * parameter is ignored.
     */
    private JsonObject results(String type, String sortKey, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : items(type)) {
            if (filter.test(item.getAsJsonObject())) {
                found.add(item.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Double.compare(b.get(sortKey).getAsDouble(), a.get(sortKey).getAsDouble()));
        JsonArray results = new JsonArray();
        for (JsonObject item : found) {
            results.add(summary(item));
        }
        return wrap("results", results);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }

    private String personName(int id) {
        for (JsonElement person : catalogue.getAsJsonArray("people")) {
            if (person.getAsJsonObject().get("id").getAsInt() == id) {
                return person.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private JsonObject details(JsonObject item, String append) {
        JsonObject answer = summary(item);
        if (append != null && append.contains("credits")) {
            JsonArray cast = new JsonArray();
            for (JsonElement role : item.getAsJsonArray("cast")) {
                JsonObject person = role.getAsJsonObject().deepCopy();
                person.addProperty("name", personName(person.get("id").getAsInt()));
                cast.add(person);
            }
            answer.add("credits", wrap("cast", cast));
        }
        if (item.has("seasons")) {
            JsonArray seasons = new JsonArray();
            for (JsonElement season : item.getAsJsonArray("seasons")) {
                int number = season.getAsJsonObject().get("season_number").getAsInt();
                JsonObject summary = new JsonObject();
                summary.addProperty("season_number", number);
                summary.addProperty("name", "Season " + number);
                summary.addProperty("episode_count", season.getAsJsonObject().getAsJsonArray("episodes").size());
                seasons.add(summary);
            }
            answer.add("seasons", seasons);
        }
        return answer;
    }

    private static JsonObject season(JsonObject show, int number) {
        for (JsonElement season : show.getAsJsonArray("seasons")) {
            if (season.getAsJsonObject().get("season_number").getAsInt() == number) {
                JsonObject answer = season.getAsJsonObject().deepCopy();
                answer.addProperty("name", "Season " + number);
                return answer;
            }
        }
        return null;
    }

    /** The movies and shows a person plays in, each with its media_type and character. */
    private JsonObject credits(int personId) {
        if (personName(personId).isEmpty()) {
            return null;
        }
        JsonArray cast = new JsonArray();
        for (String type : new String[]{"movie", "tv"}) {
            for (JsonElement item : items(type)) {
                for (JsonElement role : item.getAsJsonObject().getAsJsonArray("cast")) {
                    if (role.getAsJsonObject().get("id").getAsInt() == personId) {
                        JsonObject credit = summary(item.getAsJsonObject());
                        credit.addProperty("media_type", type);
                        credit.add("character", role.getAsJsonObject().get("character"));
                        cast.add(credit);
                    }
                }
            }
        }
        JsonObject answer = wrap("cast", cast);
        answer.addProperty("id", personId);
        return answer;
    }

    /** Sign-in, and the signed-in user's collection; null (401) for a refused user or token. */
    private synchronized JsonElement trakt(String[] path, HttpExchange exchange) throws IOException {
        // Any non-empty user and password is accepted and gets a fresh random token with its own
        // copy of the collection; real Trakt signs in through OAuth, not a password.
        if (path[1].equals("auth")) {
            JsonObject login = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String user = login.has("username") ? login.get("username").getAsString().trim() : "";
            String password = login.has("password") ? login.get("password").getAsString() : "";
            if (user.isEmpty() || password.isEmpty()) {
                return null;
            }
            String token = UUID.randomUUID().toString();
            collections.put(token, catalogue.getAsJsonObject("collection").deepCopy());
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("username", user);
            return answer;
        }
        // Only the bearer token is checked; the real Trakt API also expects its API key and
        // version headers.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject collection = authorization == null ? null : collections.get(authorization.replace("Bearer ", ""));
        if (collection == null) {
            return null;
        }
        if (path[3].equals("remove")) {
            JsonObject remove = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject deleted = new JsonObject();
            for (String type : new String[]{"movies", "shows"}) {
                int count = 0;
                if (remove.has(type)) {
                    for (JsonElement entry : remove.getAsJsonArray(type)) {
                        count += collection.getAsJsonArray(type).remove(entry.getAsJsonObject().getAsJsonObject("ids").get("tmdb")) ? 1 : 0;
                    }
                }
                deleted.addProperty(type, count);
            }
            // Only deleted counts are returned, without the not_found lists that real Trakt adds.
            return wrap("deleted", deleted);
        }
        String type = path[3];
        JsonArray rows = new JsonArray();
        for (JsonElement id : collection.getAsJsonArray(type)) {
            JsonObject item = find(type.equals("shows") ? "tv" : "movie", id.getAsInt());
            JsonObject entry = new JsonObject();
            entry.addProperty("title", item.has("title") ? item.get("title").getAsString() : item.get("name").getAsString());
            entry.addProperty("year", Integer.parseInt(date(item).substring(0, 4)));
            entry.add("ids", wrap("tmdb", item.get("id")));
            rows.add(wrap(type.equals("shows") ? "show" : "movie", entry));
        }
        return rows;
    }
}

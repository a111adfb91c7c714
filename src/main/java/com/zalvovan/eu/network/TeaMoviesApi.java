/*
 * Builds the app's HTTP calls as Observables of parsed JSON. Movie database calls go through
 * movies, which places the URL-encoded api_key setting after the path and appends any extra query.
 * Trakt calls add a bearer token and, for changes, a JSON body. Each base address is read from
 * TinDB on every call and falls back to the constants when empty. Nothing is sent until an
 * Observable is subscribed, and the work then runs on the subscribing thread.
 */
package com.zalvovan.eu.network;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvovan.eu.commons.TinDB;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The movie database (v3 paths) and Trakt. Base addresses and the API key come from the TinDB
 * settings api_base, trakt_base and api_key, which remote config fills in.
 */
public class TeaMoviesApi {
    /**
     * Used when the api_base setting is empty; paths are appended right after it, so it ends in a
     * slash.
     */
    public static final String API_BASE = "https://api.themoviedb.org/3/";
    public static final String TRAKT_BASE = "https://api.trakt.tv/";

    public static Observable<JsonElement> getDetailSeason(String id, String season, TinDB tinDB) {
        // For example id "201" and season "1" ask tv/201/season/1.
        return movies(tinDB, "tv/" + id + "/season/" + season, "");
    }

    /** type is "movie" or "tv"; the answer carries the cast under credits. */
    public static Observable<JsonElement> getDetails(String type, int id, TinDB tinDB) {
        // For example "movie" and 101 ask movie/101, with credits appended to the same answer.
        return movies(tinDB, type + "/" + id, "&append_to_response=credits");
    }

    public static Observable<JsonElement> getCombinedCredits(int personId, TinDB tinDB) {
        return movies(tinDB, "person/" + personId + "/combined_credits", "");
    }

    public static Observable<JsonElement> getGenres(TinDB tinDB) {
        return movies(tinDB, "genre/movie/list", "");
    }

    /** A list such as movie/popular or tv/airing_today. */
    public static Observable<JsonElement> getList(String path, TinDB tinDB) {
        return movies(tinDB, path, "");
    }

    /** Titles of one type, by genre and year where they are not empty. */
    public static Observable<JsonElement> discover(String type, String genre, String year, TinDB tinDB) {
        String query = TextUtils.isEmpty(genre) ? "" : "&with_genres=" + genre;
        if (!TextUtils.isEmpty(year)) {
            // For example type "tv", genre "18" and year "2021" give
            // &with_genres=18&first_air_date_year=2021; any other type filters on
            // primary_release_year.
            query += (type.equals("tv") ? "&first_air_date_year=" : "&primary_release_year=") + year;
        }
        return movies(tinDB, "discover/" + type, query);
    }

    /** The user's Trakt collection; type is "movies" or "shows". */
    public static Observable<JsonElement> getCollection(String type, String token, TinDB tinDB) {
        // No body, so this is a GET carrying the token.
        return request(setting(tinDB, "trakt_base", TRAKT_BASE) + "sync/collection/" + type, token, null);
    }

    /** Removes {"movies": [...], "shows": [...]} of items with ids.tmdb from the collection. */
    public static Observable<JsonElement> removeFromCollection(JsonObject items, String token, TinDB tinDB) {
        return request(setting(tinDB, "trakt_base", TRAKT_BASE) + "sync/collection/remove", token, items.toString());
    }

    /** Signs in to one of the services Settings offers; the answer carries access_token. */
    public static Observable<JsonElement> login(String service, String user, String password, TinDB tinDB) {
        JsonObject body = new JsonObject();
        body.addProperty("service", service);
        body.addProperty("username", user);
        body.addProperty("password", password);
        // No token exists yet; the JSON body makes this a POST.
        return request(setting(tinDB, "trakt_base", TRAKT_BASE) + "auth/login", null, body.toString());
    }

    private static Observable<JsonElement> movies(TinDB tinDB, String path, String query) {
        // The key comes first, so every extra query string must begin with "&".
        String url = setting(tinDB, "api_base", API_BASE) + path + "?api_key=";
        try {
            url += URLEncoder.encode(tinDB.getString("api_key"), "UTF-8") + query;
        } catch (IOException e) {
            return Observable.error(e);
        }
        return request(url, null, null);
    }

    private static String setting(TinDB tinDB, String key, String defaultValue) {
        String value = tinDB.getString(key);
        // A null or an empty setting both fall back to the default.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static Observable<JsonElement> request(String url, String token, String body) {
        // fromCallable defers the connection until subscription and turns any exception inside
        // into onError.
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up with an exception after 15 seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                // Enabling output makes HttpURLConnection send a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299 fails; for example 401 becomes an IOException with the
            // message "HTTP 401", which TitleListFragment.showError toasts.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // The reader is closed once the whole answer is parsed.
                return JsonParser.parseReader(reader);
            }
        });
    }
}

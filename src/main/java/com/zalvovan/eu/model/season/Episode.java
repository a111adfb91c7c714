/*
 * Gson fills one episode of a season answer: SerializedName maps the snake_case keys
 * episode_number and air_date to these fields, and name maps directly.
 */
package com.zalvovan.eu.model.season;

import com.google.gson.annotations.SerializedName;

public class Episode {
    @SerializedName("episode_number")
    private int episodeNumber;
    private String name;
    @SerializedName("air_date")
    private String airDate;

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getAirDate() {
        return airDate;
    }
}

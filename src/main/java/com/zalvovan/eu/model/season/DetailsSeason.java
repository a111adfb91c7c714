package com.zalvovan.eu.model.season;

import java.util.List;

/** One season of a show, as the season request answers it. */
public class DetailsSeason {
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}

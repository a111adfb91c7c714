package com.amnix.adblockwebview.ui;

/** Stand-in for the ad-block web view library's link callback (the library is not served here). */
public interface a_2 {
    void timeout(int id);

    void getLinkSuccess(String url, String site);

    void getLinkSuccess(String url, int id, String type, String tvSeries);
}

package com.zalvovan.eu.callback;

/** A library list that CollectionTraktActivity's refresh and sort buttons act on. */
public interface OnRefreshLibrary {
    void onreFresh();

    void sort();
}

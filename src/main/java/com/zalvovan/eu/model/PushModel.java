/*
 * Holds one title's id, title, content text, media type and year, all strings set once in the
 * constructor and never changed afterwards.
 */
package com.zalvovan.eu.model;

/** One title: a pushed notification, or a row of any list of titles. */
public class PushModel {
    private final String id;
    private final String title;
    private final String content;
    private final String type;
    private final String year;

    public PushModel(String id, String title, String content, String type, String year) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.year = year;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }
}

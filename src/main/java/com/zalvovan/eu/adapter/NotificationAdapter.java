/*
 * Shows titles in a ListView whose rows can show an activated state, and turns a JSON list answer
 * into those titles. parse builds PushModel items from the array, and getView writes each item's
 * title, optional year and content into the row.
 */
package com.zalvovan.eu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovan.eu.model.PushModel;

import java.util.ArrayList;

/** Rows of titles: the title and year, then the content; a selected row shows activated. */
public class NotificationAdapter extends ArrayAdapter<PushModel> {

    public NotificationAdapter(ArrayList<PushModel> items, Context context) {
        // text1 is the view that ArrayAdapter fills with the item's toString(); getView overwrites
        // it afterwards.
        super(context, android.R.layout.simple_list_item_activated_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super recycles or inflates the row and sets text1, so only the two texts need changing
        // here.
        View view = super.getView(position, convertView, parent);
        PushModel item = getItem(position);
        // A year of "2019" gives "Title (2019)"; an empty or null year gives just "Title".
        String year = TextUtils.isEmpty(item.getYear()) ? "" : " (" + item.getYear() + ")";
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle() + year);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getContent());
        return view;
    }

    /**
     * The titles of a list answer, movies (title, release_date) or shows (name, first_air_date);
     * type is the media type where an entry has no media_type.
     */
    public static ArrayList<PushModel> parse(JsonArray results, String type) {
        // Each element must be a JSON object, or getAsJsonObject throws.
        ArrayList<PushModel> items = new ArrayList<>();
        for (JsonElement element : results) {
            JsonObject o = element.getAsJsonObject();
            // Movie entries carry "title" and shows carry "name"; with neither, text returns "".
            String title = text(o, o.has("title") ? "title" : "name");
            String date = text(o, o.has("release_date") ? "release_date" : "first_air_date");
            String mediaType = o.has("media_type") ? text(o, "media_type") : type;
            // The year is the first four characters of the date: "2019-05-01" gives "2019", and a
            // date shorter than four characters gives "".
            items.add(new PushModel(text(o, "id"), title, text(o, "overview"), mediaType,
                    date.length() >= 4 ? date.substring(0, 4) : ""));
        }
        return items;
    }

    private static String text(JsonObject o, String key) {
        // A missing key or a JSON null both give "", so callers never get null; a numeric id such
        // as 603 comes back as "603".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}

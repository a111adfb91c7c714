/*
 * Shows a season's episodes in a RecyclerView, one two-line row per episode. The adapter reads the
 * list it was given, and Holder caches the two text views of a row so binding only sets their
 * text.
 */
package com.zalvovan.eu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvovan.eu.model.season.Episode;

import java.util.List;

/** The episodes of a season: number and name, then the air date. */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.Holder> {
    /**
     * The caller's list is stored as given, not copied; changes to it appear only after a notify
     * call on this adapter.
     */
    private final List<Episode> episodes;

    public EpisodeAdapter(List<Episode> episodes) {
        this.episodes = episodes;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Episode episode = episodes.get(position);
        // Episode 3 named "Pilot" shows as "3. Pilot".
        holder.name.setText(episode.getEpisodeNumber() + ". " + episode.getName());
        holder.airDate.setText(episode.getAirDate());
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView airDate;

        Holder(View itemView) {
            super(itemView);
            // text1 and text2 are the two text views of simple_list_item_2, the first and second
            // lines.
            name = itemView.findViewById(android.R.id.text1);
            airDate = itemView.findViewById(android.R.id.text2);
        }
    }
}

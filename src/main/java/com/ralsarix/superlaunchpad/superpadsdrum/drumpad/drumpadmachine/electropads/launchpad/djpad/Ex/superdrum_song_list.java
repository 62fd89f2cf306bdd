package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import java.util.List;

public class superdrum_song_list extends BaseAdapter
{
    /**
     * Null until setSongs is called; getCount and getView assume it is set.
     */
    public List<superdrum_song_model> songs;
    public Context context;

    public superdrum_song_list(Context context)
    {
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return songs.size();
    }

    @Override
    public superdrum_song_model getItem(int position)
    {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // gets the convertView
        View songLayout = convertView;

        // if the convertView is empty...
        if (songLayout == null)
        {
            // ...inflate a new one from the song_list_row layout file
            LayoutInflater songInflater = LayoutInflater.from(context);
            // Inflated without a parent, so the row's root layout parameters are not applied.
            songLayout = songInflater.inflate(R.layout.cptdp_sdp_song_list_row, null);
        }

        // populates the TextView with the song name
        superdrum_song_model currentSong = songs.get(position);
        TextView nameDisplay = songLayout.findViewById(R.id.song_title);
        nameDisplay.setText(currentSong.title);
        // Selection lets long titles scroll as a marquee.
        songLayout.findViewById(R.id.song_title).setSelected(true);

        // assigns the song data to the layout's tag (we'll use this when the layout is clicked)
        songLayout.setTag(currentSong);

        // returns the song list row layout with the song data filled in
        return songLayout;
    }


    /**
     * Keeps the caller's list rather than a copy; later changes show up only after
     * notifyDataSetChanged.
     */
    public void setSongs(List<superdrum_song_model> songs)
    {
        this.songs = songs;
    }
}

/*
 * Lets the user pick a music track from the device's media store and returns its file path to the
 * activity that started it. onCreate loads the tracks into the list adapter and attaches the click
 * listener. A tap reads the song from the row's tag, returns it under "song_uri" with RESULT_OK
 * and closes the screen.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class superdrum_SongPickerActivity extends AppCompatActivity
{

    /**
     * Holds the loaded songs; its getView tags each row with its song, which the click listener
     * reads back.
     */
    public superdrum_song_list songAdapter;

    // defines the song list item click behavior
    public AdapterView.OnItemClickListener itemClickListener = new SongItemClickListener();

    // click listener implementation for the song list
    public class SongItemClickListener implements AdapterView.OnItemClickListener
    {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // The tag is the song the adapter attached to this row, so the position argument is
            // not needed to find it.
            superdrum_song_model song = (superdrum_song_model) view.getTag();
            Intent returnData = new Intent();
            returnData.putExtra("song_uri", song.path);
            setResult(RESULT_OK, returnData);
            Toast.makeText(superdrum_SongPickerActivity.this, "Spark_Song is Loaded,Please Press a Play Button", Toast.LENGTH_SHORT).show();
            finish();
        }

    }


    private List<superdrum_song_model> loadSongs()
    {
        // Only rows with IS_MUSIC non-zero come back, in the provider's default order since no
        // sort order is given; columns follow the projection, so index 1 is ARTIST, 2 is TITLE and
        // 3 is DATA, the file path.
        final Cursor cursor = getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.DURATION
                },
                MediaStore.Audio.Media.IS_MUSIC + " != 0",
                null,
                null
        );

        List<superdrum_song_model> songs = new ArrayList<superdrum_song_model>();

        // With no music on the device the loop never runs and the returned list is empty, so the
        // screen shows no rows.
        while (cursor.moveToNext())
        {
            superdrum_song_model newSong = new superdrum_song_model();
            newSong.artist = cursor.getString(1);
            newSong.title = cursor.getString(2);
            newSong.path = cursor.getString(3);

            songs.add(newSong);


        }
        cursor.close();
        return songs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cptdp_dp_activity_song_picker);


        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        List<superdrum_song_model> songs = loadSongs();

        // setSongs must run before the list view is given the adapter, since getCount reads the
        // list as soon as the view asks for rows.
        songAdapter = new superdrum_song_list(this);
        songAdapter.setSongs(songs);

        ListView lv = findViewById(R.id.song_list_view);
        lv.setAdapter(songAdapter);
        lv.setOnItemClickListener(itemClickListener);


    }
}

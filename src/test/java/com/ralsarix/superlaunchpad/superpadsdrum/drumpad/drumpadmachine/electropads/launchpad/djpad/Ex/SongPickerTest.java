/*
 * Robolectric tests for the song picker. A content provider registered under the media authority
 * answers the picker's query with rows each test supplies. The tests check that titles are listed,
 * and that a tap returns that row's path as song_uri with RESULT_OK and finishes. They also check
 * that an empty library gives an empty list.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongPickerTest {

    /** The device's music library ("media"), which the host lacks: it answers with its rows. */
    public static class MusicLibrary extends ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates sees the rows open() put here;
         * open() clears the list first, so rows never carry over between tests.
         */
        static final List<Object[]> songs = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the caller's projection and each row is added as
            // given, so the row values must match the projection in count and order; the URI,
            // selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] song : songs) {
                cursor.addRow(song);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static superdrum_SongPickerActivity open(Object[]... songs) {
        MusicLibrary.songs.clear();
        for (Object[] song : songs) {
            MusicLibrary.songs.add(song);
        }
        // The provider is registered before the activity is built, because the list must already
        // be filled once setup returns.
        Robolectric.setupContentProvider(MusicLibrary.class, "media");
        return Robolectric.buildActivity(superdrum_SongPickerActivity.class).setup().get();
    }

    @Test
    public void listsTheTitlesAndATapReturnsThatSongsPath() {
        superdrum_SongPickerActivity picker = open(
                new Object[]{1, "Band", "First Song", "/music/first.mp3", "first.mp3", 1000},
                new Object[]{2, "Band", "Second Song", "/music/second.mp3", "second.mp3", 2000});
        ListView list = picker.findViewById(R.id.song_list_view);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Second Song", ((TextView) row.findViewById(R.id.song_title)).getText().toString());

        // Position 1 is the second row, so the returned path is /music/second.mp3.
        list.performItemClick(row, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("/music/second.mp3", shadowOf(picker).getResultIntent().getStringExtra("song_uri"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void anEmptyLibraryGivesAnEmptyList() {
        ListView list = open().findViewById(R.id.song_list_view);
        assertEquals(0, list.getAdapter().getCount());
    }
}

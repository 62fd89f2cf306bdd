/*
 * Plain holder for one track's artist, title and file path.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

public class superdrum_song_model {

    public String artist;
    public String path;
    public String title;
}

// Stand-in for the ad service (Google Mobile Ads), which no registry serves: only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

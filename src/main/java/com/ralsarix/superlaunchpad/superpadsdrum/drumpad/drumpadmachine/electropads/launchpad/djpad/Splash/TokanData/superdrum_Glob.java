/*
 * Holds the app's display name and three links (privacy page, developer store page, app store
 * page) as public static fields; they are not final, so any code can read or reassign them.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Splash.TokanData;

public class superdrum_Glob {

    public static String app_name = "Super Drum Pads",
            privacy_link = "https://privacy.example/",
            acc_link = "https://play.google.com/store/apps/developer?id=Example+Developer",
            app_link = "https://play.google.com/store/apps/details?id=com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad";
}

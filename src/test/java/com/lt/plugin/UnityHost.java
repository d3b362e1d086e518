// Start: the Unity game's part under Robolectric, printing what a player sees; command in README.md.
package com.lt.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This sends Robolectric logs, including the stub SDK's init line, to standard output.
        ShadowLog.stream = System.out;
        LTPlugin plugin = LTPlugin.GetInstance(activity);
        // The app_id, message and packages system properties must be set, and a missing packages
        // property makes split throw NullPointerException.
        plugin.InitAd(System.getProperty("app_id"));
        plugin.ShowToast(System.getProperty("message"));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        plugin.GoToMarket();
        // If GoToMarket started nothing, getNextStartedActivity returns null and getData throws.
        System.out.println("started: " + shadowOf(activity.getApplication()).getNextStartedActivity().getData());
        // Package names are comma-separated and are passed on without trimming.
        for (String name : System.getProperty("packages").split(",")) {
            System.out.println(name + " installed: " + plugin.CheckInstalled(name));
        }
    }
}

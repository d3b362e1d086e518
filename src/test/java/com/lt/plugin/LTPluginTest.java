/*
 * Checks LTPlugin's Android-facing calls under Robolectric: ad init, toasts, opening the store
 * page and looking up packages. setUp clears the static _instance before each test, so GetInstance
 * builds a new plugin for that test's activity, and later GetInstance calls return that same
 * object. Results are read back through Robolectric's shadow log, toast record and
 * started-activity queue.
 */
package com.lt.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LTPluginTest {
    private Activity activity;
    private LTPlugin plugin;

    @Before
    public void setUp() {
        // The reset stops an instance made in an earlier test from being returned here.
        ReflectionHelpers.setStaticField(LTPlugin.class, "_instance", null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = LTPlugin.GetInstance(activity);
    }

    @Test
    public void initAd() {
        plugin.InitAd("5001121");
        // This check relies on the TTAdSdk stub logging the app id under that tag, and index 0
        // assumes init is the first log under it.
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").get(0).msg.contains("5001121"));
    }

    @Test
    public void showToastOnTheFirstInstance() {
        // Once an instance exists, GetInstance hands it back even with a null activity.
        assertSame(plugin, LTPlugin.GetInstance(null));
        plugin.ShowToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goToMarketOrToastWithoutStore() {
        ShadowApplication app = shadowOf(activity.getApplication());
        plugin.GoToMarket();
        Intent started = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // With checking on, the shadow refuses intents that no installed activity resolves, like a
        // device without a store app, so the second call must fall back to a toast.
        app.checkActivities(true);
        plugin.GoToMarket();
        assertNull(app.getNextStartedActivity());
        // The count is 1 because the first call opened the store page without showing a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void checkInstalled() {
        // Robolectric always registers the test app's own package, so it reads as installed.
        assertTrue(plugin.CheckInstalled(activity.getPackageName()));
        assertFalse(plugin.CheckInstalled("com.example.none"));
    }
}

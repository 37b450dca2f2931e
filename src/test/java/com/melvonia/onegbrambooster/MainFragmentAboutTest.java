package com.melvonia.onegbrambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentAboutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void adsBackOn() {
        MainActivity.isRemoveAdd = false;
    }

    private static ActivityController<MainFragmentAbout> launch() {
        return Robolectric.buildActivity(MainFragmentAbout.class).setup();
    }

    private static List<String> calls(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String heart(MainFragmentAbout screen) {
        return ((TextView) screen.findViewById(R.id.textView)).getText().toString();
    }

    private static Intent click(MainFragmentAbout screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensWithEveryViewShowingAndTheHeartLabel() {
        MainFragmentAbout screen = launch().get();
        for (int id : new int[] {R.id.adView, R.id.plus_one_button, R.id.button2, R.id.button3,
                R.id.button4, R.id.button5, R.id.button6, R.id.textView}) {
            View view = screen.findViewById(id);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        }
        String label = screen.getString(R.string.hearth);
        assertEquals(label, heart(screen));
        app.getSharedPreferences("ForCountry", Context.MODE_PRIVATE).edit()
                .putString("country", "Germany").commit();
        assertEquals(label + " in Germany", heart(launch().get()));
    }

    @Test
    public void adFollowsTheScreenOnlyWhileAdsAreOn() {
        launch().pause().stop().destroy();
        MainActivity.isRemoveAdd = true;
        launch().pause().stop().destroy();
        assertEquals(List.of("loadAd", "resume", "pause", "destroy"), calls("AdView"));
    }

    @Test
    public void plusOneIsInitialisedOnEveryResume() {
        launch().pause().resume();
        String call = "initialize https://play.google.com/store/apps/details?id=com.example.rambooster 0";
        assertEquals(List.of(call, call), calls("PlusOneButton"));
    }

    @Test
    public void reportAProblemEmailsSupport() {
        Intent chooser = click(launch().get(), R.id.button2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@mail.example", Uri.decode(email.getDataString()));
        assertEquals("1 GB RAM Booster PROBLEM", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheAppsOwnListing() {
        Intent listing = click(launch().get(), R.id.button3);
        assertEquals("Please Rate 5 Stars", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals(Uri.parse("market://details?id=com.melvonia.onegbrambooster"), listing.getData());
    }

    @Test
    public void storeFallsBackToTheWebListingWhenNoAppTakesMarket() {
        String web = "http://play.google.com/store/apps/details?id=com.melvonia.onegbrambooster";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(app).checkActivities(true);
        assertEquals(Uri.parse(web), click(launch().get(), R.id.button3).getData());
    }
}

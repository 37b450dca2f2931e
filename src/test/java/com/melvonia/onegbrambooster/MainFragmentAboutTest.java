package com.melvonia.onegbrambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentAboutTest {
    /**
     * Without this reset, the true flag set by the ad test would outlive that test and later
     * launches would start with ads off.
     */
    @After
    public void adsBackOn() {
        MainActivity.isRemoveAdd = false;
    }

    private static ActivityController<MainFragmentAbout> launch() {
        return Robolectric.buildActivity(MainFragmentAbout.class).setup();
    }

    private static List<String> calls(String tag) {
        // Keeps only the message text, in logging order, so whole call sequences can be compared
        // as a list.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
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
        // Only a newly launched screen is checked after the write, which shows the country is read
        // when the screen starts: label becomes label + " in Germany".
        screen.getSharedPreferences("ForCountry", Context.MODE_PRIVATE).edit()
                .putString("country", "Germany").commit();
        assertEquals(label + " in Germany", heart(launch().get()));
    }

    @Test
    public void adFollowsTheScreenOnlyWhileAdsAreOn() {
        launch().pause().stop().destroy();
        MainActivity.isRemoveAdd = true;
        launch().pause().stop().destroy();
        // Only the first launch, with ads on, logs anything, so exactly four calls appear instead
        // of eight.
        assertEquals(List.of("loadAd", "resume", "pause", "destroy"), calls("AdView"));
    }

    @Test
    public void plusOneIsInitialisedOnEveryResume() {
        // setup() resumes once and resume() resumes again, so the same initialize message, with
        // request code 0, is expected twice.
        launch().pause().resume();
        String call = "initialize https://play.google.com/store/apps/details?id=com.example.rambooster 0";
        assertEquals(List.of(call, call), calls("PlusOneButton"));
    }

    @Test
    public void reportAProblemEmailsSupport() {
        Intent chooser = click(launch().get(), R.id.button2);
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@mail.example", Uri.decode(email.getDataString()));
        assertEquals("1 GB RAM Booster PROBLEM", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheAppsOwnListingOrItsWebListingWhenNoAppTakesMarket() {
        MainFragmentAbout screen = launch().get();
        String listing = "play.google.com/store/apps/details?id=com.melvonia.onegbrambooster";
        assertEquals("market://details?id=com.melvonia.onegbrambooster",
                click(screen, R.id.button3).getDataString());
        assertEquals("Please Rate 5 Stars", ShadowToast.getTextOfLatestToast());
        // With checkActivities on, only intents that have a registered resolver can start; the
        // market link has none here, so the second click is expected to open the http listing.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + listing)), new ResolveInfo());
        shadowOf(screen.getApplication()).checkActivities(true);
        assertEquals("http://" + listing, click(screen, R.id.button3).getDataString());
    }

    @Test
    public void linkButtonsPlayTheInstallSoundUnlessItIsOffThenOpenTheirListing() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.melvonia.onegbrambooster/" + R.raw.install), new MediaInfo());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainFragmentAbout screen = launch().get();
        int[] buttons = {R.id.button4, R.id.button5, R.id.button6};
        String[] apps = {"magneticfieldmagnetometer", "droidinfo", "batterysaverlite"};
        // i runs from 0 to 5 and i % 3 picks both button and app, so each button is clicked twice;
        // from i == 3 the sound is off, so only the first three clicks should create players.
        for (int i = 0; i < 6; i++) {
            if (i == 3) {
                screen.getSharedPreferences("MenuItems", Context.MODE_PRIVATE).edit()
                        .putBoolean("sound", false).commit();
            }
            assertEquals("market://details?id=com.example." + apps[i % 3],
                    click(screen, buttons[i % 3]).getDataString());
        }
        assertEquals(3, players.size());
        // Queued main-thread tasks must run before every player is expected to have reached the
        // END state.
        shadowOf(screen.getMainLooper()).runToEndOfTasks();
        players.forEach(player -> assertEquals(ShadowMediaPlayer.State.END, player.getState()));
    }
}

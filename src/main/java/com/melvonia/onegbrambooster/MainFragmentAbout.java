/*
 * An about screen that loads a banner ad, sets up a +1 button, shows a heart text line and offers
 * buttons for a support email, rating this app and opening the store pages of three other apps.
 * onCreate looks up the views, loads the ad only while MainActivity.isRemoveAdd is false, and
 * attaches the click listeners. onResume, onPause and onDestroy pass the matching lifecycle call
 * on to the ad view when it exists. The three store buttons play a raw sound when the "sound" flag
 * allows it, then call openStore.
 */
package com.melvonia.onegbrambooster;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;

public class MainFragmentAbout extends Activity {
    private View rootView;
    PlusOneButton mPlusOneButton;
    /**
     * Holds the "MenuItems" preferences; the store-button listeners read its "sound" flag from
     * here, which defaults to true when unset.
     */
    SharedPreferences menuPrefs;
    private Button magnet;
    private AdView mAdView;

    private static final int REQUEST_CODE = 0;
    private static final String APPURL = "https://play.google.com/store/apps/details?id=com.example.rambooster";

    private Button device;

    private Button problems;

    private Button thanks;

    TextView textView;

    int counter = 0;
    MainActivity mainActivity=new MainActivity();

    private Button battery;


    TextView hearth;


    @Override
    public void onResume() {
        super.onResume();

        // mAdView is only assigned when onCreate ran with ads enabled, so the null check also
        // covers the case where it was never found.
        if (!MainActivity.isRemoveAdd) {
            if (mAdView != null) {
                mAdView.resume();
            }
        }
        // Runs on every resume with the store URL and request code 0, so the +1 button is set up
        // again each time the screen returns.
        mPlusOneButton.initialize(APPURL, REQUEST_CODE);

    }

    @Override
    public void onPause() {
        if (!MainActivity.isRemoveAdd) {
            if (mAdView != null) {
                mAdView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unlike resume and pause, this ignores the ad flag and destroys any ad view that was
        // created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    private void openStore(String packageId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id="
                            + packageId)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about);

        menuPrefs = getSharedPreferences("MenuItems",
                Context.MODE_PRIVATE);

        // When ads are removed, mAdView stays null, and the lifecycle methods rely on that null.
        if (!MainActivity.isRemoveAdd) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }
        mPlusOneButton = findViewById(R.id.plus_one_button);

        problems=findViewById(R.id.button2);
        thanks=findViewById(R.id.button3);
        magnet=findViewById(R.id.button4);
        device=findViewById(R.id.button5);
        battery=findViewById(R.id.button6);
        hearth=findViewById(R.id.textView);

        try {
            SharedPreferences pref;
            // Reads "country" from the "ForCountry" preferences, using "none" as the default when
            // the key is absent.
            pref = getSharedPreferences("ForCountry", Context.MODE_PRIVATE);


            String country=pref.getString("country", "none");

            // The check is a substring test, so any stored value containing "none" is skipped. A
            // stored "France" appends " in France" to the heart text.
            if (!country.contains("none")){
                hearth.append(" in "+ pref.getString("country", "none"));
            }

        } catch (Exception e) {
            // If anything above throws, the text is replaced with the string resource, discarding
            // any partial append.
            hearth.setText(getResources().getString(R.string.hearth));
        }


        // Opens a chooser for a mailto intent with a fixed subject line.
        problems.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                                 /* Create the Intent */
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@mail.example", null));

   /* Fill it with Data */

                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "1 GB RAM Booster PROBLEM");


   /* Send it off to the Activity-Chooser */
                MainFragmentAbout.this.startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });

        thanks.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Please Rate 5 Stars",
                        Toast.LENGTH_LONG).show();
                Toast.makeText(getApplicationContext(), "Please Rate 5 Stars", Toast.LENGTH_LONG)
                        .show();
                // Passes this app's own package name, so the store page opened is this app's.
                openStore(getPackageName());
            }
        });


        magnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (menuPrefs.getBoolean("sound", true)) {
                    // Looks up the raw resource named "install" by name at runtime rather than
                    // through a generated R constant.
                    int soundResourceId = getResources().getIdentifier("install", "raw", getPackageName());
                    MediaPlayer mp = MediaPlayer.create(MainFragmentAbout.this, soundResourceId);
                    mp.start();
                    // Each click creates its own player, which releases itself when playback
                    // completes, so repeated clicks don't reuse a released player.
                    mp.setOnCompletionListener(MediaPlayer::release);
                }
                openStore("com.example.magneticfieldmagnetometer");


            }
        });

        device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (menuPrefs.getBoolean("sound", true)) {
                    int soundResourceId = getResources().getIdentifier("install", "raw", getPackageName());
                    MediaPlayer mp = MediaPlayer.create(MainFragmentAbout.this, soundResourceId);
                    mp.start();
                    mp.setOnCompletionListener(MediaPlayer::release);
                }

                // Same sound-then-store sequence as the magnet button, with a different package.
                openStore("com.example.droidinfo");

            }
        });

        battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (menuPrefs.getBoolean("sound", true)) {
                    int soundResourceId = getResources().getIdentifier("install", "raw", getPackageName());
                    MediaPlayer mp = MediaPlayer.create(MainFragmentAbout.this, soundResourceId);
                    mp.start();
                    mp.setOnCompletionListener(MediaPlayer::release);
                }

                // The final button follows the same pattern, opening the store page of its own
                // package.
                openStore("com.example.batterysaverlite");

            }
        });


    }



}

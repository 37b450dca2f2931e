package com.melvonia.onegbrambooster;

import android.app.Activity;

/** The app's main screen. Nothing sells ad removal, so ads stay on. */
public class MainActivity extends Activity {
    public static boolean isRemoveAdd = false;
}

// Stand-in for the Google+ +1 button, not rebuilt here: a plain button that logs each call.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

public class PlusOneButton extends Button {
    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1 (stand-in)");
    }

    public void initialize(String url, int activityRequestCode) {
        Log.i("PlusOneButton", "initialize " + url + " " + activityRequestCode);
    }
}

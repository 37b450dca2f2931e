// Stand-in for the Google+ +1 button: the sign-in-backed service is not rebuilt here. It shows a
// plain "+1" button and logs each initialize call under the tag "PlusOneButton".
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

public class PlusOneButton extends Button {
    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    public void initialize(String url, int activityRequestCode) {
        Log.i("PlusOneButton", "initialize " + url + " " + activityRequestCode);
    }
}

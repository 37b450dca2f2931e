package com.melvonia.onegbrambooster;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test: launches the About screen as Android does and prints it. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() {
        MainFragmentAbout screen = Robolectric.buildActivity(MainFragmentAbout.class).setup().get();
        ViewGroup root = (ViewGroup) screen.findViewById(R.id.textView).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            TextView view = (TextView) root.getChildAt(i);
            System.out.println(view.getClass().getName() + ": " + view.getText());
        }
    }
}

/*
 * Robolectric tests of the launcher screen. One starts MainActivity and reads the pager's title
 * strip and the first tab's list. The other pauses and resumes the activity and reads the screen
 * names logged under the "Tracker" tag.
 */
package com.zalnelia.videosapp;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerTitleStrip;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBothTabsAndFillsTheFirstList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // The title strip is the pager's first child, and its three TextViews hold the previous,
        // current and next titles, so on page 0 the previous one is empty.
        PagerTitleStrip strip = (PagerTitleStrip) activity.viewPager.getChildAt(0);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText());
        }
        assertEquals(List.of("", "Latest Video", "Old Video"), titles);
        ListView first = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView().findViewById(R.id.lv1);
        assertEquals(20, first.getAdapter().getCount());
    }

    @Test
    public void eachResumeOfATabRecordsItsScreenView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume();

        List<String> screens = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            // Each log line reads "<trackingId> screenview: <name>", so the text after ": " is the
            // screen name.
            screens.add(item.msg.substring(item.msg.indexOf(": ") + 2));
        }
        // Each tab appears twice: once from setup and once more after the pause and resume.
        assertEquals(List.of("Connect Fragment", "Fixtures Fragment", "Connect Fragment", "Fixtures Fragment"), screens);
    }
}

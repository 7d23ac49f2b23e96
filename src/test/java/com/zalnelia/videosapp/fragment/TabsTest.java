/*
 * Robolectric tests of the two tabs after MainActivity starts. They find each tab's fragment by
 * the tag FragmentPagerAdapter gives it and read its lv1 list. They check row counts, first and
 * last titles, the banner request logged after each tab's name, that rows survive a detach and
 * attach, that a row tap opens its YouTube link, and how a malformed entry or an empty array is
 * handled.
 */
package com.zalnelia.videosapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnelia.videosapp.MainActivity;
import com.zalnelia.videosapp.R;
import com.zalnelia.videosapp.entities.PlayObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private Fragment fragment(int position) {
        // FragmentPagerAdapter stores page fragments under "android:switcher:<pager
        // id>:<position>", so this finds the fragment the pager made for that position.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private ListView tab(int position) {
        // The pager's default offscreen limit of one keeps both pages' fragments and views
        // created, so either position works here.
        return fragment(position).getView().findViewById(R.id.lv1);
    }

    /** The banner's request is logged right after the tab's own log line names the tab. */
    private void assertBannerRequested(String tabName) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Only the first log whose message equals tabName is checked, and the line right after it
        // must be the banner's request.
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).msg.equals(tabName)) {
                assertEquals("AdView", logs.get(i + 1).tag);
                // The request must carry exactly this one test device id.
                assertEquals("loadAd, test devices [C9DCB7F3BE8447F6676CC338892B5C2B]", logs.get(i + 1).msg);
                return;
            }
        }
        // Reached only when no log message matches the tab name at all.
        throw new AssertionError("no tab " + tabName);
    }

    private String title(ListView listView, int position) {
        // The adapter returns items as Object, so the cast assumes the list is backed by
        // PlayAdapter.
        return ((PlayObject) listView.getAdapter().getItem(position)).getName();
    }

    @Test
    public void latestVideoTabListsItsTwentyVideosInJsonOrder() {
        ListView listView = tab(0);

        assertEquals(20, listView.getAdapter().getCount());
        assertEquals("top 10 effective exercise for obesity | international yoga day | baba ramdev yoga",
                title(listView, 0));
        assertEquals("Yoga - by baba ramdev", title(listView, 19));
        // getChildAt counts visible rows from the top, so child 0 is position 0 only while the
        // list is unscrolled.
        View row = listView.getChildAt(0);
        assertEquals(title(listView, 0), ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Picasso sets the placeholder at once, so a drawable is present even before the thumbnail
        // loads.
        assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());
        assertBannerRequested("Latest Video");
    }

    @Test
    public void oldVideoTabListsItsTenVideosInJsonOrder() {
        ListView listView = tab(1);

        assertEquals(10, listView.getAdapter().getCount());
        assertEquals("10 Effective Exercise for Obesity (Motapa Ke Liye) | Swami Ramdev", title(listView, 0));
        assertEquals("Baba Ramdev Daily Yoga Aasans Wednesday Budhvaar Yoga Health Fitness", title(listView, 9));
        assertBannerRequested("Old Video");
    }

    @Test
    public void tabsKeepTheirRowsWhenTheirViewIsRecreated() {
        // Detach destroys each fragment's view and attach recreates it on the same fragment
        // instance, so the counts below check that the recreated lists get the same rows.
        for (int position = 0; position < 2; position++) {
            activity.getSupportFragmentManager().beginTransaction().detach(fragment(position)).commit();
            // Running the commit now finishes the detach before the attach is queued.
            activity.getSupportFragmentManager().executePendingTransactions();
            activity.getSupportFragmentManager().beginTransaction().attach(fragment(position)).commit();
            activity.getSupportFragmentManager().executePendingTransactions();
        }

        assertEquals(20, tab(0).getAdapter().getCount());
        assertEquals(10, tab(1).getAdapter().getCount());
    }

    @Test
    public void tapOnRowPlaysThatVideo() {
        tab(0).getChildAt(1).performClick();

        // Returns the intent the click passed to startActivity without launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=c2Af9PGAiF8", intent.getDataString());
    }

    @Test
    public void malformedEntryKeepsTheRowsBeforeItAndEmptyArrayAttachesNoAdapter() {
        ConnectFragment malformed = new ConnectFragment();
        // newData is assigned before the add, so it is in place when the fragments create their
        // views.
        malformed.newData = "[{\"id\":\"1\",\"name\":\"a\",\"img\":\"https://x/a.jpg\",\"url\":\"aaa\"},{\"id\":\"2\",\"name\":\"b\"},"
                + "{\"id\":\"3\",\"name\":\"c\",\"img\":\"https://x/c.jpg\",\"url\":\"ccc\"}]";
        FixturesFragment empty = new FixturesFragment();
        empty.newData = "[]";
        activity.getSupportFragmentManager().beginTransaction().add(malformed, "malformed").add(empty, "empty").commit();
        activity.getSupportFragmentManager().executePendingTransactions();

        // The second entry lacks img and url. A count of 1 shows that parsing stops there and
        // drops even the valid third entry.
        assertEquals(1, malformed.listView.getAdapter().getCount());
        assertEquals("a", title(malformed.listView, 0));
        // An empty array leaves the list with no adapter at all rather than an empty one.
        assertNull(empty.listView.getAdapter());
    }
}

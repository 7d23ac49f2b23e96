/*
 * Supplies the ViewPager's two pages. Position 0 gets a new ConnectFragment titled by the
 * latest_video string, and any other position gets a new FixturesFragment titled by old_video.
 * getCount fixes the count at two.
 */
package com.zalnelia.videosapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnelia.videosapp.R;
import com.zalnelia.videosapp.fragment.ConnectFragment;
import com.zalnelia.videosapp.fragment.FixturesFragment;

/**
 * Pages the two tabs: Latest Video (ConnectFragment) and Old Video (FixturesFragment).
 */
public class PageAdapter extends FragmentPagerAdapter {

    private Context context;

    public PageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment is stored under this position's
        // tag, so each page's fragment is created once per pager.
        return position == 0 ? new ConnectFragment() : new FixturesFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.latest_video : R.string.old_video);
    }
}

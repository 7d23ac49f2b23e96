package com.zalnelia.videosapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.zalnelia.videosapp.adapter.PageAdapter;

/**
 * The launcher activity: a ViewPager with the two video tabs under a title strip.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Left package-private; the tests read it directly.
     */
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.pager);
        // Takes the support fragment manager because the pages are support-library fragments.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), this));
    }
}

/*
 * Keeps the running Application in a static field for getInstance() and sends screen views to
 * Google Analytics through one tracker, built on the first trackScreenView call. getInstance()
 * returns null until onCreate has run.
 */
package com.zalnelia.videosapp;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application: keeps its instance for getInstance() and sends screen views to Google
 * Analytics through one tracker.
 */
public class AnalyticsApplication extends Application {

    private static AnalyticsApplication mInstance;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AnalyticsApplication getInstance() {
        return mInstance;
    }

    public synchronized void trackScreenView(String screenName) {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
        }
        // Setting the name and sending run under the same lock, so concurrent calls cannot send
        // one screen's hit under another's name.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}

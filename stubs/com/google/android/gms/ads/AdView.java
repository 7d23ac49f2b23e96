// Stand-in for the Google Mobile Ads library's banner view: it draws a plain solid banner and
// logs each request it is asked to load. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
    }

    /**
     * Logs only; the library's AdView fetches ads.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "loadAd, test devices " + adRequest.testDevices);
    }
}

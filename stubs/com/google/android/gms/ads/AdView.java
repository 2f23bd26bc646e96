/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached (see README). Only the members that
 * ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner: it keeps the request that it was handed and shows no ad. */
public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}

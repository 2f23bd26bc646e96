/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached (see README). Only the members that
 * ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

/** Told how a load ended: {@link #onAdLoaded()} after an ad has loaded, {@link #onAdFailedToLoad(int)} otherwise. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Called after an ad has loaded. */
    public void onAdLoaded() {
    }
}

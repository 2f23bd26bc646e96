/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached (see README). Only the members that
 * ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/** One native ad and its assets; any asset may be null where the ad lacks it. */
public class UnifiedNativeAd {
    private final String headline, body, callToAction, price, store, advertiser;
    private final Image icon;
    private final Double starRating;
    private final VideoController videoController = new VideoController();

    /**
     * Public here so tests can build ads, unlike the SDK, whose UnifiedNativeAd is abstract and
     * comes only from a load.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, Drawable icon, String price,
                           String store, Double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    /** Destroys the ad; the stand-in holds nothing that needs releasing. */
    public void destroy() {
    }

    /** The advertiser. */
    public String getAdvertiser() {
        return advertiser;
    }

    /** The body text. */
    public String getBody() {
        return body;
    }

    /** The call to action. */
    public String getCallToAction() {
        return callToAction;
    }

    /** The headline. */
    public String getHeadline() {
        return headline;
    }

    /** The icon. */
    public Image getIcon() {
        return icon;
    }

    /** The price. */
    public String getPrice() {
        return price;
    }

    /** The star rating. */
    public Double getStarRating() {
        return starRating;
    }

    /** The store. */
    public String getStore() {
        return store;
    }

    /**
     * Always a controller without video here, while the SDK's controller reports the ad's real
     * video.
     */
    public VideoController getVideoController() {
        return videoController;
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        /** The image as a Drawable. */
        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}

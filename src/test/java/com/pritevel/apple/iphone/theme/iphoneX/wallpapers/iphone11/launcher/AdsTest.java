/*
 * Checks under Robolectric how the launched screen fills its two native-ad frames and its banner.
 * Ads are queued with AdLoader.serve before launch. Each load posts its result to the main looper,
 * so a test must idle the looper before it reads the frames. The first queued ad is expected in
 * ads_framelayout and the second in ads_framelayout1. An ad that lacks assets must hide the views
 * for them. With nothing queued, every load fails with no fill and both frames stay GONE.
 */
package com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Casts to TextView, so an id that names any other kind of view fails with ClassCastException
     * rather than a failed assertion.
     */
    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    @Test
    public void eachFrameShowsItsOwnWaitingNativeAd() throws Exception {
        Drawable icon = new ColorDrawable(0xff1e88e5);
        // The queue hands ads out first in, first out, so this full ad must be served before the
        // one that has only a headline, because the first frame's load is expected to take it.
        AdLoader.serve(new UnifiedNativeAd("Headline", "Body", "Install", icon, "Free", "Play", 4.5, "Maker"));
        AdLoader.serve(new UnifiedNativeAd("Second", null, null, null, null, null, null, null));
        Activity activity = StartApp.launch();
        // Without this idle, the posted loads never run and neither frame would have an ad in it.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout first = activity.findViewById(R.id.ads_framelayout);
        assertEquals(View.VISIBLE, first.getVisibility());
        View ad = first.getChildAt(0);
        assertEquals("Headline", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Install", ((Button) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(icon, ((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals("Free", text(ad, R.id.ad_price));
        assertEquals("Play", text(ad, R.id.ad_store));
        // A delta of 0 works because 4.5 is exact as a float after the Double rating is narrowed.
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals("Maker", text(ad, R.id.ad_advertiser));

        FrameLayout second = activity.findViewById(R.id.ads_framelayout1);
        assertEquals(View.VISIBLE, second.getVisibility());
        ad = second.getChildAt(0);
        // Exactly one child is expected, the inflated ad view, so a frame that keeps an earlier
        // child or adds the ad twice fails here.
        assertEquals(1, second.getChildCount());
        assertEquals("Second", text(ad, R.id.ad_headline));
        for (int id : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_stars,
                R.id.ad_advertiser}) {
            // Missing text assets are INVISIBLE, which keeps their space in the layout, while a
            // missing icon is GONE and takes no space.
            assertEquals(View.INVISIBLE, ad.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void withNoAdWaitingTheFramesStayHidden() throws Exception {
        // Nothing is served here, so after the idle every load has ended in onAdFailedToLoad, and
        // the frames must be hidden.
        Activity activity = StartApp.launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ads_framelayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ads_framelayout1).getVisibility());
    }

    @Test
    public void theBannerIsHandedAPlainRequest() throws Exception {
        Activity activity = StartApp.launch();
        AdView banner = activity.findViewById(R.id.adView_2);
        // AdView.loadAd stores its request at once, so no idle is needed; an empty list means the
        // screen added no test device to the request.
        assertTrue(banner.getRequest().getTestDevices().isEmpty());
    }
}

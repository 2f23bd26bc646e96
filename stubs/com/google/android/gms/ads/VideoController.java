/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached (see README). Only the members that
 * ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

/** The video of one native ad. The stand-in serves no video, so there is none to play or report on. */
public class VideoController {
    /** Whether the ad has video. */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Called when the video has played to its end. */
        public void onVideoEnd() {
        }
    }
}

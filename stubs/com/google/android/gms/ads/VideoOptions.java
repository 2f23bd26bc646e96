/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached (see README). Only the members that
 * ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

/** How an ad's video plays; the stand-in serves no video, so the options change nothing. */
public class VideoOptions {
    public static class Builder {
        /** Whether video starts muted. */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

/*
 * The fields are package-private and final, so only LauncherFactory builds these values and
 * applyTheme reads them, and they cannot change after construction.
 */
package com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher.launchers;

import android.content.Intent;

/**
 * One launcher: its package, and how it takes an icon theme from another app. A launcher that publishes
 * an apply-theme intent reads the theme's package from the extra named themeExtra, as an activity or, where
 * broadcast is set, as a broadcast; one that publishes none has no applyIntent.
 */
public class LauncherInfo {
    final String packageName;
    final Intent applyIntent;
    final String themeExtra;
    final boolean broadcast;

    LauncherInfo(String packageName, Intent applyIntent, String themeExtra, boolean broadcast) {
        this.packageName = packageName;
        this.applyIntent = applyIntent;
        this.themeExtra = themeExtra;
        this.broadcast = broadcast;
    }

    /**
     * Leaves applyIntent and themeExtra null and broadcast false, which applyTheme takes as a
     * launcher to open rather than one to send the theme to.
     */
    LauncherInfo(String packageName) {
        this(packageName, null, null, false);
    }
}

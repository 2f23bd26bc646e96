/*
 * Builds one LauncherInfo per supported launcher and applies this app's icon theme to a chosen
 * one. Each factory method fixes a launcher's package, the action of its apply intent, any preset
 * extras and the name of the extra that carries the theme package. The one-argument launchers get
 * no apply intent. applyTheme copies the apply intent and addresses it to the launcher's package,
 * asks the package manager whether a receiver or an activity answers it, and then sends it; a
 * launcher with no apply intent is opened at its launch intent instead.
 */
package com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher.launchers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The launchers that this app's icon theme can be applied to, and the one call that applies it.
 */
public class LauncherFactory {

    /**
     * Every call builds a new LauncherInfo with a new Intent, and applyTheme sends a copy of that
     * Intent, so the template it holds is never changed by a send.
     */
    public static LauncherInfo getApexLauncher() {
        return new LauncherInfo("com.anddoes.launcher", new Intent("com.anddoes.launcher.SET_THEME"),
                "com.anddoes.launcher.THEME_PACKAGE_NAME", false);
    }

    /**
     * Nova's intent carries a preset theme-type extra besides the theme package, and applyTheme
     * keeps it, because copying an Intent copies its extras.
     */
    public static LauncherInfo getNovaLauncher() {
        return new LauncherInfo("com.teslacoilsw.launcher",
                new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
                        .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO"),
                "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", false);
    }

    public static LauncherInfo getAdwLauncher() {
        return new LauncherInfo("org.adw.launcher", new Intent("org.adw.launcher.SET_THEME"),
                "org.adw.launcher.theme.NAME", false);
    }

    public static LauncherInfo getSmartLauncher() {
        return new LauncherInfo("ginlemon.flowerfree", new Intent("ginlemon.smartlauncher.setGSLTHEME"),
                "package", false);
    }

    public static LauncherInfo getAviateLauncher() {
        return new LauncherInfo("com.tul.aviate", new Intent("com.tul.aviate.SET_THEME"), "THEME_PACKAGE", false);
    }

    /**
     * Go and Solo are built with broadcast set, so applyTheme finds their receivers and sends the
     * theme with sendBroadcast rather than starting an activity.
     */
    public static LauncherInfo getGoLauncher() {
        return new LauncherInfo("com.gau.go.launcherex",
                new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1), "pkgname", true);
    }

    public static LauncherInfo getSoloLauncher() {
        return new LauncherInfo("home.solo.launcher.free", new Intent("home.solo.launcher.free.APPLY_THEME"),
                "EXTRA_PACKAGENAME", true);
    }

    /**
     * C, Cheetah, Hola and Apus have no apply intent, so applyTheme opens each launcher itself and
     * the user picks the theme there.
     */
    public static LauncherInfo getCLauncher() {
        return new LauncherInfo("com.cma.launcher.lite");
    }

    public static LauncherInfo getCheetahLauncher() {
        return new LauncherInfo("com.cm.launcher");
    }

    public static LauncherInfo getHolaLauncher() {
        return new LauncherInfo("com.hola.launcher");
    }

    public static LauncherInfo getApusLauncher() {
        return new LauncherInfo("com.apusapps.launcher");
    }

    /**
     * Sends themePackage to the launcher through its apply intent; a launcher without one is opened at its
     * launch intent, so that the user picks the theme there. Returns false, and sends nothing, when the
     * launcher is not installed or nothing on the device answers that intent.
     */
    public static boolean applyTheme(LauncherInfo launcher, Context context, String themePackage) {
        PackageManager manager = context.getPackageManager();
        Intent intent;
        if (launcher.applyIntent == null) {
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // activity to launch, and that case returns false with nothing started.
            intent = manager.getLaunchIntentForPackage(launcher.packageName);
            if (intent == null) {
                return false;
            }
        } else {
            // Addressed to the launcher's own package, so nothing answers when it is not installed.
            intent = new Intent(launcher.applyIntent).setPackage(launcher.packageName)
                    .putExtra(launcher.themeExtra, themePackage);
            // The kind of query must match the kind of send below, receivers for a broadcast
            // launcher and activities otherwise; if they differ, an installed launcher could be
            // reported as not answering.
            List<ResolveInfo> answers = launcher.broadcast
                    ? manager.queryBroadcastReceivers(intent, 0) : manager.queryIntentActivities(intent, 0);
            if (answers.isEmpty()) {
                return false;
            }
        }
        // Every launcher without an apply intent in this factory has broadcast false, so its
        // launch intent always goes through startActivity.
        if (launcher.broadcast) {
            context.sendBroadcast(intent);
        } else {
            // NEW_TASK is needed because context need not be an Activity, and Android throws when
            // a non-Activity context starts an activity without this flag.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return true;
    }
}

/*
 * Drives the launcher list screen with Robolectric's shadow package manager. install() puts a
 * launcher package on the device with a launcher-category activity, and answer() adds activities
 * with intent filters, so the package manager queries that the screen and
 * LauncherFactory.applyTheme make find them. Packages must be installed before StartApp.launch,
 * since the rows show install state once the screen is up. Taps are made on the rows, and the
 * results are read back from the shadows: started activities in order, broadcasts by list, dialogs
 * by latest. The tests cover the welcome dialog, each row's status, applying through apply intents
 * or by opening the launcher, the store prompt for missing launchers, and a false result when
 * nothing answers.
 */
package com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher.launchers.LauncherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {
    /** Each launcher's row, status view and package. */
    private static final Object[][] LAUNCHERS = {
            {R.id.apex, R.id.apexinstall, "com.anddoes.launcher"},
            {R.id.nova, R.id.novatextinstall, "com.teslacoilsw.launcher"},
            {R.id.adw, R.id.adwtextinstall, "org.adw.launcher"},
            {R.id.smart, R.id.smarthtextinstall, "ginlemon.flowerfree"},
            {R.id.aviate, R.id.yahootextinstall, "com.tul.aviate"},
            {R.id.clancher, R.id.ctextinstall, "com.cma.launcher.lite"},
            {R.id.chitah, R.id.cheetahtextinstall, "com.cm.launcher"},
            {R.id.go, R.id.gotextinstall, "com.gau.go.launcherex"},
            {R.id.hola, R.id.holatextinstall, "com.hola.launcher"},
            {R.id.solo, R.id.solotextinstall, "home.solo.launcher.free"},
            {R.id.apus, R.id.apustextinstall, "com.apusapps.launcher"},
    };

    /**
     * A new instance is made for each test, so this shadow belongs to that test's application.
     */
    private final ShadowPackageManager packages =
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    /** Puts a package on the device with an activity in the launcher category. */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        // The Home activity in the launcher category lets getLaunchIntentForPackage find the
        // package; for com.cm.launcher that gives the component
        // com.cm.launcher/com.cm.launcher.Home, which the Cheetah tap is expected to start.
        answer(new ComponentName(packageName, packageName + ".Home"), Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
    }

    /**
     * The activity is registered before its filter, so the filter has an activity to attach to;
     * the filter is returned so a caller can add a data scheme to it, as the browser does below.
     */
    private IntentFilter answer(ComponentName activity, String action, String category) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
        return filter;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void welcomeDialogShowsAndOkClosesIt() throws Exception {
        StartApp.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Action Required !", shadowOf(dialog).getTitle().toString());
        assertEquals("To apply this theme, choose one of the following launchers.", shadowOf(dialog).getMessage().toString());
        assertEquals(R.mipmap.launcher50, shadowOf(dialog).getIconId());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The click only posts the dismissal, so the looper is idled before checking that the
        // dialog closed.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachRowShowsWhetherItsLauncherIsInstalled() throws Exception {
        // The installed list mixes launchers with and without apply intents, and all the others
        // must read not installed; each package is installed before launch, so the screen sees it.
        List<String> installed = Arrays.asList("com.tul.aviate", "com.cm.launcher", "org.adw.launcher", "home.solo.launcher.free");
        installed.forEach(this::install);
        Activity activity = StartApp.launch();
        for (Object[] launcher : LAUNCHERS) {
            String expected = installed.contains(launcher[2]) ? "installed" : "not installed";
            // The package is the assertion's message, so a failure names the row that was wrong.
            assertEquals((String) launcher[2], expected,
                    ((TextView) activity.findViewById((int) launcher[1])).getText().toString());
        }
    }

    @Test
    public void tappingAnInstalledLauncherSendsThisThemeThroughItsApplyIntent() throws Exception {
        String nova = "com.teslacoilsw.launcher", apex = "com.anddoes.launcher", go = "com.gau.go.launcherex";
        install(nova);
        // Nova and Apex answer their apply actions with activities; without these filters
        // applyTheme's query would find nothing and the tap would start nothing, as the last test
        // shows.
        answer(new ComponentName(nova, nova + ".Apply"), "com.teslacoilsw.launcher.APPLY_ICON_THEME", Intent.CATEGORY_DEFAULT);
        install(apex);
        answer(new ComponentName(apex, apex + ".Apply"), "com.anddoes.launcher.SET_THEME", Intent.CATEGORY_DEFAULT);
        install(go);
        ComponentName goReceiver = new ComponentName(go, go + ".Themes");
        // Go applies by broadcast, so it gets a receiver for its action rather than an activity,
        // which queryBroadcastReceivers then finds.
        packages.addReceiverIfNotPresent(goReceiver);
        packages.addIntentFilterForReceiver(goReceiver, new IntentFilter("com.gau.go.launcherex.MyThemes.mythemeaction"));
        // Cheetah is installed with only its launcher activity, which is all its tap needs.
        install("com.cm.launcher");
        Activity activity = StartApp.launch();
        // Kept so the end of the test can check that no tap on an installed launcher opened
        // another dialog, such as the store prompt.
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        // The theme sent to each launcher is this app's own package.
        String theme = activity.getPackageName();

        activity.findViewById(R.id.nova).performClick();
        // getNextStartedActivity takes started intents one at a time in order, so each tap's
        // intent is read right after that tap.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", sent.getAction());
        assertEquals(nova, sent.getPackage());
        assertEquals(theme, sent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        activity.findViewById(R.id.apex).performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.anddoes.launcher.SET_THEME", sent.getAction());
        assertEquals(theme, sent.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));

        activity.findViewById(R.id.go).performClick();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is taken, since the list holds every broadcast the application has
        // sent, not just Go's.
        sent = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", sent.getAction());
        assertEquals(go, sent.getPackage());
        assertEquals(theme, sent.getStringExtra("pkgname"));

        // Cheetah publishes no apply intent: the launcher itself is opened for the user to pick the theme.
        activity.findViewById(R.id.chitah).performClick();
        // The component is the one install() made for com.cm.launcher, so the tap opened the
        // launcher itself through its launch intent.
        assertEquals(new ComponentName("com.cm.launcher", "com.cm.launcher.Home"),
                shadowOf(activity).getNextStartedActivity().getComponent());

        assertSame(welcome, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tappingAMissingLauncherOffersItsOwnStorePage() throws Exception {
        // Nothing is installed here, so every row counts as missing.
        Activity activity = StartApp.launch();
        Pattern message = Pattern.compile(
                "You have to install (.+) launcher from Google play in order to apply this theme\\. "
                        + "Do you want to install (.+) Launcher from Play Store \\?");
        for (Object[] launcher : LAUNCHERS) {
            activity.findViewById((int) launcher[0]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Launcher not installed", shadowOf(dialog).getTitle().toString());
            assertEquals(R.mipmap.launcher50, shadowOf(dialog).getIconId());
            Matcher words = message.matcher(shadowOf(dialog).getMessage());
            assertTrue(words.matches());
            // Both names in the message must be the same launcher name, whatever name the screen
            // uses for that row.
            assertEquals(words.group(1), words.group(2));
            assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            // Yes runs in a posted click, so the looper is idled before the market link with the
            // row's package is read back.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals("market://details?id=" + launcher[2],
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }

        // Where nothing handles market: links, Yes opens the page on the web.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answer(new ComponentName("browser", "browser.Browse"), Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT)
                .addDataScheme("http");
        activity.findViewById(R.id.solo).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The page for the same package is opened over http once the market link has no handler.
        assertEquals("http://play.google.com/store/apps/details?id=home.solo.launcher.free",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.solo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Null shows that No started nothing, since the intents started earlier in this test have
        // all been read already.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anInstalledLauncherThatNothingAnswersIsNotApplied() throws Exception {
        // Apex is installed but nothing answers its SET_THEME action, so applyTheme must return
        // false and start nothing; it is called directly rather than by tapping the row.
        install("com.anddoes.launcher");
        Activity activity = StartApp.launch();
        assertFalse(LauncherFactory.applyTheme(LauncherFactory.getApexLauncher(), activity, activity.getPackageName()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

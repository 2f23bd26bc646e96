/*
 * Launches the app's entry activity under Robolectric and prints the welcome dialog and one line
 * per launcher row. The other tests reuse launch() so that each starts the same activity that a
 * home screen would. printRows walks the content view depth first, so rows come out in layout
 * order. main runs this class through JUnitCore, so it also works outside a test runner, and
 * reports success or failure in the exit code.
 */
package com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens the app at its launcher entry under Robolectric and prints what the screen shows.
 * Run it with {@code mvn -B -q test-compile exec:exec@start}; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the activity that the manifest's MAIN/LAUNCHER entry names, as a home screen would. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This depends on the merged manifest: with no MAIN/LAUNCHER activity the intent is null
        // and the next line cannot get a class name.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the welcome dialog and all the rows exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        // The latest dialog at this point is the welcome dialog shown at launch.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("[" + shadowOf(dialog).getTitle() + "] " + shadowOf(dialog).getMessage()
                + " (" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + ")");
        printRows(activity.findViewById(android.R.id.content));
    }

    /** Prints each tappable row's texts: the launcher's name and its status. */
    private static void printRows(View view) {
        // A row is a clickable LinearLayout; its TextViews give the printed line and the walk does
        // not go inside it, while any other ViewGroup is searched child by child.
        if (view instanceof LinearLayout && view.hasOnClickListeners()) {
            LinearLayout row = (LinearLayout) view;
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof TextView) {
                    line.append(((TextView) row.getChildAt(i)).getText()).append("  ");
                }
            }
            // trim drops the two spaces left after the last text.
            System.out.println(line.toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printRows(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only if every test passed, so a script can rely on it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

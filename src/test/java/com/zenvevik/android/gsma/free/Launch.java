/*
 * Prints rather than asserts: every view under the activity's window goes to standard output
 * through print. The launcher path also waits out the splash screen and prints any dialog it
 * raised. Both paths end by reporting whether the activity is finishing and which intent it
 * started next.
 */
package com.zenvevik.android.gsma.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: `mvn -q test -Dtest=Launch` starts the launcher activity of the manifest and prints
 * what it shows; with -Dlink=<screen link> it shows that screen of the guide instead (with several
 * links, separated by spaces, it opens each in turn and shows the last).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        String link = System.getProperty("link", "");
        Activity activity;
        // When the property is absent it defaults to empty, which selects the launcher path.
        if (link.isEmpty()) {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass throws ClassCastException if the launcher class is not an Activity.
            Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, launcher).setup().get();
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            // The cast requires the launcher activity to be an ActivitySplashScreen.
            Screens.waitForSplash((ActivitySplashScreen) activity);
            if (ShadowDialog.getLatestDialog() != null) {
                System.out.println("== dialog");
                print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
        } else {
            activity = null;
            for (String each : link.split(" ")) {
                activity = Screens.open(each);
            }
            System.out.println("== " + link + " (" + activity.getTitle() + ")");
            print(activity.getWindow().getDecorView());
        }
        System.out.println("finishing: " + activity.isFinishing());
        // getNextStartedActivity takes the intent off the queue, so each run reports at most one
        // started screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("started: " + (started == null ? "nothing" : started.getAction() + " " + started.getDataString()));
    }

    private static void print(View root) {
        for (View view : Screens.views(root)) {
            // isShown checks the whole parent chain, so a view under a hidden ancestor is also
            // marked hidden.
            String state = (view.isShown() ? "" : " (hidden)") + (view.isEnabled() ? "" : " (disabled)");
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                Object link = view.getTag();
                System.out.println("[" + ((TextView) view).getText() + (link == null ? "" : " -> " + link) + "]" + state);
            } else if (view instanceof WebView && Screens.page((WebView) view) != null) {
                System.out.println("web: " + Screens.page((WebView) view));
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                System.out.println("image " + ((ImageView) view).getDrawable().getIntrinsicWidth() + "x"
                        + ((ImageView) view).getDrawable().getIntrinsicHeight() + state);
            } else if (view.getTag() != null) {
                System.out.println("(" + view.getClass().getSimpleName() + " -> " + view.getTag() + ")");
            }
        }
    }
}

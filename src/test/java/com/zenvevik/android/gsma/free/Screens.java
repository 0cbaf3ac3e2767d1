package com.zenvevik.android.gsma.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import content.ContentConfig;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app's screens in Robolectric and finds what they show.
 */
final class Screens {

    /** Reads the shipped content again, as a fresh start of the app does. */
    static ContentConfig reset() {
        ContentConfig config = ContentConfig.getInstance();
        config.setContext(RuntimeEnvironment.getApplication());
        config.prepare();
        config.load();
        return config;
    }

    static ActivityNomadScreen open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(ActivityNomadScreen.class, intent).setup().get();
    }

    /** Lets the splash's timer thread finish and runs what it posted, for at most five seconds. */
    static void waitForSplash(ActivitySplashScreen activity) throws InterruptedException {
        for (int i = 0; i < 100 && (ActivitySplashScreen.timerRunning || !hasDialog(activity)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static boolean hasDialog(ActivitySplashScreen activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("license_error") != null;
    }

    static List<View> views(View root) {
        List<View> result = new ArrayList<View>();
        result.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                result.addAll(views(group.getChildAt(i)));
            }
        }
        return result;
    }

    static List<String> texts(View root) {
        List<String> result = new ArrayList<String>();
        for (View view : views(root)) {
            if (view instanceof TextView) {
                result.add(((TextView) view).getText().toString());
            }
        }
        return result;
    }

    static <T extends View> List<T> all(Activity activity, Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (type.isInstance(view)) {
                result.add(type.cast(view));
            }
        }
        return result;
    }

    static Button button(Activity activity, String word) {
        for (Button button : all(activity, Button.class)) {
            if (button.getText().toString().equals(word)) {
                return button;
            }
        }
        return null;
    }

    /** What a web view was given: its HTML, or the URL it loads. */
    static String page(WebView webView) {
        ShadowWebView shadow = shadowOf(webView);
        return (shadow.getLastLoadDataWithBaseURL() != null) ? shadow.getLastLoadDataWithBaseURL().data
                : shadow.getLastLoadedUrl();
    }

    /** The HTML of the screen's page, the web view that was given one. */
    static String html(Activity activity) {
        String html = null;
        for (WebView webView : all(activity, WebView.class)) {
            html = (page(webView) != null) ? page(webView) : html;
        }
        return html;
    }

    /** @return the data of the activity the screen started last, or null */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return (intent == null) ? null : intent.getDataString();
    }
}

/*
 * Launch screen that shows the app name while a SplashTimerThread loads the content; at most one
 * such thread is started at a time. The thread then calls onSplashFinished, which asks the licence
 * server off the UI thread and posts step one or step two back onto it. Step two opens the guide's
 * home screen. Step one shows the licence error dialog, whose buttons lead to exit or to the store
 * page.
 */
package com.zenvevik.android.gsma.free;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.TextView;

import content.ContentConfig;
import licensing.LicenseServer;

/**
 * Launcher activity: shows the splash while SplashTimerThread loads the content, then checks the
 * licence and opens the guide.
 */
public final class ActivitySplashScreen extends FragmentActivity {
    /** true while the splash shows; the timer ends its wait early once it is cleared */
    static volatile boolean splashActive = false;

    /** true while a SplashTimerThread runs */
    static volatile boolean timerRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView splash = new TextView(this);
        splash.setText(R.string.app_name);
        splash.setGravity(Gravity.CENTER);
        setContentView(splash);

        // The config needs its context before the timer thread loads the content.
        ContentConfig.getInstance().setContext(getApplicationContext());
        splashActive = true;
        // A recreated activity, for example after rotation, finds the flag set and starts no
        // second thread.
        if (!timerRunning) {
            timerRunning = true;
            new SplashTimerThread(this).start();
        }
    }

    /**
     * Called on the timer thread once the content is loaded: asks the licence server.
     */
    void onSplashFinished() {
        // Runs on the timer thread, so the licence check does not block the UI; the chosen step is
        // posted with runOnUiThread because showing dialogs and starting activities belong on the
        // UI thread.
        if (LicenseServer.allows(getPackageName())) {
            runOnUiThread(new SplashStepTwoTask(this));
        } else {
            runOnUiThread(new SplashStepOneTask(this));
        }
    }

    /**
     * Not licensed: the licence error dialog offers exit and purchase.
     */
    void runStepOne() {
        LicenseErrorDialog dialog = new LicenseErrorDialog();
        dialog.setActivity(this);
        dialog.show(getSupportFragmentManager(), "license_error");
    }

    /**
     * Licensed: the guide opens on its home screen.
     */
    void runStepTwo() {
        startActivity(new Intent(this, ActivityNomadScreen.class));
        // Finishing removes the splash from the back stack, so Back from the home screen leaves
        // the app.
        finish();
    }

    void beforeExit() {
        splashActive = false;
    }

    void onExitClicked() {
        beforeExit();
        finish();
    }

    void onPurchaseClicked() {
        // Opens the app's store page by its package name, then closes the splash.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }
}

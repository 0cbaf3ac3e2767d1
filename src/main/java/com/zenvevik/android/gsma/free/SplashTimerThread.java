/*
 * Loads content configuration on a background thread and holds the splash for the configured
 * period, polling every 100 ms while ActivitySplashScreen.splashActive stays true. It then clears
 * the shared timerRunning flag and waits until configuration is no longer busy. Finally it either
 * finishes the activity or reports the splash as done.
 */
package com.zenvevik.android.gsma.free;

import content.ContentConfig;
import java.util.Calendar;

final class SplashTimerThread extends Thread {
    final ActivitySplashScreen activity;

    SplashTimerThread(ActivitySplashScreen parentController) {
        activity = parentController;
    }

    @Override
    public final void run() {
        ContentConfig contentConfig = ContentConfig.getInstance();
        try {
            Calendar now = Calendar.getInstance();
            // The start time is taken before prepare and load, so loading time counts toward the
            // period. With "1000", a two-second load leaves no extra wait.
            long endTimeMs = now.getTimeInMillis();
            contentConfig.prepare();
            contentConfig.load();
            // The default "1000" applies when the setting is absent. A value of "2500" ends the
            // loop about 2.5 s after the start.
            String splashScreenPeriod = contentConfig.getSetting("splashscreen_period", "1000");
            try {
                endTimeMs += Integer.parseInt(splashScreenPeriod);
            } catch (NumberFormatException e) {
                // An unparsable period adds no delay.
            }
            while (ActivitySplashScreen.splashActive && now.getTimeInMillis() < endTimeMs) {
                sleep(100);
                now = Calendar.getInstance();
            }
        } catch (InterruptedException e) {
        } catch (Exception e) {
        } finally {
            // Runs even after an exception or interrupt, so the activity is always either finished
            // or told the splash is over.
            ActivitySplashScreen.timerRunning = false;
            while (contentConfig.isBusy()) {
                try {
                    // Interrupts here are swallowed, and polling continues until isBusy returns
                    // false.
                    sleep(100);
                } catch (InterruptedException e) {
                }
            }
            if (contentConfig.shouldExitAfterSplash()) {
                this.activity.beforeExit();
                this.activity.finish();
            } else {
                this.activity.onSplashFinished();
            }
        }
    }
}

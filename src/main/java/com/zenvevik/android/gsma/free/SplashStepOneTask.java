/*
 * Wraps the splash activity's runStepOne call as a Runnable, so it can be scheduled or posted.
 */
package com.zenvevik.android.gsma.free;

final class SplashStepOneTask implements Runnable {
    final ActivitySplashScreen activity;

    SplashStepOneTask(ActivitySplashScreen parentController) {
        activity = parentController;
    }

    @Override
    public final void run() {
        this.activity.runStepOne();
    }
}

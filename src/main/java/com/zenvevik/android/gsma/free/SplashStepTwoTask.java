/*
 * Wraps the splash activity's runStepTwo call as a Runnable, so it can be scheduled or posted.
 */
package com.zenvevik.android.gsma.free;

final class SplashStepTwoTask implements Runnable {
    final ActivitySplashScreen activity;

    SplashStepTwoTask(ActivitySplashScreen parentController) {
        this.activity = parentController;
    }

    @Override
    public final void run() {
        this.activity.runStepTwo();
    }
}

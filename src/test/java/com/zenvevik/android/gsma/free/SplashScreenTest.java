package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import content.ContentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private ActivitySplashScreen refusedLicence() throws InterruptedException {
        ActivitySplashScreen activity = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        Screens.waitForSplash(activity);
        return activity;
    }

    private View dialogView(ActivitySplashScreen activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("license_error").getView();
    }

    @Test
    public void splashLoadsContentThenTheRefusedLicenceShowsTheErrorDialog() throws Exception {
        ActivitySplashScreen activity = refusedLicence();
        assertEquals("Castle", ContentConfig.getInstance().getItem(2).getTitle());
        assertTrue(Screens.hasDialog(activity));
        View dialog = dialogView(activity);
        Button exit = (Button) dialog.findViewById(R.id.license_error_dialog_exit_button);
        TextView message = (TextView) ((ViewGroup) exit.getParent()).getChildAt(0);
        assertTrue(message.getText().toString().contains("not licensed"));
        assertEquals("Exit", exit.getText().toString());
        assertEquals("Purchase", ((Button) dialog.findViewById(R.id.license_error_dialog_purchase_button)).getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitFinishesTheApp() throws Exception {
        ActivitySplashScreen activity = refusedLicence();
        dialogView(activity).findViewById(R.id.license_error_dialog_exit_button).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseOpensTheStorePageOfThisPackage() throws Exception {
        ActivitySplashScreen activity = refusedLicence();
        dialogView(activity).findViewById(R.id.license_error_dialog_purchase_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenvevik.android.gsma.free", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentThatCannotBeReadEndsTheSplash() {
        ActivitySplashScreen activity = Robolectric.buildActivity(ActivitySplashScreen.class).get();
        ContentConfig.getInstance().setContext(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                throw new IllegalStateException("no content");
            }
        });
        ActivitySplashScreen.splashActive = false;
        new SplashTimerThread(activity).run();
        assertTrue(ContentConfig.getInstance().shouldExitAfterSplash());
        assertTrue(activity.isFinishing());
        assertFalse(Screens.hasDialog(activity));
    }
}

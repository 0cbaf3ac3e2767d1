/*
 * Shows a dialog with exit and purchase buttons and passes each button click on to the splash
 * activity that owns it. The activity must be supplied through setActivity before any click can
 * have an effect, because onClick does nothing while that reference is null.
 */
package com.zenvevik.android.gsma.free;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class LicenseErrorDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Stays null until setActivity is called. No bundle saves it here, so an instance built
     * without setActivity ignores every click.
     */
    private ActivitySplashScreen activity = null;

    public final void setActivity(ActivitySplashScreen activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onClick(View view) {
        if (view == null || this.activity == null) {
            return;
        }
        // Any other view id, such as a click on the dialog body, falls through with no action.
        switch (view.getId()) {
            case R.id.license_error_dialog_exit_button:
                this.activity.onExitClicked();
                break;
            case R.id.license_error_dialog_purchase_button:
                this.activity.onPurchaseClicked();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_license_error, container);
        Button exitButton = view.findViewById(R.id.license_error_dialog_exit_button);
        // The null checks let a layout that lacks one of the buttons still inflate without
        // crashing. That button is then simply not wired.
        if (exitButton != null) {
            exitButton.setOnClickListener(this);
        }
        Button purchaseButton = view.findViewById(R.id.license_error_dialog_purchase_button);
        if (purchaseButton != null) {
            purchaseButton.setOnClickListener(this);
        }
        return view;
    }
}

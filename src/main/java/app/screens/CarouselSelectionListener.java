/*
 * Click handler for carousel images. It finds the tapped image's position among the current item's
 * images and opens the full-size image screen for that position.
 */
package app.screens;

import android.view.View;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

/**
 * Opens a tapped carousel image (the view's tag) alone, full size.
 */
public class CarouselSelectionListener implements View.OnClickListener {
    private final ContentItemScreen pane;

    public CarouselSelectionListener(ContentItemScreen pane) {
        this.pane = pane;
    }

    @Override
    public void onClick(View view) {
        ActivityNomadScreen screen = pane.screen;
        // The tag must be the very ContentImageItem from this list: that class defines no equals,
        // so indexOf matches by identity.
        int position = screen.config.getItem(screen.config.getCurrentItemId()).getImages().indexOf(view.getTag());
        screen.performAction(screen.getScreenLink(ScreenType.ImageAssetView, position));
    }
}

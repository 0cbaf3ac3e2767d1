/*
 * Click handler for the favourite button. The tag holds the item id as an Integer; the flag is
 * flipped in memory and the item page is rendered again.
 */
package app.screens;

import android.view.View;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentItem;

/**
 * Toggles the favourite of the item whose id is the button's tag, then shows its new state.
 */
public class FavoriteMarkerClickListener implements View.OnClickListener {
    private final ContentItemScreen pane;

    public FavoriteMarkerClickListener(ContentItemScreen pane) {
        this.pane = pane;
    }

    @Override
    public void onClick(View view) {
        ActivityNomadScreen screen = pane.screen;
        ContentItem item = screen.config.getItem((Integer) view.getTag());
        // The change is only in memory; it reaches preferences only when a FavoriteCommitChanges
        // link calls saveFavorites.
        item.setFavorite(!item.isFavorite());
        pane.loadContent(screen, screen.getScreenLink(ScreenType.ContentItem, item.id));
    }
}

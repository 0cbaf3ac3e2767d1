/*
 * Appends the favourites to the caller's StringBuffer: the links go inside a single <ul>, each
 * address comes from the screen's ContentItem link for the item's id, and
 * ContentPageRenderer.appendLink writes each one.
 */
package render;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.PlatformType;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentItem;

import java.util.List;

/**
 * Renders the favourites as links to their pages, or a message when there are none.
 */
public class FavoritesRenderer {
    private final ActivityNomadScreen screen;

    public FavoritesRenderer(PlatformType platform, String id, ActivityNomadScreen screen) {
        this.screen = screen;
    }

    public void render(StringBuffer buffer, List<ContentItem> favorites, String emptyMessage) {
        // A null list and an empty list both take this branch, so the buffer gets only the message
        // and never an empty <ul></ul>.
        if (favorites == null || favorites.isEmpty()) {
            buffer.append(emptyMessage);
            return;
        }
        buffer.append("<ul>");
        for (ContentItem item : favorites) {
            ContentPageRenderer.appendLink(buffer,
                    screen.getScreenLink(ScreenType.ContentItem, item.id), item.getTitle());
        }
        buffer.append("</ul>");
    }
}

/*
 * Builds the HTML of an item page into a caller's buffer. The static appendLink is also used by
 * list screens to write each list entry.
 */
package render;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.PlatformType;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentItem;

/**
 * Renders a content item into HTML: title, subtitle, body and, for a guided tour, its stops.
 */
public class ContentPageRenderer {
    private final ActivityNomadScreen screen;

    /** link of the screen that shows the page */
    private String screenId;

    public ContentPageRenderer(PlatformType platform, ActivityNomadScreen screen) {
        this.screen = screen;
    }

    public void setScreenId(String id) {
        screenId = id;
    }

    public void render(StringBuffer buffer, ContentItem item) {
        // The item's text is inserted as HTML, so markup in the content is rendered.
        buffer.append("<h1>").append(item.getTitle()).append("</h1><h2>")
                .append(item.getSubtitle()).append("</h2>").append(item.getBody());
        // isGuidedTour has already checked that every stop exists, so getItem below finds each
        // one.
        if (item.isGuidedTour(screen.config)) {
            buffer.append("<ol>");
            for (int stopId : item.getTourStopIds()) {
                // Each stop links to its GuidedTourStop screen, in the order of the tour's stops.
                appendLink(buffer, screen.getScreenLink(ScreenType.GuidedTourStop, stopId),
                        screen.config.getItem(stopId).getTitle());
            }
            buffer.append("</ol>");
        }
    }

    /**
     * Appends a list entry that links to the given screen.
     */
    public static void appendLink(StringBuffer buffer, String link, String title) {
        // Wraps the title in an anchor to the link inside a list item; the caller writes the
        // enclosing list tags.
        buffer.append("<li><a href=\"").append(link).append("\">").append(title).append("</a></li>");
    }
}

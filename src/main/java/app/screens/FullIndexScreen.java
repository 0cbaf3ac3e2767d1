package app.screens;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentList;

import widgets.IconBarIds;
import widgets.WidgetIconBarSectionTableOfContentsAction;

/**
 * Screen that renders the full index of content items.
 */
public final class FullIndexScreen extends BaseListScreen {

    /**
     * Constructor
     * 
     * @param id
     *            the identifier
     * @param screen
     *            the screen that hosts this pane
     */
    public FullIndexScreen(String id, ActivityNomadScreen screen) {
        super(id, screen);
    }

    /*
     * The full screen table of contents always relies on the global index table of contents.
     */
    @Override
    public final ContentList createList(ActivityNomadScreen screen) {
        return this.screen.config.getFullIndex(screen);
    }

    /**
     * Add the proximity button to the action bar.
     * 
     * @param actionBar
     *            the action bar to configure
     */
    @Override
    protected final void configureActionBar(WidgetIconBarSectionTableOfContentsAction actionBar) {
        // The proximity-enabled icon is linked to the FullIndex screen link, unlike
        // ProximityIndexScreen, whose icon links to the proximity-sorted index.
        String fullIndexLink = screen.getScreenLink(ScreenType.FullIndex, 0);

        // enable the proximity button
        actionBar.addSideIcon(IconBarIds.IconBarProximityEnabled, fullIndexLink);
    }

    /**
     * The full index is always enabled for proximity.
     */
    @Override
    protected final boolean isProximityEnabled() {
        // Returning true makes this list proximity-enabled, the same as ProximityIndexScreen,
        // although the icon it shows differs.
        return true;
    }

}

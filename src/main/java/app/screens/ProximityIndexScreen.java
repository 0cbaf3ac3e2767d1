/*
 * Supplies the list-screen hooks for a proximity index: entries come from the config's proximity
 * index, the action bar gets a side icon linking to the proximity-sorted full index, proximity is
 * reported as enabled, and the map link points at the full index map.
 */
package app.screens;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentList;

import widgets.IconBarIds;
import widgets.WidgetIconBarSectionTableOfContentsAction;

public class ProximityIndexScreen extends BaseListScreen {

    public ProximityIndexScreen(String id, ActivityNomadScreen screen) {
        super(id, screen);
    }    

    @Override
    public ContentList createList( ActivityNomadScreen screen ) {
        // Reads the config through the inherited screen field but passes along the screen given as
        // argument.
        return this.screen.config.getProximityIndex( screen );
    }

    @Override
    protected void configureActionBar( WidgetIconBarSectionTableOfContentsAction actionBar ) {
        // Id 0, as with the other index links built in these screens.
        String proximitySortedLink = screen.getScreenLink( ScreenType.FullIndexProximitySorted, 0 );

        // add the proximity action button
        actionBar.addSideIcon( IconBarIds.IconBarProximity, proximitySortedLink );
    }

    @Override
    protected boolean isProximityEnabled() {
        return true;
    }

    @Override
    protected String getMapLink( ActivityNomadScreen screen ) {
        // The map link is the FullIndexMap link rather than a proximity-specific one.
        return screen.getScreenLink( ScreenType.FullIndexMap, 0 );
    }

}

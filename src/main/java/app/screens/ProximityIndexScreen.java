package app.screens;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentList;

import widgets.IconBarIds;
import widgets.WidgetIconBarSectionTableOfContentsAction;

/**
 * A list screen over the config's proximity index, with proximity always enabled.
 */
public class ProximityIndexScreen extends BaseListScreen {

    public ProximityIndexScreen(String id, ActivityNomadScreen screen) {
        super(id, screen);
    }    

    @Override
    public ContentList createList( ActivityNomadScreen screen ) {
        return this.screen.config.getProximityIndex( screen );
    }

    @Override
    protected void configureActionBar( WidgetIconBarSectionTableOfContentsAction result ) {
        // The side icon links to the full index sorted by proximity.
        String label = screen.getScreenLink( ScreenType.FullIndexProximitySorted, 0 );

        // add the proximity action button
        result.addSideIcon( IconBarIds.IconBarProximity, label );
    }

    @Override
    protected boolean isProximityEnabled() {
        return true;
    }

    @Override
    protected String getMapTitle( ActivityNomadScreen screen ) {
        // The map title uses the FullIndexMap link rather than a proximity-specific one.
        return screen.getScreenLink( ScreenType.FullIndexMap, 0 );
    }

}

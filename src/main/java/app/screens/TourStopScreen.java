package app.screens;

import android.content.Context;
import android.view.View;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentItem;
import util.DeviceUtil;

import java.util.ArrayList;

import widgets.IconBarIds;
import widgets.IconBarPositions;
import widgets.WidgetIconBarContentItemNavigation;
import widgets.WidgetTourStopInformation;

/**
 * Screen that renders a single content item tour stop
 */
public final class TourStopScreen extends ContentItemScreen {

    /** Navigation tool bar */
    WidgetIconBarContentItemNavigation tourNavigationBar = null;

    /** Information panel that displays current tour stop number and current tour name */
    private WidgetTourStopInformation tourStopInfo;

    /**
     * Constructor
     * 
     * @param id
     *            the identifier
     * @param screen
     *            the screen that hosts this pane
     */
    public TourStopScreen(String id, ActivityNomadScreen screen) {
        super(id, screen);
    }

    /**
     * Create and return a new navigation bar.
     * 
     * @return the navigation bar of the new tour stop screen
     */
    @Override
    public final View createNavigationBar() {
        Context context = screen.getApplicationContext();
        
        // configure navigation bar
        tourNavigationBar = new WidgetIconBarContentItemNavigation(screen,
                context);
        tourNavigationBar.setId(23);
        tourStopInfo = new WidgetTourStopInformation(context);
        tourNavigationBar.placeWidget(IconBarPositions.IconBarCenter, tourStopInfo, null);
        tourNavigationBar.placeIcon(IconBarPositions.IconBarLeft, 
                IconBarIds.IconBarPrevious, null);
        tourNavigationBar.placeIcon(IconBarPositions.IconBarRight,
                IconBarIds.IconBarNext, null);
        return tourNavigationBar;
    }

    /**
     * tourNavigationBar is used without a null check, so createNavigationBar must have run. The
     * active tour id must also resolve to an item.
     */
    @Override
    protected final void onItemLoaded(ActivityNomadScreen screen, ContentItem item) {

        // initialize fields
        boolean enableControls = true;
        boolean enablePrevious = false;
        boolean enableNext = false;
        
        // get currently selected tour 
        int activeTourId = screen.config.getActiveTourId();
        ContentItem activeTour = screen.config.getItem(activeTourId);
        
        // get current tour stop
        ArrayList<Integer> tourStopIds = activeTour.getTourStopIds();
        int index = tourStopIds.indexOf(item.id);
        // If the item is not in the active tour, both arrows are disabled and get no link. The
        // info text then reads "Stop 0 of N".
        if (index < 0) {
            enableControls = false;
        } else {
            // For stops [a, b, c]: at a only Next is on, at b both are on, at c only Previous is
            // on.
            enablePrevious = (index != 0);
            enableNext = (index < (tourStopIds.size() - 1));
        }
        
        // enable or disable the previous and next icons
        tourNavigationBar.setIconState(IconBarIds.IconBarPrevious, enableControls, enablePrevious);
        tourNavigationBar.setIconState(IconBarIds.IconBarNext, enableControls, enableNext);

        // update the previous and next icon links
        if (enablePrevious) {
            int previousId = tourStopIds.get(index - 1);
            ContentItem previousItem = screen.config.getItem(previousId);
            // A stop id with no item leaves the arrow enabled but with a null link.
            String previousLink = (previousItem != null) ? screen.getScreenLink(ScreenType.GuidedTourStop, previousItem.id) : null;
            tourNavigationBar.setIconLink(IconBarIds.IconBarPrevious, previousLink);
        } else {
            tourNavigationBar.setIconLink(IconBarIds.IconBarPrevious, null);
        }
        if (enableNext) {
            int nextId = tourStopIds.get(index + 1);
            ContentItem nextItem = screen.config.getItem(nextId);
            String nextLink = (nextItem != null) ? screen.getScreenLink(ScreenType.GuidedTourStop, nextItem.id) : null;
            tourNavigationBar.setIconLink(IconBarIds.IconBarNext, nextLink);
        } else {
            tourNavigationBar.setIconLink(IconBarIds.IconBarNext, null);
        }

        // update information subwidget
        String stopInfo = "Stop " + Integer.toString(index + 1) + " of " + Integer.toString(tourStopIds.size());

    	// The collapse link points at the active tour's own content item.
    	String collapseLink = screen.getScreenLink(ScreenType.CollapseToContentItem, activeTourId);
        String title = DeviceUtil.toPlainText(activeTour.getTitle());
        // The title is converted to plain text first, so markup doesn't count. Titles over 20
        // characters become 17 characters plus "...", exactly 20; a 25-character title loses its
        // last 8 characters.
        if (title.length() > 20) {
            title = title.substring(0, 17);
            title = title + "...";
        }
        tourStopInfo.setTourTitle(title);
        tourStopInfo.setStopText(stopInfo);
        tourStopInfo.setCollapseLink(collapseLink);

    }

}

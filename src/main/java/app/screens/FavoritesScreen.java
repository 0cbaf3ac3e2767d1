package app.screens;

import android.content.Context;
import android.view.View;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.PlatformType;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentItem;
import render.FavoritesRenderer;
import util.DeviceUtil;

import java.util.List;

import widgets.ActionBarListener;
import widgets.ContentWebViewClient;
import widgets.IconBarIds;
import widgets.WidgetIconBarSectionTableOfContentsAction;
import widgets.WidgetIconBarSectionTableOfContentsNavigation;
import widgets.WidgetWebViewWithTwoButtonPopUp;

/**
 * Screen that renders the table of contents of content items that are marked as Favorites.
 */
public final class FavoritesScreen extends BaseScreen implements ActionBarListener {

    /** flag indicating whether or not the map is enabled for favorites */
    private boolean mapEnabled = false;

    /** web view with a two-button pop-up */
    private WidgetWebViewWithTwoButtonPopUp popUp;
    
    /** 
     * Content web view client 
     * (handles HyperLink clicks used to navigate through the table of contents)
     */
    private ContentWebViewClient webViewClient;
    
    /** message to appear when the user's collection of favorites is empty */
    private String emptyMessage;
    
    /** View content renderer */
    private FavoritesRenderer favoritesRenderer;

    /**
     * Constructor
     * 
     * @param id the identifier
     * @param screen the screen that hosts this pane
     */
    public FavoritesScreen(String id, ActivityNomadScreen screen) {
        super(screen);
        
        // determine if map is enabled for contents lists
        mapEnabled = DeviceUtil.isMapSupported();

        // use default empty message (indicates the purpose of the screen)
        String defaultMessage = 
            "<h2>Favorites are created by pressing the star icon on content pages.</h2>" +
            "<h2>Favorities are like bookmarks in a web browser.</h2>"; 
        // The message may contain HTML; the default is two heading elements. It is handed to the
        // renderer together with the favorites list.
        emptyMessage = screen.config.getString("favorites_screen_empty_message",
                defaultMessage);
        
        // configure content renderer
        favoritesRenderer = new FavoritesRenderer(PlatformType.AndroidApp, id, screen);
    }

    @Override
    public final View createNavigationBar() {
        Context context = screen.getApplicationContext();
        WidgetIconBarSectionTableOfContentsNavigation result = new WidgetIconBarSectionTableOfContentsNavigation(
                screen, context);
        result.setId(23);

        String homeLink = screen.getScreenLink(ScreenType.HomeScreen, 0);
        result.addIcon(IconBarIds.IconBarHome, homeLink);

        return result;
    }

    /**
     * popUp must exist, so createContentView must have run. When the map is enabled, the action
     * bar must also be the type built by createActionBar.
     */
    public final void loadContent(ActivityNomadScreen screen, String baseUrl) {
        StringBuffer content = new StringBuffer(5000);

        // load all favorites
        List<ContentItem> favorites = screen.config.getFavorites();
        boolean favoritesHaveImages = false;
        boolean favoritesHaveMapLocations = false;
        // A null or empty list leaves both flags false, so the pop-up reports no images and the
        // map icon is disabled. The list goes to the renderer unchanged, even when null.
        if (favorites != null && favorites.size() > 0) {
            for (ContentItem item: favorites) {
                // determine if any item has a map location
                favoritesHaveMapLocations |= item.hasLocation();
                
                // determine if any item contains an image
                favoritesHaveImages |= !item.hasNoImages();
            } 
        }
        
        // render favorites content
        favoritesRenderer.render(content, favorites, emptyMessage);
        String html = content.toString();

        // update the pop up buttons based on whether or not images exist
        popUp.setImagesAvailable( favoritesHaveImages );
        super.setHtml(html);
        popUp.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", baseUrl);
        
        // update map configuration
        if (mapEnabled) {
            // in map mode, make sure map action icon is enabled
            WidgetIconBarSectionTableOfContentsAction iconBar = (WidgetIconBarSectionTableOfContentsAction) actionBar;
            // The map action stays disabled unless at least one favorite has a location.
            iconBar.setMapEnabled( favoritesHaveMapLocations );  
            
            // update favorites map screen identifier and related icon information
            String mapLink = screen.getScreenLink(ScreenType.FavoritesMapView, 0); 
            iconBar.setMapLink(mapLink);
        }
    }

    /**
     * Forwards an action from the pop-up to the host screen.
     */
    @Override
    public final void handleAction( Object action ) {
        // Receives the commit and abandon actions registered in createContentView and passes them
        // to the host screen unchanged.
        screen.performAction(action);
    }
    
    @Override
    public final View createActionBar() {
        Context context = screen.getApplicationContext();

        WidgetIconBarSectionTableOfContentsAction result = new WidgetIconBarSectionTableOfContentsAction(
                screen, context);
        result.setId(31);

        // add the map button if enabled
        // The map icon exists only when mapEnabled is true. loadContent casts the action bar and
        // updates the map only under the same flag.
        if (mapEnabled) {
            result.addMapIcon(IconBarIds.IconBarMap, null);
        }
        return result;
    }

    @Override
    public final View createContentView() {
        Context context = screen.getApplicationContext();
        
        // create the contents list view
        popUp = new WidgetWebViewWithTwoButtonPopUp(context);
        popUp.setId(29);
        
        // handles links clicked within this web view
        webViewClient = new ContentWebViewClient(screen);
        popUp.setWebViewClient(webViewClient);

        // retrieve message resources
        String commitLink = screen.getScreenLink(ScreenType.FavoriteCommitChanges, 0);
        String abandonLink = screen.getScreenLink(ScreenType.FavoriteAbandonChanges, 0);
        // This screen is the pop-up's listener, so button presses come back through handleAction.
        popUp.setPopUpActions(this, commitLink, abandonLink);
        
        return popUp;
    }
}

/*
 * One activity class serves every guide screen. onCreate loads the shared ContentConfig and passes
 * its link to performAction. performAction parses the link into a screen type and id, then shows
 * the matching pane here, opens a new instance for it, or hands a map, directions or web address
 * to another app. The first link an instance handles is shown in place; every later screen link
 * starts a new instance, so each screen is its own entry on the back stack. The current item lives
 * in the shared config, so each instance puts its own item back on resume.
 */
package com.zenvevik.android.gsma.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.screens.BaseScreen;
import app.screens.ContentItemScreen;
import app.screens.FavoritesScreen;
import app.screens.FullIndexScreen;
import app.screens.ProximityIndexScreen;
import app.screens.TourStopScreen;
import app.screens.WebPageScreen;

import content.ContentConfig;

import data.ContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the pane of one screen link, its intent's data (none: the home screen). Links to other
 * panes start a new ActivityNomadScreen, so Back returns to this one.
 */
public final class ActivityNomadScreen extends Activity {

    /** the content, shared by all screens */
    public ContentConfig config;

    /** the link this activity shows */
    private String link;

    /** the pane shown, null until it is laid out */
    private BaseScreen pane = null;

    /** the item this activity shows, -1 for none */
    private int itemId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ContentConfig.getInstance();
        config.setContext(getApplicationContext());
        config.load();
        Uri data = getIntent().getData();
        // Without intent data, as when the splash starts the guide, the home screen link is used.
        link = (data != null) ? data.toString() : getScreenLink(ScreenType.HomeScreen, 0);
        // pane is still null here, so opens() returns true and the link is shown in this activity.
        performAction(link);
    }

    /**
     * Makes this activity's item the shown one again, e.g. after Back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The config is shared, so a screen opened on top may have changed the current item.
        // Example: item 7's screen opens item 9; after Back this puts 7 back, so image links read
        // item 7's images.
        if (itemId != -1) {
            config.setCurrentItemId(itemId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web page's own history and leaves the activity only when
        // there is none.
        if (pane instanceof WebPageScreen && ((WebPageScreen) pane).canGoBack()) {
            ((WebPageScreen) pane).goBack();
        } else {
            super.onBackPressed();
        }
    }

    public String getScreenLink(ScreenType type, int id) {
        return "nomad://" + type.name() + "/" + id;
    }

    /**
     * Opens the screen of a link, or carries out its action.
     */
    public void performAction(Object action) {
        String target = action.toString();
        ScreenType type = ScreenType.WebView;
        int id = 0;
        // Web addresses keep type WebView and id 0. Any other link must have the form
        // getScreenLink builds, or valueOf or parseInt throws for an unknown type or a non-numeric
        // id.
        if (!target.startsWith("http:") && !target.startsWith("https:")) {
            Uri uri = Uri.parse(target);
            type = ScreenType.valueOf(uri.getHost());
            id = Integer.parseInt(uri.getLastPathSegment());
        }
        // Favourite commit and abandon are handled before the dispatch below. Commit writes the
        // current flags to preferences; abandon reloads them and renders the pane again.
        if (type == ScreenType.FavoriteCommitChanges) {
            config.saveFavorites();
        } else if (type == ScreenType.FavoriteAbandonChanges) {
            config.restoreFavorites();
            ((FavoritesScreen) pane).loadContent(this, link);
        }
        switch (ScreenTypeSwitchMap.$SwitchMap$com$zenvevik$android$gsma$free$ScreenType[type.ordinal()]) {
            case 28: // HomeScreen
            case 46: // FullIndex
            case 47: // FullIndexProximitySorted
                // opens() is true only while this instance has no pane; otherwise it has already
                // started a new instance and nothing more happens here.
                if (opens(target)) {
                    show(new FullIndexScreen(target, this)).loadContent(this, target);
                }
                break;
            case 48: // NearMe
                if (opens(target)) {
                    show(new ProximityIndexScreen(target, this)).loadContent(this, target);
                }
                break;
            case 32: // ContentItem
            case 22: // CollapseToContentItem
                if (opens(target)) {
                    // Sets the current item before the pane is built, so anything that reads the
                    // config's current item while building sees this one.
                    showItem(id);
                    // Opening a guided tour makes it the active tour; other items leave the active
                    // tour unchanged.
                    if (config.getItem(id).isGuidedTour(config)) {
                        config.setActiveTourId(id);
                    }
                    show(new ContentItemScreen(target, this)).loadContent(this, target);
                }
                break;
            case 31: // GuidedTourStop
                if (opens(target)) {
                    showItem(id);
                    show(new TourStopScreen(target, this)).loadContent(this, target);
                }
                break;
            case 49: // Favorites
                if (opens(target)) {
                    show(new FavoritesScreen(target, this)).loadContent(this, target);
                }
                break;
            case 35: // WebView
                if (opens(target)) {
                    show(new WebPageScreen(this)).loadPage(this, target);
                }
                break;
            case 36: // GoBackOneScreen
                // Closing this instance returns to the one below it on the back stack.
                finish();
                break;
            case 4: // MapView
            case 8: // FavoritesMapView
            case 10: // GuidedTourStopMap
            case 18: // FullIndexMap
                // Map links never create a pane. They open the first located item of the chosen
                // set in an app that handles geo: links, and do nothing when no item has a
                // location.
                Location location = firstLocation(type, id);
                if (location != null) {
                    view("geo:" + location.getLatitude() + "," + location.getLongitude());
                }
                break;
            case 25: // DirectionsTo
                // Directions use the item's own location, so the item must have one.
                Location to = config.getItem(id).getLocation();
                view("http://maps.google.com/maps?daddr=" + to.getLatitude() + "," + to.getLongitude());
                break;
            case 50: // ImageAssetView
                if (opens(target)) {
                    // An image link's id is an index into the current item's images, as
                    // CarouselSelectionListener sets it; the item comes from the shared config,
                    // not from the link.
                    ContentItem item = config.getItem(config.getCurrentItemId());
                    ImageView image = new ImageView(this);
                    image.setImageBitmap(loadBitmap("application/content/assets", item.getImages().get(id).fileName));
                    setContentView(image);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @return true when this activity is to show the link, false when a new one was started for it
     */
    private boolean opens(String target) {
        // Only the first link of an instance is shown here; each later screen link gets a new
        // instance with the link as its intent data.
        if (pane == null) {
            return true;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target), this, ActivityNomadScreen.class));
        return false;
    }

    private void showItem(int id) {
        // Kept per instance so onResume can put it back in the shared config.
        itemId = id;
        config.setCurrentItemId(id);
    }

    private <T extends BaseScreen> T show(T screenPane) {
        // Setting pane here is what makes every later opens() call start a new instance.
        pane = screenPane;
        setContentView(screenPane.createView());
        return screenPane;
    }

    private void view(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * @return the location of the first located item that a map link shows
     */
    private Location firstLocation(ScreenType type, int id) {
        List<ContentItem> items;
        // The favourites map uses all favourites and the full-index map uses all items. A
        // tour-stop map uses the stops of tour id, in order, and any other map type uses only item
        // id.
        if (type == ScreenType.FavoritesMapView) {
            items = config.getFavorites();
        } else if (type == ScreenType.FullIndexMap) {
            items = config.getItems();
        } else if (type == ScreenType.GuidedTourStopMap) {
            items = new ArrayList<ContentItem>();
            for (int stopId : config.getItem(id).getTourStopIds()) {
                items.add(config.getItem(stopId));
            }
        } else {
            items = Collections.singletonList(config.getItem(id));
        }
        // Only the first item with a location is used, in list order.
        for (ContentItem item : items) {
            if (item.hasLocation()) {
                return item.getLocation();
            }
        }
        return null;
    }

    /**
     * @return whether an application shows geo: locations
     */
    public boolean isMapAvailable() {
        // A null result from resolveActivity means no installed app handles a geo: URI.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")).resolveActivity(getPackageManager()) != null;
    }

    public boolean hasActionBar() {
        // False before any pane is shown.
        return pane != null && pane.hasActionBar();
    }

    /**
     * @return the asset folder/file decoded, or null when it is missing
     */
    public Bitmap loadBitmap(String folder, String file) {
        return config.getImageRepository().getBitmap(folder + "/" + file);
    }

    /**
     * @return the device's last known location, or null
     */
    public Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // The GPS fix comes first; the network provider's fix is used only when GPS has none.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return (location != null) ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}

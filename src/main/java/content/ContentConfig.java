/*
 * Process-wide singleton holding the guide's content. load() parses content.json from the assets
 * into settings, the file list and items keyed by id in file order, then applies the saved
 * favourites. It also carries the current item and the active tour, which every activity instance
 * shares. Favourites are flags on the items: saveFavorites writes their ids to shared preferences
 * and restoreFavorites applies them again. setContext must come before load or any call that uses
 * preferences or assets.
 */
package content;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

import data.ContentFile;
import data.ContentItem;
import data.ContentList;
import images.ImageRepository;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The content shared by all screens: settings, files and items read from content.json, the
 * favourites and what is shown now.
 */
public final class ContentConfig {
    private static final ContentConfig instance = new ContentConfig();

    private static final String CONTENT_FILE = "application/content/content.json";

    private static final String FAVORITES = "favorites";

    private Context context;
    private JSONObject settings = new JSONObject();
    private final ArrayList<ContentFile> files = new ArrayList<ContentFile>();
    /**
     * LinkedHashMap keeps items in content.json order, which getItems, getFavorites and the
     * indexes follow; a repeated id replaces the earlier item but keeps its place.
     */
    private final LinkedHashMap<Integer, ContentItem> items = new LinkedHashMap<Integer, ContentItem>();
    /**
     * prepare sets busy and every load clears it; loaded keeps the file from being parsed twice.
     */
    private boolean busy = false;
    private boolean loaded = false;
    /**
     * Set when reading fails and cleared by a later successful load.
     */
    private boolean exitAfterSplash = false;
    private int currentItemId = -1;
    private int activeTourId = -1;

    public static ContentConfig getInstance() {
        return instance;
    }

    /**
     * The application context, from the activity that uses the content.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Marks the content as busy and to be read again by the next load.
     */
    public synchronized void prepare() {
        busy = true;
        loaded = false;
    }

    /**
     * Reads content.json and the saved favourites, unless they are loaded already. Content that
     * cannot be read makes the app exit after the splash.
     */
    public synchronized void load() {
        // Later calls, as from each new ActivityNomadScreen, do nothing until prepare clears
        // loaded.
        if (!loaded) {
            try {
                InputStream in = context.getAssets().open(CONTENT_FILE);
                // The \\A delimiter makes next() return the whole stream as one token; an empty
                // file throws and is caught below like any parse error.
                JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                in.close();
                // settings, files and items are all required top-level keys; a missing one throws
                // and marks the content unreadable.
                settings = json.getJSONObject("settings");
                files.clear();
                JSONArray fileList = json.getJSONArray("files");
                for (int i = 0; i < fileList.length(); i++) {
                    files.add(new ContentFile(fileList.getString(i)));
                }
                items.clear();
                JSONArray itemList = json.getJSONArray("items");
                for (int i = 0; i < itemList.length(); i++) {
                    ContentItem item = new ContentItem(itemList.getJSONObject(i));
                    items.put(item.id, item);
                }
                // Favourites are applied again because the items were just rebuilt with the flag
                // cleared.
                restoreFavorites();
                loaded = true;
                exitAfterSplash = false;
            } catch (Exception e) {
                exitAfterSplash = true;
            }
        }
        // Cleared whether reading succeeded, failed or was skipped.
        busy = false;
    }

    public synchronized boolean isBusy() {
        return busy;
    }

    public boolean shouldExitAfterSplash() {
        return exitAfterSplash;
    }

    public String getSetting(String name, String defaultValue) {
        return settings.optString(name, defaultValue);
    }

    public String getString(String name, String defaultValue) {
        return getSetting(name, defaultValue);
    }

    public int getInt(String name, int defaultValue) {
        try {
            // A missing setting passes null and a non-numeric one passes its text, and both make
            // parseInt throw, giving the default. Example: "12" gives 12, while "twelve" gives the
            // default.
            return Integer.parseInt(getSetting(name, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        String value = getSetting(name, null);
        // Only a missing setting uses the default; any present text other than "true", in any
        // case, parses as false.
        return (value == null) ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean isTopBannerEnabled() {
        return getBoolean("contentitem_top_banner_enabled", false);
    }

    public ImageRepository getImageRepository() {
        // Each call makes a new repository over the same assets.
        return new ImageRepository(context.getAssets());
    }

    public ContentItem getItem(int id) {
        return items.get(id);
    }

    public ArrayList<ContentItem> getItems() {
        // Returns a copy, so callers may sort or change it without touching the map.
        return new ArrayList<ContentItem>(items.values());
    }

    public ContentFile getFile(int index) {
        return files.get(index);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public void setCurrentItemId(int id) {
        currentItemId = id;
    }

    public int getActiveTourId() {
        return activeTourId;
    }

    public void setActiveTourId(int id) {
        activeTourId = id;
    }

    public ArrayList<ContentItem> getFavorites() {
        ArrayList<ContentItem> favorites = new ArrayList<ContentItem>();
        for (ContentItem item : items.values()) {
            if (item.isFavorite()) {
                favorites.add(item);
            }
        }
        return favorites;
    }

    /**
     * Saves the ids of the favourites.
     */
    public void saveFavorites() {
        Set<String> ids = new HashSet<String>();
        for (ContentItem item : getFavorites()) {
            ids.add(Integer.toString(item.id));
        }
        // commit() writes synchronously, and the new set replaces the saved one, so items no
        // longer marked drop out.
        preferences().edit().putStringSet(FAVORITES, ids).commit();
    }

    /**
     * Puts back the saved favourites, dropping changes made since.
     */
    public void restoreFavorites() {
        // With nothing saved, the empty set clears every flag; every item is set, so changes made
        // since the last save are lost.
        Set<String> ids = preferences().getStringSet(FAVORITES, Collections.<String>emptySet());
        for (ContentItem item : items.values()) {
            item.setFavorite(ids.contains(Integer.toString(item.id)));
        }
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE);
    }

    /**
     * @return every item, the shown one selected
     */
    public ContentList getFullIndex(ActivityNomadScreen screen) {
        // Distances come from the device's last known location at call time, and the current item
        // becomes the selected entry.
        return new ContentList(getItems(), screen.getLastKnownLocation(), currentItemId);
    }

    /**
     * @return the items that have a location
     */
    public ContentList getProximityIndex(ActivityNomadScreen screen) {
        // Only items with a location are kept, so every entry gets a distance whenever the device
        // location is known.
        ArrayList<ContentItem> located = new ArrayList<ContentItem>();
        for (ContentItem item : items.values()) {
            if (item.hasLocation()) {
                located.add(item);
            }
        }
        return new ContentList(located, screen.getLastKnownLocation(), currentItemId);
    }
}

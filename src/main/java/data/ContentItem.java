/*
 * One content entry parsed from its content.json object. The constructor reads the required id and
 * title, plus optional text, image index, image names, coordinates and tour stop ids. The
 * favourite flag is the only state that changes after parsing: ContentConfig sets it from the
 * saved ids, and screens toggle it.
 */
package data;

import android.location.Location;

import com.zenvevik.android.model.ContentImageItem;

import content.ContentConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the content: a place, a page or a guided tour.
 */
public final class ContentItem {
    public int id;
    private final String title;
    private final String subtitle;
    private final String body;
    /** index into the content's files, -1 for none */
    private final int imageIndex;
    private final ArrayList<ContentImageItem> images = new ArrayList<ContentImageItem>();
    /** null when the item has no location */
    private Location location;
    private final ArrayList<Integer> tourStopIds = new ArrayList<Integer>();
    private boolean favorite;

    public ContentItem(JSONObject json) throws JSONException {
        // getInt and getString throw when id or title is missing, which makes ContentConfig.load
        // treat the content as unreadable.
        id = json.getInt("id");
        title = json.getString("title");
        subtitle = json.optString("subtitle", "");
        body = json.optString("body", "");
        imageIndex = json.optInt("image", -1);
        JSONArray imageNames = json.optJSONArray("images");
        // A missing images array leaves the list empty; the null check sits in the loop condition.
        for (int i = 0; imageNames != null && i < imageNames.length(); i++) {
            images.add(new ContentImageItem(imageNames.getString(i)));
        }
        // Only latitude decides whether a location exists; once it does, longitude is required
        // too.
        if (json.has("latitude")) {
            location = new Location("content");
            location.setLatitude(json.getDouble("latitude"));
            location.setLongitude(json.getDouble("longitude"));
        }
        JSONArray stops = json.optJSONArray("stops");
        for (int i = 0; stops != null && i < stops.length(); i++) {
            tourStopIds.add(stops.getInt(i));
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public ArrayList<ContentImageItem> getImages() {
        // Returns the list itself, not a copy; CarouselSelectionListener and ContentList index
        // into it.
        return images;
    }

    public boolean hasNoImages() {
        return images.isEmpty();
    }

    public boolean hasLocation() {
        return location != null;
    }

    public Location getLocation() {
        return location;
    }

    public ArrayList<Integer> getTourStopIds() {
        return tourStopIds;
    }

    /**
     * A guided tour has stops, and each of them is an item of the content.
     */
    public boolean isGuidedTour(ContentConfig config) {
        // Example: stops [3, 5] with no item 5 is not a tour, and neither is an item with no
        // stops. This lets renderers look up every stop's title without a null check.
        for (int stopId : tourStopIds) {
            if (config.getItem(stopId) == null) {
                return false;
            }
        }
        return !tourStopIds.isEmpty();
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}

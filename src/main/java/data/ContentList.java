/*
 * Display snapshot of a set of items. The constructor turns each item into an entry holding its
 * id, its title and its first image file as the icon. When both locations are known, the entry
 * also holds the distance from the given device location. Screens read entries by position, can
 * reorder them nearest first, and can find the selected item's position.
 */
package data;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A list of items as its screens show them, with each one's distance from the device when known.
 */
public final class ContentList {

    public static final class Entry {
        public String iconFile;
        public int id;
        public String title;
        /** metres from the device, -1 when unknown */
        public float distance = -1;
    }

    private final ArrayList<Entry> entries = new ArrayList<Entry>();

    /** id of the item shown now */
    private final int selectedId;

    public ContentList(List<ContentItem> items, Location here, int selectedId) {
        this.selectedId = selectedId;
        for (ContentItem item : items) {
            Entry entry = new Entry();
            entry.id = item.id;
            entry.title = item.getTitle();
            // The icon is null when the item has no images.
            entry.iconFile = item.hasNoImages() ? null : item.getImages().get(0).fileName;
            if (here != null && item.hasLocation()) {
                // Location.distanceTo gives metres, matching the field's unit.
                entry.distance = here.distanceTo(item.getLocation());
            }
            entries.add(entry);
        }
    }

    public int size() {
        return entries.size();
    }

    public Entry getEntry(int position) {
        return entries.get(position);
    }

    public int getSelectedIndex() {
        // Linear search by id; the result is -1 when the selected item is not in this list, for
        // example an unlocated item in a proximity list.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).id == selectedId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Nearest first; entries of unknown distance keep their order at the end.
     */
    public void sortByDistance() {
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                // Unknown distances compare as Float.MAX_VALUE, and Collections.sort is stable.
                // Example: 500, -1, 200, -1 sorts to 200, 500, then both unknowns in their old
                // order.
                return Float.compare(a.distance < 0 ? Float.MAX_VALUE : a.distance,
                        b.distance < 0 ? Float.MAX_VALUE : b.distance);
            }
        });
    }
}

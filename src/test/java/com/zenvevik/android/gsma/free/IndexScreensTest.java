/*
 * Tests how the list screens are ordered with and without a device location. titles reduces a
 * list's HTML to its link texts, each prefixed by a bar, so that whole lists compare as one
 * string.
 */
package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexScreensTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /** @return the titles that the list links to, in order */
    private String titles(String link) {
        return Screens.html(Screens.open(link)).replaceAll("<li><a href=\"nomad://ContentItem/\\d+\">", "|")
                .replaceAll("</a></li>|</?ul>", "");
    }

    @Test
    public void listsKeepTheContentOrderWithoutALocationAndSortNearestFirstWithOne() {
        // Without a location, the lists keep content order, and NearMe shows three of the five
        // items.
        assertEquals("|Old Town Square|Castle|River Walk Along the Old Embankment|Stone Bridge|City Museum",
                titles("nomad://HomeScreen/0"));
        assertEquals("|Old Town Square|Castle|Stone Bridge", titles("nomad://NearMe/0"));
        ActivityNomadScreen full = Screens.open("nomad://FullIndex/0");
        // On the unsorted full index, the toggle is labelled A-Z and links back to the same
        // screen.
        assertEquals("nomad://FullIndex/0", Screens.button(full, "A-Z").getTag());
        assertEquals("nomad://FullIndexMap/0", Screens.button(full, "Map").getTag());
        ActivityNomadScreen near = Screens.open("nomad://NearMe/0");
        assertEquals("nomad://FullIndexProximitySorted/0", Screens.button(near, "Sort by distance").getTag());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.0866);
        here.setLongitude(14.4114);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Setting the last known GPS location is what switches the lists to distance order.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Items with a distance come first, nearest first, and the items shown without a distance
        // follow in content order.
        assertEquals("|Stone Bridge (0.0 km)|Old Town Square (0.7 km)|Castle (0.9 km)"
                + "|River Walk Along the Old Embankment|City Museum", titles("nomad://FullIndexProximitySorted/0"));
        assertEquals("|Stone Bridge (0.0 km)|Old Town Square (0.7 km)|Castle (0.9 km)", titles("nomad://NearMe/0"));
    }
}

/*
 * Tests the map and directions icons and the carousel's image link. press opens a screen, clicks
 * the icon with the given word and returns what was started, or null when nothing was. The map
 * icons start something only when the package manager resolves a geo view intent; the first test
 * registers one and the second leaves it out.
 */
package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widgets.WidgetImageCarousel;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /** @return what pressing the icon with this word on the screen of the link starts */
    private String press(String link, String word) {
        ActivityNomadScreen screen = Screens.open(link);
        Screens.button(screen, word).performClick();
        return Screens.started(screen);
    }

    @Test
    public void mapAndDirectionsOpenTheMapApplicationOnTheLocation() {
        ResolveInfo mapApplication = new ResolveInfo();
        mapApplication.activityInfo = new ActivityInfo();
        mapApplication.activityInfo.packageName = "maps";
        mapApplication.activityInfo.name = "maps.MapActivity";
        // Registers an application for geo: view intents, so the map and directions icons become
        // available.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), mapApplication);

        // Map starts a geo: URI with the item's latitude and longitude; Directions starts a maps
        // web address with them as the destination.
        assertEquals("geo:50.0875,14.4213", press("nomad://ContentItem/1", "Map"));
        assertEquals("http://maps.google.com/maps?daddr=50.0875,14.4213", press("nomad://ContentItem/1", "Directions"));
        // a list's map shows its first located item
        assertEquals("geo:50.0875,14.4213", press("nomad://FullIndex/0", "Map"));
        // Item 3's map still gets coordinates, unlike its directions below.
        assertEquals("geo:50.0865,14.4114", press("nomad://ContentItem/3", "Map"));
        // the tour has no location of its own, so no directions
        assertFalse(Screens.button(Screens.open("nomad://ContentItem/3"), "Directions").isEnabled());
        // Item 5 starts nothing from either icon, even with a map application present.
        assertNull(press("nomad://ContentItem/5", "Map"));
        assertNull(press("nomad://ContentItem/5", "Directions"));
    }

    @Test
    public void withoutAMapApplicationTheIconsAreUnavailableAndStartNothing() {
        ActivityNomadScreen screen = Screens.open("nomad://ContentItem/1");
        // The map link is still set; only the button's enabled state stops the click.
        assertEquals("nomad://MapView/1", Screens.button(screen, "Map").getTag());
        assertFalse(Screens.button(screen, "Map").isEnabled());
        assertNull(press("nomad://ContentItem/1", "Map"));
        assertNull(press("nomad://ContentItem/1", "Directions"));
        assertNull(press("nomad://NearMe/0", "Map"));
    }

    @Test
    public void tappedCarouselImageShowsAloneFullSize() {
        ActivityNomadScreen item = Screens.open("nomad://ContentItem/2");
        // Clicking the second image shown in the carousel starts an ImageAssetView link for it.
        Screens.all(item, WidgetImageCarousel.class).get(0).getChildAt(1).performClick();
        assertEquals("nomad://ImageAssetView/1", Screens.started(item));

        ActivityNomadScreen image = Screens.open("nomad://ImageAssetView/1");
        ViewGroup content = (ViewGroup) image.findViewById(android.R.id.content);
        // The image screen's content holds only the image, whose drawable is checked by its
        // intrinsic width.
        assertEquals(1, content.getChildCount());
        assertEquals(64, ((ImageView) content.getChildAt(0)).getDrawable().getIntrinsicWidth());
    }
}

/*
 * Tests starring items, the favourites list and its save and undo buttons. star opens an item,
 * clicks its first WidgetImageView and checks that the image changed, which toggles the item's
 * favourite state. The favourites screen is opened once, and its HTML and buttons are checked
 * again after later changes.
 */
package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import content.ContentConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widgets.WidgetImageView;

@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {
    private ContentConfig config;

    @Before
    public void setUp() {
        config = Screens.reset();
    }

    private void star(int id) {
        WidgetImageView marker = Screens.all(Screens.open("nomad://ContentItem/" + id), WidgetImageView.class).get(0);
        Drawable before = marker.getDrawable();
        marker.performClick();
        // assertNotSame compares drawable identity, so any new drawable counts as a change.
        assertNotSame(before, marker.getDrawable());
    }

    @Test
    public void starredItemsAreListedSavedAndLaterChangesUndone() {
        star(1);
        star(4);
        assertTrue(config.getItem(1).isFavorite());
        ActivityNomadScreen favorites = Screens.open("nomad://Favorites/0");
        assertEquals("<ul><li><a href=\"nomad://ContentItem/1\">Old Town Square</a></li>"
                + "<li><a href=\"nomad://ContentItem/4\">Stone Bridge</a></li></ul>", Screens.html(favorites));
        assertTrue(Screens.button(favorites, "Map").isEnabled());

        // Saving records the current set, so the un-starring below is what Undo reverts.
        Screens.button(favorites, "Save favorites").performClick();
        star(1);
        assertFalse(config.getItem(1).isFavorite());
        Screens.button(favorites, "Undo changes").performClick();
        assertTrue(config.getItem(1).isFavorite());
        // The favourites screen that is already open shows the undo without being reopened.
        assertTrue(Screens.html(favorites).contains("nomad://ContentItem/1"));

        star(1);
        // After an unsaved un-starring and a reset, the config from setUp still lists the two
        // saved favourites.
        Screens.reset();
        assertEquals(2, config.getFavorites().size());
    }

    @Test
    public void noFavoritesShowTheEmptyMessageAndNoMap() {
        ActivityNomadScreen favorites = Screens.open("nomad://Favorites/0");
        assertTrue(Screens.html(favorites).startsWith("<h2>Favorites are created by pressing the star icon"));
        assertFalse(Screens.button(favorites, "Map").isEnabled());
    }
}

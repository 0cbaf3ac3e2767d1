/*
 * Robolectric tests of the content item screen. Each test starts from Screens.reset, which hands
 * back a ContentConfig, then opens a screen by its nomad link and inspects the views and HTML it
 * built. The first test checks the icon links, carousel, banner and page HTML, then follows a link
 * through the page's web view client. The second test changes a setting by reflection to swap the
 * banner for the header.
 */
package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import content.ContentConfig;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widgets.NavigationWebViewClient;
import widgets.WidgetHeaderContentItem;
import widgets.WidgetImageCarousel;
import widgets.WidgetTopBanner;

@RunWith(RobolectricTestRunner.class)
public class ContentItemScreenTest {
    private ContentConfig config;

    @Before
    public void setUp() {
        config = Screens.reset();
    }

    @Test
    public void itemPageShowsBarsImagesBannerAndHtmlAndFollowsLinks() {
        ActivityNomadScreen screen = Screens.open("nomad://ContentItem/2");
        // Bar buttons are found by their word and carry their nomad link as the tag, which
        // WidgetIconBar passes on when clicked.
        assertEquals("nomad://HomeScreen/0", Screens.button(screen, "Home").getTag());
        assertEquals("nomad://Favorites/0", Screens.button(screen, "Favorites").getTag());
        assertEquals("nomad://MapView/2", Screens.button(screen, "Map").getTag());
        assertEquals("nomad://DirectionsTo/2", Screens.button(screen, "Directions").getTag());
        // castle-tower.png is missing, so two of the three images show
        assertEquals(2, Screens.all(screen, WidgetImageCarousel.class).get(0).getChildCount());
        WidgetTopBanner banner = Screens.all(screen, WidgetTopBanner.class).get(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is its icon view, so a drawable there means the icon asset was
        // decoded.
        assertNotNull(((ImageView) banner.getChildAt(0)).getDrawable());
        assertTrue(Screens.texts(banner).containsAll(Arrays.asList("Castle", "A thousand years on the hill")));
        assertTrue(Screens.html(screen).startsWith("<h1>Castle</h1><h2>A thousand years on the hill</h2>"));
        // With the banner enabled, no header widget is built at all, rather than one being built
        // and hidden.
        assertTrue(Screens.all(screen, WidgetHeaderContentItem.class).isEmpty());

        Screens.button(screen, "Home").performClick();
        assertEquals("nomad://HomeScreen/0", Screens.started(screen));
        // Index 1 picks the second WebView found on the screen, which is the one using
        // NavigationWebViewClient.
        WebView page = Screens.all(screen, WebView.class).get(1);
        assertTrue(shadowOf(page).getWebViewClient() instanceof NavigationWebViewClient);
        // The client claims the link and passes it to the screen, so the link appears as the next
        // started screen.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nomad://ContentItem/1"));
        assertEquals("nomad://ContentItem/1", Screens.started(screen));
    }

    @Test
    public void headerShowsInsteadOfTheBannerWhenTheSettingTurnsItOff() throws Exception {
        // The private settings JSON is edited by reflection before the screen is opened.
        Field settings = ContentConfig.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((JSONObject) settings.get(config)).put("contentitem_top_banner_enabled", "false");
        ActivityNomadScreen screen = Screens.open("nomad://ContentItem/1");
        assertTrue(Screens.all(screen, WidgetTopBanner.class).isEmpty());
        WidgetHeaderContentItem header = Screens.all(screen, WidgetHeaderContentItem.class).get(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        // The header text comes from the application_header_title setting.
        assertEquals("City Guide", header.getText().toString());
        assertTrue(Screens.html(screen).startsWith("<h1>Old Town Square</h1>"));
    }
}

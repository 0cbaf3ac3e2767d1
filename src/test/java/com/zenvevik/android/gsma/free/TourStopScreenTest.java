package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widgets.WidgetTourStopInformation;

@RunWith(RobolectricTestRunner.class)
public class TourStopScreenTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /** Checks the stop's information and its Previous and Next icons (null: disabled). */
    private ActivityNomadScreen stop(int id, String stopText, String previous, String next) {
        ActivityNomadScreen screen = Screens.open("nomad://GuidedTourStop/" + id);
        WidgetTourStopInformation info = Screens.all(screen, WidgetTourStopInformation.class).get(0);
        assertEquals(Arrays.asList("River Walk Along ...", stopText), Screens.texts(info));
        assertEquals("nomad://CollapseToContentItem/3", info.getTag());
        Button[] icons = {Screens.button(screen, "Previous"), Screens.button(screen, "Next")};
        String[] links = {previous, next};
        for (int i = 0; i < 2; i++) {
            assertEquals(links[i], icons[i].getTag());
            assertEquals(links[i] != null, icons[i].isEnabled());
        }
        return screen;
    }

    @Test
    public void tourPageListsItsStopsAndTheStopsLinkToEachOther() {
        ActivityNomadScreen tour = Screens.open("nomad://ContentItem/3");
        assertTrue(Screens.html(tour).endsWith("<ol><li><a href=\"nomad://GuidedTourStop/4\">Stone Bridge</a></li>"
                + "<li><a href=\"nomad://GuidedTourStop/5\">City Museum</a></li>"
                + "<li><a href=\"nomad://GuidedTourStop/2\">Castle</a></li></ol>"));
        assertEquals("nomad://GuidedTourStopMap/3", Screens.button(tour, "Map").getTag());
        assertNull(Screens.button(tour, "Directions").getTag());

        stop(4, "Stop 1 of 3", null, "nomad://GuidedTourStop/5");
        stop(5, "Stop 2 of 3", "nomad://GuidedTourStop/4", "nomad://GuidedTourStop/2");
        ActivityNomadScreen last = stop(2, "Stop 3 of 3", "nomad://GuidedTourStop/5", null);
        assertTrue(Screens.html(last).startsWith("<h1>Castle</h1>"));
        Screens.all(last, WidgetTourStopInformation.class).get(0).performClick();
        assertEquals("nomad://CollapseToContentItem/3", Screens.started(last));
    }

    @Test
    public void itemOutsideTheActiveTourHidesPreviousAndNext() {
        Screens.open("nomad://ContentItem/3");
        ActivityNomadScreen outside = stop(1, "Stop 0 of 3", null, null);
        assertEquals(View.INVISIBLE, Screens.button(outside, "Previous").getVisibility());
        assertFalse(Screens.button(outside, "Next").isShown());
    }
}

/*
 * Adds nothing to WidgetIconBar; its own class marks the navigation bar of a list screen so code
 * can find it by type.
 */
package widgets;

import android.content.Context;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * A list's navigation bar.
 */
public class WidgetIconBarSectionTableOfContentsNavigation extends WidgetIconBar {

    public WidgetIconBarSectionTableOfContentsNavigation(ActivityNomadScreen screen, Context context) {
        super(screen, context);
    }
}

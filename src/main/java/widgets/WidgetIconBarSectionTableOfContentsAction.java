/*
 * Adds nothing to WidgetIconBar; its own class marks the action bar of a list screen so code can
 * find it by type.
 */
package widgets;

import android.content.Context;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * A list's action bar.
 */
public class WidgetIconBarSectionTableOfContentsAction extends WidgetIconBar {

    public WidgetIconBarSectionTableOfContentsAction(ActivityNomadScreen screen, Context context) {
        super(screen, context);
    }
}

/*
 * Behaves exactly like WidgetIconBar; the separate type lets a content item's navigation bar be
 * told apart by class.
 */
package widgets;

import android.content.Context;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * A content item's navigation bar.
 */
public class WidgetIconBarContentItemNavigation extends WidgetIconBar {

    public WidgetIconBarContentItemNavigation(ActivityNomadScreen screen, Context context) {
        super(screen, context);
    }
}

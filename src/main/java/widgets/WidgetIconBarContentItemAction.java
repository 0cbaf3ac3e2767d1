/*
 * A WidgetIconBar with no behaviour of its own; its distinct type lets code find a content item's
 * action bar by class.
 */
package widgets;

import android.content.Context;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * A content item's action bar.
 */
public class WidgetIconBarContentItemAction extends WidgetIconBar {

    public WidgetIconBarContentItemAction(ActivityNomadScreen screen, Context context) {
        super(screen, context);
    }
}

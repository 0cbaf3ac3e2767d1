/*
 * Adds nothing to ScrollView; like any ScrollView, it holds a single direct child.
 */
package widgets;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Scrolls a pane's content vertically.
 */
public class WidgetVerticalScrollingView extends ScrollView {

    public WidgetVerticalScrollingView(Context context) {
        super(context);
    }
}

package widgets;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/** Index navigation bar. */
public class WidgetIconBarSectionTableOfContentsNavigation extends WidgetIconBar {
    public WidgetIconBarSectionTableOfContentsNavigation(ActivityNomadScreen screen, android.content.Context context) {
        super(screen, context);
    }
}

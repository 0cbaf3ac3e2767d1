package widgets;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/** Index action bar. */
public class WidgetIconBarSectionTableOfContentsAction extends WidgetIconBar {
    public WidgetIconBarSectionTableOfContentsAction(ActivityNomadScreen screen, android.content.Context context) {
        super(screen, context);
    }
}

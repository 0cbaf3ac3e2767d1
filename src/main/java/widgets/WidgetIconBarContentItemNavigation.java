package widgets;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/** Item navigation bar. */
public class WidgetIconBarContentItemNavigation extends WidgetIconBar {
    public WidgetIconBarContentItemNavigation(ActivityNomadScreen screen, android.content.Context context) {
        super(screen, context);
    }
}

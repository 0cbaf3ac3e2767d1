package widgets;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/** Item action bar. */
public class WidgetIconBarContentItemAction extends WidgetIconBar {
    public WidgetIconBarContentItemAction(ActivityNomadScreen screen, android.content.Context context) {
        super(screen, context);
    }
}

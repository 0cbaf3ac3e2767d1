/*
 * Base for panes that show one item's content. Each pane keeps a snapshot of the full index and a
 * flag for whether the list is to be shown. The snapshot is taken when the pane is built, with the
 * device location and the current item marked. Showing the list opens the full index as a screen
 * of its own.
 */
package app.screens;

import android.content.Context;
import android.webkit.WebView;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentList;

/**
 * A pane that shows content beside the list of all items. On this single-pane layout the list
 * is shown only when set to be.
 */
public abstract class BaseContentScreen extends BaseScreen {

    /** the full index, the shown item selected */
    protected ContentList contentList;

    private boolean listShown = false;

    public BaseContentScreen(ActivityNomadScreen screen) {
        super(screen);
        // Taken once here, so distances and the selected entry reflect the moment the pane was
        // built; later location or current-item changes only show in a new pane.
        contentList = screen.config.getFullIndex(screen);
    }

    protected boolean isListShown() {
        return listShown;
    }

    protected void setListShown(boolean shown) {
        listShown = shown;
    }

    /**
     * Shows the list: on a single pane, the full index screen.
     */
    protected void showList() {
        // The pane already exists when this runs, so ActivityNomadScreen opens the full index in a
        // new activity instead of replacing this one.
        screen.performAction(screen.getScreenLink(ScreenType.FullIndex, 0));
    }

    /**
     * @return an empty web view, of no height, that anchors the top of the layout
     */
    protected WebView createDummyWebView(Context context, ActivityNomadScreen screen) {
        return new WebView(context);
    }
}

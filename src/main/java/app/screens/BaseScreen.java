/*
 * Base of every pane an ActivityNomadScreen shows. Subclasses build a navigation bar, a content
 * view and an optional action bar, and createView stacks them in a vertical column. The bar fields
 * are set only by createView, so hasActionBar is false until it has run.
 */
package app.screens;

import android.view.View;
import android.widget.LinearLayout;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * A pane of ActivityNomadScreen: a navigation bar on top, its content and an action bar below.
 */
public abstract class BaseScreen {

    /** the screen that hosts this pane */
    protected final ActivityNomadScreen screen;

    protected View navigationBar;

    /** null when the pane has none */
    protected View actionBar;

    /** HTML of the page shown */
    private String html;

    public BaseScreen(ActivityNomadScreen screen) {
        this.screen = screen;
    }

    public abstract View createNavigationBar();

    public abstract View createActionBar();

    public abstract View createContentView();

    protected void setHtml(String html) {
        this.html = html;
    }

    /**
     * Creates the bars and the content and lays them out in a column.
     */
    public final View createView() {
        navigationBar = createNavigationBar();
        View content = createContentView();
        actionBar = createActionBar();
        LinearLayout layout = new LinearLayout(screen);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(navigationBar);
        // Height 0 with weight 1 makes the content take all the height the bars leave over.
        layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // A subclass may return null from createActionBar; the column then holds only the bar and
        // the content.
        if (actionBar != null) {
            layout.addView(actionBar);
        }
        return layout;
    }

    public final boolean hasActionBar() {
        return actionBar != null;
    }
}

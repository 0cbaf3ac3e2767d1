/*
 * Base for panes that list items as HTML links in a web view. A subclass supplies the list and its
 * own action-bar icons. BaseScreen.createView builds the bars and the web view, and loadContent
 * must come after it because it writes into that web view. loadContent can sort the list by
 * distance, then renders each entry as a link to its item screen and records the HTML.
 */
package app.screens;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentList;
import render.ContentPageRenderer;
import util.DeviceUtil;

import widgets.ContentWebViewClient;
import widgets.IconBarIds;
import widgets.WidgetIconBarSectionTableOfContentsAction;
import widgets.WidgetIconBarSectionTableOfContentsNavigation;

/**
 * A pane that lists items as links to their pages.
 */
public abstract class BaseListScreen extends BaseScreen {

    /**
     * Set only by createContentView, so loadContent needs createView to have run first.
     */
    private WebView webView;

    public BaseListScreen(String id, ActivityNomadScreen screen) {
        super(screen);
    }

    public abstract ContentList createList(ActivityNomadScreen screen);

    protected abstract void configureActionBar(WidgetIconBarSectionTableOfContentsAction actionBar);

    /**
     * A proximity-enabled list is sorted nearest first when the location is known.
     */
    protected boolean isProximityEnabled() {
        return false;
    }

    /**
     * @return the link of the list's map
     */
    protected String getMapLink(ActivityNomadScreen screen) {
        return screen.getScreenLink(ScreenType.FullIndexMap, 0);
    }

    @Override
    public View createNavigationBar() {
        WidgetIconBarSectionTableOfContentsNavigation result = new WidgetIconBarSectionTableOfContentsNavigation(
                screen, screen.getApplicationContext());
        result.setId(23);
        result.addIcon(IconBarIds.IconBarHome, screen.getScreenLink(ScreenType.HomeScreen, 0));
        return result;
    }

    @Override
    public View createActionBar() {
        WidgetIconBarSectionTableOfContentsAction result = new WidgetIconBarSectionTableOfContentsAction(
                screen, screen.getApplicationContext());
        result.setId(31);
        // The map icon and its availability are added only on devices that support maps; the
        // subclass's icons are added after it.
        if (DeviceUtil.isMapSupported()) {
            result.addMapIcon(IconBarIds.IconBarMap, getMapLink(screen));
            result.setMapAvailable(screen.isMapAvailable());
        }
        configureActionBar(result);
        return result;
    }

    @Override
    public View createContentView() {
        Context context = screen.getApplicationContext();
        webView = new WebView(context);
        webView.setId(29);
        webView.setWebViewClient(new ContentWebViewClient(screen));
        return webView;
    }

    /**
     * Shows the list, each entry with its distance when known.
     */
    public void loadContent(ActivityNomadScreen screen, String baseUrl) {
        ContentList list = createList(screen);
        if (isProximityEnabled()) {
            // Entries of unknown distance go to the end in their original order.
            list.sortByDistance();
        }
        StringBuffer content = new StringBuffer("<ul>");
        for (int i = 0; i < list.size(); i++) {
            ContentList.Entry entry = list.getEntry(i);
            String title = entry.title;
            // Distance is -1 when either the device location or the item location is unknown, and
            // then no suffix is added. Example: 2345 metres gives 2345 / 1000 = 2.345, shown as "
            // (2.3 km)".
            if (entry.distance >= 0) {
                title += String.format(" (%.1f km)", entry.distance / 1000);
            }
            ContentPageRenderer.appendLink(content, screen.getScreenLink(ScreenType.ContentItem, entry.id), title);
        }
        content.append("</ul>");
        String html = content.toString();
        // Recorded in BaseScreen before loading, so the pane holds the same HTML it shows.
        setHtml(html);
        // Relative paths in the HTML resolve against the app's assets folder; the screen link
        // passed in becomes the history URL.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", baseUrl);
    }
}

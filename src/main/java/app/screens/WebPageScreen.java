package app.screens;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.ScreenType;

import widgets.ContentWebViewClient;
import widgets.IconBarIds;
import widgets.WidgetIconBarContentItemNavigation;
import widgets.WidgetVerticalScrollingView;
import widgets.WidgetWebChromeClient;

/**
 * Screen that displays a web page.
 */
public final class WebPageScreen extends BaseScreen {

    /** Content web view */
    private WebView webView = null;
    
    /** web view client that handles links clicked in the web view */
    private ContentWebViewClient webViewClient;

    /** view chrome client handles some UI actions */
    private WidgetWebChromeClient chromeClient;
    
    /**
     * Constructor
     * 
     * @param screen the screen that hosts this pane
     */
    public WebPageScreen(ActivityNomadScreen screen) {
        super(screen);
    }

    @Override
    public final View createNavigationBar() {
        Context context = screen.getApplicationContext();

        WidgetIconBarContentItemNavigation result = new WidgetIconBarContentItemNavigation(screen,
                context);
        result.setId(23);

        String homeLink = screen.getScreenLink(ScreenType.HomeScreen, 0);
        result.addIcon(IconBarIds.IconBarHome, homeLink);
        return result;
    }

    /**
     * chromeClient, webView and the navigation bar are used without null checks, so
     * createContentView and createNavigationBar must have run first.
     */
    public final void loadPage(ActivityNomadScreen screen, String url) {
        // tell the chrome client what screen it is inside
        chromeClient.setScreen(screen);
        webView.loadUrl(url);

        // change the action bar to be "back" button
        WidgetIconBarContentItemNavigation iconBar = (WidgetIconBarContentItemNavigation)navigationBar;
        // The navigation bar built by createNavigationBar is relabeled on every page load.
        iconBar.setLabel("Back");

    }

    /**
     * This screen has no action bar.
     */
    @Override
    public final View createActionBar() {
        return null;
    }

    @Override
    public final View createContentView() {
        Context context = screen.getApplicationContext();

        // The web view sits alone in a vertical LinearLayout inside the scroll view.
        WidgetVerticalScrollingView scrollView = new WidgetVerticalScrollingView(context);
        scrollView.setId(29);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout);

        // configure and add web view
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        webView = new WebView(context);
        webView.setLayoutParams(layoutParams);

        webView.setVerticalScrollbarOverlay(true);

        // set transparent background so scroll bar overlay works properly
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
       
        // handles links clicked within this web view
        webViewClient = new ContentWebViewClient(screen);
        webView.setWebViewClient(webViewClient);
        chromeClient = new WidgetWebChromeClient(); 
        webView.setWebChromeClient(chromeClient); 
        
        layout.addView(webView);

        return scrollView;
    }
    
    /**
     * Delegates to the web view's own history. The web view exists only after createContentView.
     */
    public final boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Goes back in the web view's history.
     */
    public final void goBack() {
        webView.goBack();
    }
    
}

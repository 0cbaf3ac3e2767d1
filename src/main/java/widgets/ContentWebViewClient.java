/*
 * Routes a web view's link clicks: nomad: links go to the screen as actions, and all others load
 * in the view.
 */
package widgets;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * Sends the app's own links to the screen; other pages load in place.
 */
public class ContentWebViewClient extends WebViewClient {
    protected final ActivityNomadScreen screen;

    public ContentWebViewClient(ActivityNomadScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("nomad:")) {
            // Returning false lets the WebView load the address itself.
            return false;
        }
        screen.performAction(url);
        return true;
    }
}

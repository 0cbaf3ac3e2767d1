/*
 * Unlike its parent, this client intercepts every link, nomad: or not, and passes it to the
 * screen, so the web view never navigates on its own.
 */
package widgets;

import android.webkit.WebView;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * Sends every link to the screen.
 */
public class NavigationWebViewClient extends ContentWebViewClient {

    public NavigationWebViewClient(ActivityNomadScreen screen) {
        super(screen);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        screen.performAction(url);
        return true;
    }
}

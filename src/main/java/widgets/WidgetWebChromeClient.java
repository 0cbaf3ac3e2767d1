/*
 * Copies each page title that the web view reports onto the screen's title.
 */
package widgets;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/**
 * Shows the page's title on the screen.
 */
public class WidgetWebChromeClient extends WebChromeClient {
    private ActivityNomadScreen screen;

    public void setScreen(ActivityNomadScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Titles that arrive before setScreen is called are dropped, not queued.
        if (screen != null) {
            screen.setTitle(title);
        }
    }
}

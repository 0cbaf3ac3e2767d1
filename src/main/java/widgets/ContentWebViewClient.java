package widgets;

import android.webkit.*;
import com.zenvevik.android.gsma.free.ActivityNomadScreen;

/** Sends app links to the screen. */
public class ContentWebViewClient extends WebViewClient {
    protected final ActivityNomadScreen screen;

    public ContentWebViewClient(ActivityNomadScreen screen) { this.screen = screen; }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("nomad:")) return false;
        screen.performAction(url);
        return true;
    }
}

/*
 * Stacks a web view, which takes all the height left over, above a row of two buttons labelled for
 * saving and undoing favourites. Callers configure the web view through the two forwarding methods
 * and bind the buttons with setPopUpActions. Until that call, clicks on the buttons do nothing.
 */
package widgets;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A web view over two buttons, whose actions go to a listener.
 */
public class WidgetWebViewWithTwoButtonPopUp extends LinearLayout {
    private final WebView webView;
    private final Button firstButton;
    private final Button secondButton;

    /** whether the page shows images */
    private boolean imagesAvailable;

    public WidgetWebViewWithTwoButtonPopUp(Context context) {
        super(context);
        setOrientation(VERTICAL);
        webView = new WebView(context);
        // Zero height with weight 1 lets the web view fill whatever space the button row leaves.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        firstButton = new Button(context);
        firstButton.setText("Save favorites");
        buttons.addView(firstButton);
        secondButton = new Button(context);
        secondButton.setText("Undo changes");
        buttons.addView(secondButton);
        addView(buttons);
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Each call replaces both listeners; the action objects are captured as given and handed back
     * unchanged, which FavoritesScreenTest's save and undo clicks exercise.
     */
    public void setPopUpActions(final ActionBarListener listener, final Object firstAction, final Object secondAction) {
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.handleAction(firstAction);
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.handleAction(secondAction);
            }
        });
    }

    public void setImagesAvailable(boolean available) {
        imagesAvailable = available;
    }
}

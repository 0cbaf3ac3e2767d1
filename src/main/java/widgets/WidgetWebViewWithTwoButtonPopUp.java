package widgets;

import android.webkit.*;
import android.widget.*;

/** Web view over two buttons. */
public class WidgetWebViewWithTwoButtonPopUp extends LinearLayout {
    private final WebView web;
    private final Button first, second;
    private boolean imagesAvailable;

    public WidgetWebViewWithTwoButtonPopUp(android.content.Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(web = new WebView(context), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout row = new LinearLayout(context);
        row.addView(first = new Button(context));
        row.addView(second = new Button(context));
        first.setText("Save favorites");
        second.setText("Undo changes");
        addView(row);
    }

    public void setWebViewClient(WebViewClient client) { web.setWebViewClient(client); }

    public void loadDataWithBaseURL(String base, String data, String mime, String encoding, String history) {
        web.loadDataWithBaseURL(base, data, mime, encoding, history);
    }

    public void setPopUpActions(ActionBarListener listener, Object action1, Object action2) {
        first.setOnClickListener(v -> listener.handleAction(action1));
        second.setOnClickListener(v -> listener.handleAction(action2));
    }

    public void setImagesAvailable(boolean available) { imagesAvailable = available; }
}

package widgets;

import android.graphics.*;
import android.widget.TextView;
import content.ContentConfig;

/** Application title header. */
public class WidgetHeaderContentItem extends TextView {
    public WidgetHeaderContentItem(android.content.Context context, ContentConfig config) {
        super(context);
        setText(config.getString("application_header_title", ""));
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setBackgroundColor(WidgetIconBar.DARK);
        setPadding(24, 16, 24, 16);
    }
}

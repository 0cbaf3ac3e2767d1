/*
 * Bold white text view that shows the configured application header title on the same background
 * colour as the icon bars.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import content.ContentConfig;

/**
 * Header above a content item: the title that the settings give.
 */
public class WidgetHeaderContentItem extends TextView {

    public WidgetHeaderContentItem(Context context, ContentConfig config) {
        super(context);
        setText(config.getString("application_header_title", ""));
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setBackgroundColor(WidgetIconBar.BACKGROUND);
        // These values are raw pixels, not dips, unlike the converted sizes in WidgetTopBanner.
        setPadding(24, 16, 24, 16);
    }
}

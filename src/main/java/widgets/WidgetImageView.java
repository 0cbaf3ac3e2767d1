/*
 * A plain ImageView subtype that code can find by class, as the tests do with the favourite star.
 */
package widgets;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image that can be pressed.
 */
public class WidgetImageView extends ImageView {

    public WidgetImageView(Context context) {
        super(context);
    }
}

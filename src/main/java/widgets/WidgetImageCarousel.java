/*
 * Lays images out in a row and tags each with its ContentImageItem, so the shared click listener
 * can tell which image was tapped.
 */
package widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.screens.CarouselSelectionListener;

import com.zenvevik.android.model.ContentImageItem;

/**
 * A row of an item's images; a tapped one goes to the selection listener.
 */
public class WidgetImageCarousel extends LinearLayout {
    private CarouselSelectionListener listener;

    public WidgetImageCarousel(Context context) {
        super(context);
    }

    public void setSelectionListener(CarouselSelectionListener listener) {
        this.listener = listener;
    }

    public void addImage(Bitmap image, ContentImageItem item) {
        ImageView view = new ImageView(getContext());
        view.setImageBitmap(image);
        view.setTag(item);
        // Each image keeps the listener set when it was added, so a later setSelectionListener
        // does not reach images already added; set the listener first.
        view.setOnClickListener(listener);
        addView(view);
    }
}

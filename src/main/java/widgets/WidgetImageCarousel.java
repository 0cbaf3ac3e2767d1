package widgets;

import android.graphics.Bitmap;
import android.widget.*;
import app.screens.CarouselSelectionListener;
import com.zenvevik.android.model.ContentImageItem;

/** Row of selectable images. */
public class WidgetImageCarousel extends LinearLayout {
    private CarouselSelectionListener listener;

    public WidgetImageCarousel(android.content.Context context) { super(context); }

    public void setSelectionListener(CarouselSelectionListener listener) { this.listener = listener; }

    public void addImage(Bitmap image, ContentImageItem item) {
        ImageView view = new ImageView(getContext());
        view.setImageBitmap(image);
        view.setTag(item);
        view.setOnClickListener(listener);
        addView(view);
    }
}

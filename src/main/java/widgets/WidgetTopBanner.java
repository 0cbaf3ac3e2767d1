/*
 * Lays out an icon view beside a vertical column with the title over the subtitle. Images come
 * from the app's assets through a new ImageRepository on each call. The dip-based setters convert
 * with the display density and apply whole pixels. Each setter touches only its own child views,
 * so calls can come in any order after construction.
 */
package widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import images.ImageRepository;

/**
 * Banner above a content item: an icon beside the title and subtitle, over a background image.
 */
public class WidgetTopBanner extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView subtitle;

    public WidgetTopBanner(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        texts.addView(title);
        subtitle = new TextView(context);
        texts.addView(subtitle);
        addView(texts);
    }

    public void setBackgroundImage(String assetFileName) {
        Bitmap image = decode(assetFileName);
        // A missing asset leaves the current background as it is instead of clearing it.
        if (image != null) {
            setBackground(new BitmapDrawable(getResources(), image));
        }
    }

    /**
     * @param assetFileName the icon's asset, or null for none
     */
    public void setIconImage(String assetFileName) {
        // A null bitmap from a missing asset or a null name is passed straight to the view, unlike
        // setBackgroundImage, which skips it.
        icon.setImageBitmap(decode(assetFileName));
    }

    /**
     * @return the asset decoded, or null when it is missing
     */
    private Bitmap decode(String assetFileName) {
        return (assetFileName == null) ? null
                : new ImageRepository(getContext().getAssets()).getBitmap(assetFileName);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
        subtitle.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) already uses scaled pixels, so this and setScaledTextSize differ
     * only in the argument type; neither one changes the subtitle.
     */
    public void setTextSize(float size) {
        title.setTextSize(size);
    }

    public void setScaledTextSize(int size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setSubtextSize(int size) {
        subtitle.setTextSize(size);
    }

    public void setHeightInDips(Context context, int dips) {
        // Sets a minimum height, so taller content can still make the banner grow.
        setMinimumHeight(toPixels(context, dips));
    }

    public void setPaddingLeftInDips(Context context, int dips) {
        setPadding(toPixels(context, dips), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setIconPaddingInDips(Context context, int dips) {
        int padding = toPixels(context, dips);
        icon.setPadding(padding, padding, padding, padding);
    }

    private static int toPixels(Context context, int dips) {
        // Rounds to the nearest pixel: 10 dips at density 1.5 become 15 pixels, and 3 dips at 1.5
        // give 4.5, which rounds to 5.
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}

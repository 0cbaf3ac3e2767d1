package widgets;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.widget.*;
import java.io.IOException;

/** Icon, title and subtitle banner. */
public class WidgetTopBanner extends LinearLayout {
    private final ImageView icon;
    private final TextView title, subtitle;

    public WidgetTopBanner(Context context) {
        super(context);
        addView(icon = new ImageView(context));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(title = new TextView(context));
        texts.addView(subtitle = new TextView(context));
        addView(texts);
    }

    public void setBackgroundImage(String asset) {
        Bitmap image = decode(asset);
        if (image != null) setBackground(new BitmapDrawable(getResources(), image));
    }

    public void setIconImage(String asset) { icon.setImageBitmap(decode(asset)); }

    private Bitmap decode(String name) {
        try {
            return name == null ? null : BitmapFactory.decodeStream(getContext().getAssets().open(name));
        } catch (IOException e) {
            return null;
        }
    }

    public void setTitle(String text) { title.setText(text); }
    public void setSubtitle(String text) { subtitle.setText(text); }

    public void setTitleColor(int color) {
        title.setTextColor(color);
        subtitle.setTextColor(color);
    }

    public void setTextSize(float size) { title.setTextSize(size); }
    public void setScaledTextSize(int size) { title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public void setSubtextSize(int size) { subtitle.setTextSize(size); }
    public void setHeightInDips(Context context, int dips) { setMinimumHeight(px(context, dips)); }

    public void setPaddingLeftInDips(Context context, int dips) {
        setPadding(px(context, dips), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setIconPaddingInDips(Context context, int dips) {
        int p = px(context, dips);
        icon.setPadding(p, p, p, p);
    }

    private static int px(Context context, int dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}

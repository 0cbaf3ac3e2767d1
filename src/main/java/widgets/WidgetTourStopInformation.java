/*
 * Vertical, centred pair of white text lines holding a tour title and a stop text, for use inside
 * an icon bar.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tour's title and the stop's number. Its tag is the collapse link, which the icon bar that
 * holds it follows on a click.
 */
public class WidgetTourStopInformation extends LinearLayout {
    private final TextView tourTitle;
    private final TextView stopText;

    public WidgetTourStopInformation(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tourTitle = addText();
        stopText = addText();
    }

    private TextView addText() {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        addView(text);
        return text;
    }

    public void setTourTitle(String title) {
        tourTitle.setText(title);
    }

    public void setStopText(String text) {
        stopText.setText(text);
    }

    public void setCollapseLink(Object link) {
        // placeWidget also writes the tag, so a link set here before placing is replaced by the
        // one passed there; call this afterwards to change it.
        setTag(link);
    }
}

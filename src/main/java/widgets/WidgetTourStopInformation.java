package widgets;

import android.view.Gravity;
import android.widget.*;

/** Tour title and stop text. */
public class WidgetTourStopInformation extends LinearLayout {
    private final TextView tourTitle, stopText;

    public WidgetTourStopInformation(android.content.Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tourTitle = addText();
        stopText = addText();
    }

    private TextView addText() {
        TextView text = new TextView(getContext());
        text.setTextColor(0xFFFFFFFF);
        addView(text);
        return text;
    }

    public void setTourTitle(String title) { tourTitle.setText(title); }
    public void setStopText(String text) { stopText.setText(text); }
    public void setCollapseLink(Object link) { setTag(link); }
}

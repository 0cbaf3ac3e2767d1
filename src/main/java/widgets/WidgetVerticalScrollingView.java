package widgets;

/** Vertical scroll view. */
public class WidgetVerticalScrollingView extends android.widget.ScrollView {
    public WidgetVerticalScrollingView(android.content.Context context) { super(context); }
}

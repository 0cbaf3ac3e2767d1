package widgets;

/** Image button view. */
public class WidgetImageView extends android.widget.ImageView {
    public WidgetImageView(android.content.Context context) { super(context); }
}

package widgets;

import static widgets.IconBarIds.*;

import android.content.Context;
import android.view.*;
import android.widget.*;
import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import java.util.*;

/** Bar of action buttons. */
public class WidgetIconBar extends LinearLayout implements View.OnClickListener {
    static final int DARK = 0xFF263238;
    private final ActivityNomadScreen screen;
    private final EnumMap<IconBarIds, Button> icons = new EnumMap<>(IconBarIds.class);
    private final EnumSet<IconBarIds> disabled = EnumSet.noneOf(IconBarIds.class),
            unavailable = EnumSet.noneOf(IconBarIds.class);
    private TextView label;

    public WidgetIconBar(ActivityNomadScreen screen, Context context) {
        super(context);
        this.screen = screen;
        setBackgroundColor(DARK);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addIcon(IconBarIds id, Object link) { put(-1, id, link); }
    public void addSideIcon(IconBarIds id, Object link) { put(-1, id, link); }
    public void addMapIcon(IconBarIds id, Object link) { put(-1, id, link); }

    public void placeIcon(IconBarPositions pos, IconBarIds id, Object link) {
        put(Math.min(pos.ordinal(), getChildCount()), id, link);
    }

    public void placeWidget(IconBarPositions pos, View widget, Object link) {
        widget.setTag(link);
        widget.setOnClickListener(this);
        addView(widget, Math.min(pos.ordinal(), getChildCount()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void put(int index, IconBarIds id, Object link) {
        Button b = new Button(getContext());
        b.setText(id.word);
        b.setTag(link);
        b.setOnClickListener(this);
        icons.put(id, b);
        refresh(id);
        addView(b, index);
    }

    public void setIconState(IconBarIds id, boolean shown, boolean enabled) {
        icons.get(id).setVisibility(shown ? VISIBLE : INVISIBLE);
        flag(disabled, id, !enabled);
    }

    public void setIconLink(IconBarIds id, Object link) {
        Button b = icons.get(id);
        if (b != null) b.setTag(link);
    }

    public void setLabel(String text) {
        if (label == null) addView(label = new TextView(getContext()), 0);
        label.setTextColor(0xFFFFFFFF);
        label.setText(text);
    }

    public void setMapEnabled(boolean on) { flag(disabled, IconBarMap, !on); }
    public void setMapLink(Object link) { setIconLink(IconBarMap, link); }
    public void setMapAvailable(boolean on) { flag(unavailable, IconBarMap, !on); }
    public void setDirectionsEnabled(boolean on) { flag(disabled, IconBarDirections, !on); }
    public void setDirectionsLink(Object link) { setIconLink(IconBarDirections, link); }
    public void setDirectionsAvailable(boolean on) { flag(unavailable, IconBarDirections, !on); }

    private void flag(EnumSet<IconBarIds> set, IconBarIds id, boolean add) {
        if (add) set.add(id); else set.remove(id);
        refresh(id);
    }

    private void refresh(IconBarIds id) {
        Button b = icons.get(id);
        if (b == null) return;
        boolean enabled = !disabled.contains(id), available = !unavailable.contains(id);
        b.setEnabled(enabled && available);
        b.setTextColor(!available ? 0xFFEF9A9A : enabled ? 0xFFFFFFFF : 0xFF9E9E9E);
    }

    @Override
    public void onClick(View v) {
        if (v.isEnabled() && v.getTag() != null) screen.performAction(v.getTag());
    }
}

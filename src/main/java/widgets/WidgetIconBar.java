/*
 * Buttons are created per IconBarIds and kept in a map, so later calls address them by id. Each
 * button must be added before its state, link or flags are set, because those calls look it up
 * there. Usability combines two independent sets, disabled and unavailable, which refresh merges
 * after every change, so enabling an icon never overrides a missing application.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvevik.android.gsma.free.ActivityNomadScreen;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * A bar of buttons with words. Each button keeps its link in its tag; a click on a usable one
 * hands the link to the screen.
 */
public class WidgetIconBar extends LinearLayout implements View.OnClickListener {
    /** colour of the bars, behind white words */
    static final int BACKGROUND = 0xFF263238;

    private final ActivityNomadScreen screen;
    /**
     * Holds one button per id. Adding the same id again replaces the map entry, but the earlier
     * button stays in the layout.
     */
    private final EnumMap<IconBarIds, Button> icons = new EnumMap<IconBarIds, Button>(IconBarIds.class);
    /**
     * Ids that callers switch off. This set is kept apart from unavailable so that an enable call
     * cannot make an icon usable when its application is missing.
     */
    private final EnumSet<IconBarIds> disabled = EnumSet.noneOf(IconBarIds.class);
    /** icons whose application is missing, such as the map */
    private final EnumSet<IconBarIds> unavailable = EnumSet.noneOf(IconBarIds.class);
    private TextView label;

    public WidgetIconBar(ActivityNomadScreen screen, Context context) {
        super(context);
        this.screen = screen;
        setBackgroundColor(BACKGROUND);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addIcon(IconBarIds id, Object link) {
        // An index of -1 makes addView append, so these icons appear in the order they are added.
        addButton(-1, id, link);
    }

    public void addSideIcon(IconBarIds id, Object link) {
        addButton(-1, id, link);
    }

    public void addMapIcon(IconBarIds id, Object link) {
        addButton(-1, id, link);
    }

    /**
     * Inserts by position, so that left, center and right keep their order whichever is placed
     * first.
     */
    public void placeIcon(IconBarPositions position, IconBarIds id, Object link) {
        // Clamping keeps the index valid. Placing Right (ordinal 2) in an empty bar inserts at 0,
        // Left then inserts at 0 ahead of it, and Center goes to 1 between them.
        addButton(Math.min(position.ordinal(), getChildCount()), id, link);
    }

    public void placeWidget(IconBarPositions position, View widget, Object link) {
        widget.setTag(link);
        widget.setOnClickListener(this);
        // Zero width with weight 1 makes the widget share the width that the unweighted buttons
        // leave over.
        addView(widget, Math.min(position.ordinal(), getChildCount()),
                new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void addButton(int index, IconBarIds id, Object link) {
        Button button = new Button(getContext());
        button.setText(id.word);
        button.setTag(link);
        button.setOnClickListener(this);
        icons.put(id, button);
        // refresh reads the button back from the map, so it must follow the put; it applies any
        // flags already recorded for this id.
        refresh(id);
        addView(button, index);
    }

    public void setIconState(IconBarIds id, boolean shown, boolean enabled) {
        // INVISIBLE rather than GONE keeps the button's space, so its neighbours do not shift.
        icons.get(id).setVisibility(shown ? VISIBLE : INVISIBLE);
        setFlag(disabled, id, !enabled);
    }

    public void setIconLink(IconBarIds id, Object link) {
        icons.get(id).setTag(link);
    }

    /**
     * Sets the bar's title word.
     */
    public void setLabel(String text) {
        if (label == null) {
            label = new TextView(getContext());
            label.setTextColor(Color.WHITE);
            addView(label, 0);
        }
        label.setText(text);
    }

    public void setMapEnabled(boolean enabled) {
        // Only the disabled set changes here; a map marked unavailable stays unusable whatever
        // this is set to.
        setFlag(disabled, IconBarIds.IconBarMap, !enabled);
    }

    public void setMapLink(Object link) {
        setIconLink(IconBarIds.IconBarMap, link);
    }

    public void setMapAvailable(boolean available) {
        setFlag(unavailable, IconBarIds.IconBarMap, !available);
    }

    public void setDirectionsEnabled(boolean enabled) {
        setFlag(disabled, IconBarIds.IconBarDirections, !enabled);
    }

    public void setDirectionsLink(Object link) {
        setIconLink(IconBarIds.IconBarDirections, link);
    }

    public void setDirectionsAvailable(boolean available) {
        setFlag(unavailable, IconBarIds.IconBarDirections, !available);
    }

    private void setFlag(EnumSet<IconBarIds> set, IconBarIds id, boolean on) {
        if (on) {
            set.add(id);
        } else {
            set.remove(id);
        }
        refresh(id);
    }

    /**
     * Usable icons have white words, disabled ones grey, unavailable ones light red.
     */
    private void refresh(IconBarIds id) {
        Button button = icons.get(id);
        boolean enabled = !disabled.contains(id);
        boolean available = !unavailable.contains(id);
        // A click counts only when both flags are clear; for the colour, unavailable takes
        // precedence over disabled.
        button.setEnabled(enabled && available);
        button.setTextColor(!available ? 0xFFEF9A9A : (enabled ? Color.WHITE : 0xFF9E9E9E));
    }

    @Override
    public void onClick(View view) {
        // Checks the view's own enabled state, so this covers placed widgets as well as buttons; a
        // widget placed with a null link does nothing.
        if (view.isEnabled() && view.getTag() != null) {
            screen.performAction(view.getTag());
        }
    }
}

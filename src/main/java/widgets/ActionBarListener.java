package widgets;

/** Receives widget actions. */
public interface ActionBarListener {
    void handleAction(Object id);
}

/*
 * Callback that receives the action object bound to a pressed popup button.
 */
package widgets;

/**
 * Receives the actions of a widget's buttons.
 */
public interface ActionBarListener {
    void handleAction(Object action);
}

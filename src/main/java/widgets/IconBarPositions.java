/*
 * WidgetIconBar's placeIcon and placeWidget use these ordinals as insert indexes.
 */
package widgets;

/**
 * Places in an icon bar, left to right.
 */
public enum IconBarPositions {
    IconBarLeft,
    IconBarCenter,
    IconBarRight
}

/*
 * Identifies each icon-bar button and carries the word that WidgetIconBar shows as its text.
 */
package widgets;

/**
 * The icons of the icon bars, each with its word.
 */
public enum IconBarIds {
    IconBarHome("Home"),
    IconBarFavorite("Favorites"),
    IconBarMap("Map"),
    IconBarDirections("Directions"),
    IconBarPrevious("Previous"),
    IconBarNext("Next"),
    IconBarProximity("Sort by distance"),
    IconBarProximityEnabled("A-Z");

    /**
     * Package-visible so that WidgetIconBar can label its buttons.
     */
    final String word;

    IconBarIds(String word) {
        this.word = word;
    }
}

package widgets;

/** Icon bar icons, with words. */
public enum IconBarIds {
    IconBarHome("Home"), IconBarFavorite("Favorites"), IconBarMap("Map"), IconBarDirections("Directions"),
    IconBarPrevious("Previous"), IconBarNext("Next"), IconBarProximity("Sort by distance"),
    IconBarProximityEnabled("A-Z");

    final String word;

    IconBarIds(String word) { this.word = word; }
}

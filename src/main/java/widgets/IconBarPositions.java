package widgets;

/** Icon bar slots, left to right. */
public enum IconBarPositions {
    IconBarLeft, IconBarCenter, IconBarRight
}

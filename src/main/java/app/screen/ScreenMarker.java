package app.screen;

/**
 * Marker type with no members; subclasses only identify a kind of screen.
 */
public abstract class ScreenMarker {
}

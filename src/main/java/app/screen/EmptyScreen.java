package app.screen;

/**
 * Shared single instance; the class carries no state, so one object serves every use.
 */
public final class EmptyScreen extends ScreenMarker {
    public static final EmptyScreen INSTANCE = new EmptyScreen();
}

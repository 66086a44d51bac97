package app.ui.feedback;

/**
 * Companion object of {@link VerticalPosition} (VerticalPosition.Companion); it has no members of its own.
 */
public final class VerticalPositionCompanion {
}

/*
 * Shared single instance of a UiState subtype that carries no data.
 */
package app.state;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}

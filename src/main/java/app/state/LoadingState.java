/*
 * Shared single LoadingState instance; the type adds no fields to UiState.
 */
package app.state;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}

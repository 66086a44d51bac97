/*
 * Abstract base with no members, extended by EmptyState and LoadingState.
 */
package app.state;

public abstract class UiState {
}

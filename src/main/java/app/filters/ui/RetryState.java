/*
 * Stateless UiState singleton, shared through INSTANCE, that carries no data.
 */
package app.filters.ui;

public final class RetryState extends UiState {

    public static final RetryState INSTANCE = new RetryState();
}

/*
 * Stateless UiState singleton, which ViewModelAction sets just before it invokes reload.
 */
package app.filters.ui;

public final class LoadedState extends UiState {

    public static final LoadedState INSTANCE = new LoadedState();
}

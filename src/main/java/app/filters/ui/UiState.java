/*
 * Base for the filter screen states. isSuccess is true only when this object is a
 * FilterErrorUiState.
 */
package app.filters.ui;

public abstract class UiState {

    public final boolean isSuccess() {
        FilterErrorUiState filterErrorUiState = this instanceof FilterErrorUiState ? (FilterErrorUiState)((Object)this) : null;
        if (filterErrorUiState == null) return false;
        return true;
    }
}

package app.filters.ui;

import androidx.lifecycle.b0_2;

/**
 * Implementers hand out the store that their view models are kept in.
 */
public interface StoreHolder {
    public b0_2 getStore();
}

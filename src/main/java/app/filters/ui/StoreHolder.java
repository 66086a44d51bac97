/*
 * Contract for types that expose a LiveData through getStore().
 */
package app.filters.ui;

import androidx.lifecycle.LiveData;

public interface StoreHolder {
    public LiveData getStore();
}

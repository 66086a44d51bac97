package app.dialog;

import androidx.lifecycle.LiveData;

/**
 * An interface for classes that provide access to a {@link LiveData} object.
 */
public interface StoreOwner {
    /**
     * Returns the owned store.
     *
     * @return a {@link LiveData}
     */
    LiveData getStore();
}

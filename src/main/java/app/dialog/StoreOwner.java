package app.dialog;

import androidx.lifecycle.b0_2;

/**
 * An interface for classes that provide access to a {@link b0_2} object.
 */
public interface StoreOwner {
    /**
     * Returns the owned store.
     *
     * @return a {@link b0_2}
     */
    b0_2 getStore();
}

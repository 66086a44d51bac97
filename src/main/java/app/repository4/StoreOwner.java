package app.repository4;

import androidx.lifecycle.b0_2;

/**
 * Gives access to a store object.
 */
public interface StoreOwner {

    b0_2 getStore();
}

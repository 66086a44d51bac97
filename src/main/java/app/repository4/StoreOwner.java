/*
 * Anything that exposes a LiveData store through getStore.
 */
package app.repository4;

import androidx.lifecycle.LiveData;

public interface StoreOwner {

    LiveData getStore();
}

/*
 * Exposes a binding as LiveData for observers to watch.
 */
package dialog2;

import androidx.lifecycle.LiveData;

public interface ViewBindingHolder {
    LiveData getBinding();
}

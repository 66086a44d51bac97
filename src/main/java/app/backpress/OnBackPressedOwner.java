package app.backpress;

import androidx.lifecycle.T_2;

public interface OnBackPressedOwner
        extends T_2 {
    /**
     * Implementers expose the object that back-press handling goes through.
     */
    DataStoreCore getOnBackPressedDispatcher();
}

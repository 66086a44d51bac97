package app.dialog;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.h0;

/**
 * A host for showing dialogs.
 */
public interface DialogHost {
    /**
     * Store owned by the host.
     */
    b0_2 getHostStore();

    /**
     * Displays a dialog with the given text and flag.
     */
    void showDialog(h0 source, CharSequence message, boolean cancelable);
}

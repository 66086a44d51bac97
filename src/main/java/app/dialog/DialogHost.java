package app.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A host for showing dialogs.
 */
public interface DialogHost {
    /**
     * Store owned by the host.
     */
    LiveData getHostStore();

    /**
     * Displays a dialog with the given text and flag.
     */
    void showDialog(MutableLiveData source, CharSequence message, boolean cancelable);
}

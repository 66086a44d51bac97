/*
 * Exposes error and loading LiveData and accepts a toast data callback.
 */
package app.ui.lifecycle;

import app.ui.feedback.BmToastData;

import androidx.lifecycle.LiveData;

public interface ViewModelSource {


    LiveData getErrorState();

    LiveData getLoadingState();

    void setCallback(BmToastData bmToastData);

}

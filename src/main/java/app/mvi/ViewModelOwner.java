/*
 * Interface with one method that returns an androidx LiveData.
 */
package app.mvi;

import androidx.lifecycle.LiveData;

public interface ViewModelOwner {
    LiveData x1();
}

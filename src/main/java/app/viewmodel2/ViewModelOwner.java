/*
 * Single-method contract: implementers hand out a MutableLiveData through getViewModelStore.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

public interface ViewModelOwner {
    MutableLiveData getViewModelStore();
}

package app.viewmodel2;

import androidx.lifecycle.h0;

/**
 * Exposes the store that holds this owner's view models.
 */
public interface ViewModelOwner {
    h0 getViewModelStore();
}

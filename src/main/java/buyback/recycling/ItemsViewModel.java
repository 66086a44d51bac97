/*
 * Abstract ViewModel contract that exposes a mutable state flow of items and a read-only state
 * flow of errors.
 */
package buyback.recycling;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

public abstract class ItemsViewModel extends ViewModel {
    public abstract MutableStateFlow getItems();

    public abstract StateFlow getErrors();
}

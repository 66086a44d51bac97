package buyback.recycling;

import flow.MutableStateFlow;
import flow.StateFlow;

import androidx.lifecycle.E0_2;

/**
 * Contract for screens that expose a list of items and an error stream.
 */
public abstract class ItemsViewModel extends E0_2 {
    public abstract MutableStateFlow getItems();

    public abstract StateFlow getErrors();
}

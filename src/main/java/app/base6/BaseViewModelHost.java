package app.base6;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base for hosts that supply a state flow and can retry loading it.
 */
public abstract class BaseViewModelHost extends ViewModel {
    public abstract MutableStateFlow getState();

    public abstract void retry();
}

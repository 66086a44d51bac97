package app.base6;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base for hosts that supply a state flow and bind a presenter.
 */
public abstract class BaseViewModelHost extends ViewModel {
    public abstract MutableStateFlow createViewModelFactory();

    public abstract void bindPresenter();
}

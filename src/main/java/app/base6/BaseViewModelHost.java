package app.base6;

import androidx.lifecycle.E0_2;
import flow.MutableStateFlow;

/**
 * Base for hosts that supply a state flow and bind a presenter.
 */
public abstract class BaseViewModelHost extends E0_2 {
    public abstract MutableStateFlow createViewModelFactory();

    public abstract void bindPresenter();
}

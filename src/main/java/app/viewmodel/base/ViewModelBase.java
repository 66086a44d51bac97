package app.viewmodel.base;

import androidx.lifecycle.E0_2;
import dialog2.ViewBindingHolder;

/**
 * Empty base that combines the lifecycle base with view binding holding.
 */
public abstract class ViewModelBase extends E0_2 implements ViewBindingHolder {
}

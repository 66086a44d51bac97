/*
 * Abstract ViewModel base that adds the ViewBindingHolder interface and no members of its own.
 */
package app.viewmodel.base;

import androidx.lifecycle.ViewModel;
import dialog2.ViewBindingHolder;

public abstract class ViewModelBase extends ViewModel implements ViewBindingHolder {
}

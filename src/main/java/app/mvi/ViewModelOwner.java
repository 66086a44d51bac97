package app.mvi;

import androidx.lifecycle.b0_2;

/**
 * Supplies the view model store object for its owner.
 */
public interface ViewModelOwner {
    b0_2 x1();
}

package dialog2;

import androidx.lifecycle.b0_2;

/**
 * Exposes the view binding that backs a dialog screen.
 */
public interface ViewBindingHolder {
    b0_2 getBinding();
}

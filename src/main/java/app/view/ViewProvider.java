package app.view;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Provides a {@link View}: the merged view bindings' form of {@link ViewBinding}, whose root is the
 * provided view.
 */
public interface ViewProvider extends ViewBinding {
    public View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}

/*
 * Pairs a scroll view with a nested price card binding and exposes the scroll view as the root
 * view.
 */
package views;

import android.view.View;
import android.widget.ScrollView;

import app.view.ViewProvider;

import ui.binding.PriceCardBinding;

public final class ScrollViewProvider implements ViewProvider {
    public final ScrollView scrollView;
    public final PriceCardBinding binding;

    public ScrollViewProvider(ScrollView scrollView, PriceCardBinding binding) {
        this.scrollView = scrollView;
        this.binding = binding;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}

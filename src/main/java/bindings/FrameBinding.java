/*
 * Holds a frame layout root that contains a web view binding as content and a row binding used as
 * overlay; getView returns the frame layout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.BuybackKycRowBinding;

import app.view.ViewProvider;

import ui.binding.WebViewBinding;

public final class FrameBinding implements ViewProvider {
    public final WebViewBinding content;
    public final BuybackKycRowBinding overlay;
    public final FrameLayout rootView;

    public FrameBinding(FrameLayout frameLayout, WebViewBinding webViewBinding, BuybackKycRowBinding buybackKycRowBinding) {
        this.rootView = frameLayout;
        this.content = webViewBinding;
        this.overlay = buybackKycRowBinding;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}

/*
 * View binding for a layout whose root is a ConstraintLayout holding a WebView: bind casts the
 * root, finds the child with id RendaViaViewIds.webview and builds the holder, and getView returns
 * the root.
 */
package app.webview4;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

import app.rendavia.resources.RendaViaViewIds;

public final class RendaViaWebViewBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final WebView webView;

    public RendaViaWebViewBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.rootView;
    }

    public static RendaViaWebViewBinding bind(View rootView) {
        // The cast comes before the lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int i = RendaViaViewIds.webview;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (viewFindChildViewById != null) {
            return new RendaViaWebViewBinding(constraintLayout, (WebView) viewFindChildViewById);
        }
        // A missing child fails fast with a message naming the resource id, so a wrong layout is
        // caught at bind time rather than on first use of webView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

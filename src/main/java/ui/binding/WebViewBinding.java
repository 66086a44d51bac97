/*
 * Holds a root view group, three child views and an int type. getView casts the root to the class
 * each type expects. The static inflate builds a holder from the web view activity layout: it
 * looks up the toolbar, the web view and the progress bar in turn. It returns a type 9 holder with
 * a LinearLayout root only when all three are found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.design.system.banner.alert.BannerView;
import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.loading.RevolveLinearProgressView;
import com.google.android.material.card.MaterialCardView;

import app.view.ViewProvider;
import checkout.receipt.ReceiptProductView;
import ui.widgets.CartNoInsuranceView;
import webview2.Ids;
import webview2.Layouts;

public final class WebViewBinding implements ViewProvider {

    public final ViewGroup root;
    public final View contentView;
    public final View iconView;
    public final View titleView;

    public final int type;

    public WebViewBinding(ViewGroup root, View titleView, View iconView, View contentView, int type){
        this.type = type;
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentView = contentView;
    }

    /**
     * The boolean only separates this overload from the first constructor, which has the same view
     * parameters. Here the third argument goes to contentView and the fourth to iconView.
     */
    public WebViewBinding(ViewGroup root, View titleView, View contentView, View iconView, int type, boolean swapped) {
        this.type = type;
        this.root = root;
        this.titleView = titleView;
        this.contentView = contentView;
        this.iconView = iconView;
    }

    public WebViewBinding(ViewGroup root, View contentView, ViewGroup iconView, TextView titleView, int type) {
        this.type = type;
        this.root = root;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a view hierarchy.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(Layouts.activity_webview, null, false);
        // id always holds the child being looked up, so a failed lookup reports that child. For
        // example, if the toolbar is found but the web view is missing, the message names
        // Ids.webView.
        int id = Ids.toolbar;
        AppNavBar toolbar = (AppNavBar) ViewBindings.findChildViewById(view, Ids.toolbar);
        if (toolbar != null) {
            id = Ids.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, Ids.webView);
            if (webView != null) {
                id = Ids.webViewProgress;
                RevolveLinearProgressView progressBarOnApplyPromoCode = (RevolveLinearProgressView) ViewBindings.findChildViewById(view, Ids.webViewProgress);
                if (progressBarOnApplyPromoCode != null) {
                    // Through the boolean overload, the toolbar goes to titleView, the web view to
                    // contentView and the progress bar to iconView. Type 9 matches the
                    // LinearLayout cast in getView.
                    return new WebViewBinding((LinearLayout) view, toolbar, webView, progressBarOnApplyPromoCode, 9, false);
                }
            }
        }
        // Reached on the first missing child. The message carries its resource name, resolved from
        // the id left by the last lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Succeeds only for a holder whose root is a ConstraintLayout, as types 6 and 11 require. A
     * holder from inflate has a LinearLayout root and throws ClassCastException here.
     */
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) root;
    }

    @Override
    public final View getView() {
        // Types 1 to 5, 7 and above 12 (built by no file) live in the kept-out part
        // LostWebViewBinding, outside the build, and throw here.
        switch (type){
            case 0:
                return (BannerView) root;
            case 6:
                return (ConstraintLayout) root;
            case 8:
                return (FrameLayout) root;
            case 9:
                return (LinearLayout) root;
            case 10:
                return (CartNoInsuranceView) root;
            case 11:
                return (ConstraintLayout) root;
            case 12:
                return (ReceiptProductView) root;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }

    /**
     * Only valid when root is a MaterialCardView, which getView assumed for the kept-out type 5.
     */
    public MaterialCardView getCardView() {
        // A plain cast that throws ClassCastException for any other root, including the
        // LinearLayout from inflate.
        return (MaterialCardView) root;
    }
}

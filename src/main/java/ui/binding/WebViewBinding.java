package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.design.system.banner.alert.BannerView;
import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;
import com.jalnerio.design.system.widget.file.TinyFileView;
import com.jalnerio.design.system.widget.loading.RevolveLinearProgressView;
import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout;
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityCardView;
import com.google.android.material.card.MaterialCardView;

import app.view.ViewProvider;
import checkout.receipt.ReceiptProductView;
import ui.widgets.CartNoInsuranceView;
import webview2.Ids;
import webview2.Layouts;

/**
 * Shared holder for many layouts. type decides which class root is cast to in getView, and the
 * four view slots mean different things per layout.
 */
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
     * The trailing boolean only selects this overload, which takes contentView before iconView;
     * its value is ignored.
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

    public WebViewBinding(ImageView imageView, LinearLayout root, TextView titleView, TextView contentView){
        type = 2;
        this.root = root;
        this.iconView = imageView;
        this.titleView =titleView;
        this.contentView = contentView;
    }

    /**
     * Type 7 keeps the link, title and icon views; imageView and text are dropped.
     */
    public WebViewBinding(ConnectivityCardView root, RevolveLinkView contentView, ImageView imageView, TextView titleView, ImageView iconView, TextView text){
        type = 7;
        this.root = root;
        this.contentView = contentView;
        this.titleView =titleView;
        this.iconView = iconView;
    }

    /**
     * Type 13 falls into getView's default branch, which casts root to ConstraintLayout. navBar is
     * not kept.
     */
    public WebViewBinding(ConstraintLayout root, DatePickerInputLayout contentView, RevolveButtonView iconView, TextView titleView, AppNavBar navBar) {
        type = 13;
        this.root = root;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container.
        View view = inflater.inflate(Layouts.activity_webview, null, false);
        // id always names the view looked up last, so the exception reports the first one that was
        // missing.
        int id = Ids.toolbar;
        AppNavBar toolbar = (AppNavBar) ViewBindings.findChildViewById(view, Ids.toolbar);
        if (toolbar != null) {
            id = Ids.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, Ids.webView);
            if (webView != null) {
                id = Ids.webViewProgress;
                RevolveLinearProgressView progressBarOnApplyPromoCode = (RevolveLinearProgressView) ViewBindings.findChildViewById(view, Ids.webViewProgress);
                if (progressBarOnApplyPromoCode != null) {
                    // Type 9 matches the LinearLayout cast in getView. The root cast fails if the
                    // layout's top view is not a LinearLayout.
                    return new WebViewBinding((LinearLayout) view, toolbar, webView, progressBarOnApplyPromoCode, 9, false);
                }
            }
        }
        // Thrown when any of the toolbar, web view or progress view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only valid for types whose root is a ConstraintLayout; otherwise it throws
     * ClassCastException.
     */
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) root;
    }

    @Override
    public final View getView() {
        // Types above 12 use the ConstraintLayout default.
        switch (type){
            case 0:
                return (BannerView) root;
            case 1:
                return (TinyFileView) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (MaterialCardView) root;
            case 6:
                return (ConstraintLayout) root;
            case 7:
                return (ConnectivityCardView) root;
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
                return (ConstraintLayout) root;
        }
    }

    /**
     * Only valid when root is a MaterialCardView, which getView assumes for type 5.
     */
    public MaterialCardView getCardView() {
        return (MaterialCardView) root;
    }
}

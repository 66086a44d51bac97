/*
 * Binds the cart total-price row's layout to typed view fields. The inflate overloads inflate the
 * layout resource and hand its root to bind, which looks up each required child by id in a fixed
 * order and only then builds the binding. The first child not found stops the lookup and raises a
 * NullPointerException naming that id's resource, so a binding exists only once every required
 * child is present. Callers then reach the views through the public final fields and getRoot.
 */
package app.cart.res;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

/**
 * View binding of item_cart_total_price_cta (the cart totals row with its call-to-action). The
 * subtotal label is required in the layout but not kept.
 */
public final class CartTotalPriceBinding implements ViewBinding {
    /**
     * The layout's root, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RevolveButtonView buttonCta;
    /**
     * A Compose host inside the view layout; this class only locates it and sets no content on it.
     */
    @NonNull
    public final ComposeView paymentMethodsLogos;
    @NonNull
    public final TextView priceTxt;
    @NonNull
    public final TextView serviceFeePriceTxt;
    @NonNull
    public final TextView serviceFeeTxt;
    @NonNull
    public final TextView subTotalPriceTxt;
    @NonNull
    public final TextView taxPriceTxt;
    @NonNull
    public final TextView taxTxt;
    @NonNull
    public final TextView totalAfterTradeInPriceTxt;
    @NonNull
    public final TextView totalAfterTradeInTxt;
    @NonNull
    public final TextView totalItemsTxt;

    /**
     * Stores the views as given; bind is the path that checks each of them for null before calling
     * this.
     */
    public CartTotalPriceBinding(@NonNull ConstraintLayout rootView, @NonNull RevolveButtonView buttonCta,
            @NonNull ComposeView paymentMethodsLogos, @NonNull TextView priceTxt,
            @NonNull TextView serviceFeePriceTxt, @NonNull TextView serviceFeeTxt,
            @NonNull TextView subTotalPriceTxt, @NonNull TextView taxPriceTxt, @NonNull TextView taxTxt,
            @NonNull TextView totalAfterTradeInPriceTxt, @NonNull TextView totalAfterTradeInTxt,
            @NonNull TextView totalItemsTxt) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
        this.paymentMethodsLogos = paymentMethodsLogos;
        this.priceTxt = priceTxt;
        this.serviceFeePriceTxt = serviceFeePriceTxt;
        this.serviceFeeTxt = serviceFeeTxt;
        this.subTotalPriceTxt = subTotalPriceTxt;
        this.taxPriceTxt = taxPriceTxt;
        this.taxTxt = taxTxt;
        this.totalAfterTradeInPriceTxt = totalAfterTradeInPriceTxt;
        this.totalAfterTradeInTxt = totalAfterTradeInTxt;
        this.totalItemsTxt = totalItemsTxt;
    }

    /**
     * Returns the view the binding was built from, which is the root that inflate passes to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CartTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartTotalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards still lets the parent supply
        // the root's layout params, while inflate returns the root itself rather than the parent
        // for bind. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(Layout2.item_cart_total_price_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartTotalPriceBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor. Because
        // the checks run in this order, only the first missing view is reported: if both priceTxt
        // and taxTxt are absent, the message names priceTxt.
        missingId: {
            id = Id.buttonCta;
            RevolveButtonView buttonCta = ViewBindings.findChildViewById(rootView, id);
            if (buttonCta == null) break missingId;
            id = Id.paymentMethodsLogos;
            ComposeView paymentMethodsLogos = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodsLogos == null) break missingId;
            id = Id.priceTxt;
            TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
            if (priceTxt == null) break missingId;
            id = Id.serviceFeePriceTxt;
            TextView serviceFeePriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (serviceFeePriceTxt == null) break missingId;
            id = Id.serviceFeeTxt;
            TextView serviceFeeTxt = ViewBindings.findChildViewById(rootView, id);
            if (serviceFeeTxt == null) break missingId;
            id = Id.subTotalPriceTxt;
            TextView subTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (subTotalPriceTxt == null) break missingId;
            id = Id.subTotalTxt;
            TextView subTotalTxt = ViewBindings.findChildViewById(rootView, id);
            if (subTotalTxt == null) break missingId;
            id = Id.taxPriceTxt;
            TextView taxPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (taxPriceTxt == null) break missingId;
            id = Id.taxTxt;
            TextView taxTxt = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt == null) break missingId;
            id = Id.totalAfterTradeInPriceTxt;
            TextView totalAfterTradeInPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalAfterTradeInPriceTxt == null) break missingId;
            id = Id.totalAfterTradeInTxt;
            TextView totalAfterTradeInTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalAfterTradeInTxt == null) break missingId;
            id = Id.totalItemsTxt;
            TextView totalItemsTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalItemsTxt == null) break missingId;
            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all the children were found.
            return new CartTotalPriceBinding((ConstraintLayout) rootView, buttonCta, paymentMethodsLogos, priceTxt,
                    serviceFeePriceTxt, serviceFeeTxt, subTotalPriceTxt, taxPriceTxt, taxTxt,
                    totalAfterTradeInPriceTxt, totalAfterTradeInTxt, totalItemsTxt);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

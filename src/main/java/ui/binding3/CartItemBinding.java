/*
 * Connects the item_cart layout to typed view references. inflate expands the layout and hands its
 * root to bind, bind looks up each required child by id, and the constructor keeps the results in
 * public final fields. bind checks the children in a fixed order and stops at the first one not
 * found, turning its id into a resource name for the error. The card root fills two fields:
 * rootView, which getRoot returns, and cardView.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cart.res.Id;
import app.cart.res.Layout2;
import com.jalnerio.design.system.widget.TinySelectSpinner;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_cart (one cart product card), written as the Android build generates it;
 * the constructor takes the views in the order app.cart.ui.CartItemViewHolderFactory passes them,
 * the card root twice (as root and as cardView).
 */
public final class CartItemBinding implements ViewBinding {
    /**
     * The same instance as cardView, since bind passes the root for both parameters.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout cartItemRoot;
    @NonNull
    public final RecyclerView optionsRv;
    @NonNull
    public final TextView outOfStockTxt;
    @NonNull
    public final TextView productGradeTxt;
    @NonNull
    public final ImageView productImg;
    @NonNull
    public final TextView productPriceTxt;
    @NonNull
    public final TextView productProvidedAccessoriesTxt;
    @NonNull
    public final TinySelectSpinner productQuantitySpinner;
    @NonNull
    public final TextView productTitleTxt;

    public CartItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
            @NonNull LinearLayout cartItemRoot, @NonNull RecyclerView optionsRv, @NonNull TextView outOfStockTxt,
            @NonNull TextView productGradeTxt, @NonNull ImageView productImg, @NonNull TextView productPriceTxt,
            @NonNull TextView productProvidedAccessoriesTxt, @NonNull TinySelectSpinner productQuantitySpinner,
            @NonNull TextView productTitleTxt) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cartItemRoot = cartItemRoot;
        this.optionsRv = optionsRv;
        this.outOfStockTxt = outOfStockTxt;
        this.productGradeTxt = productGradeTxt;
        this.productImg = productImg;
        this.productPriceTxt = productPriceTxt;
        this.productProvidedAccessoriesTxt = productProvidedAccessoriesTxt;
        this.productQuantitySpinner = productQuantitySpinner;
        this.productTitleTxt = productTitleTxt;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent LayoutInflater has no container to build the root's layout params
        // from, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that parent
        // while still returning the layout's own root. A true flag would make the inflater return
        // the parent itself, which bind cannot use. The view is then added by hand instead.
        View root = inflater.inflate(Layout2.item_cart, parent, false);
        if (attachToParent) {
            // A true attachToParent together with a null parent throws NullPointerException here,
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. The only way past the block is such a break, since success returns inside
        // it.
        missingId: {
            // Throws ClassCastException before any child lookup if the layout root is not a
            // MaterialCardView.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = Id.cartItemRoot;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when none has the id.
            LinearLayout cartItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (cartItemRoot == null) break missingId;
            id = Id.optionsRv;
            RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
            if (optionsRv == null) break missingId;
            id = Id.outOfStockTxt;
            TextView outOfStockTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockTxt == null) break missingId;
            id = Id.productGradeTxt;
            TextView productGradeTxt = ViewBindings.findChildViewById(rootView, id);
            if (productGradeTxt == null) break missingId;
            id = Id.productImg;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) break missingId;
            id = Id.productPriceTxt;
            TextView productPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (productPriceTxt == null) break missingId;
            id = Id.productProvidedAccessoriesTxt;
            TextView productProvidedAccessoriesTxt = ViewBindings.findChildViewById(rootView, id);
            if (productProvidedAccessoriesTxt == null) break missingId;
            id = Id.productQuantitySpinner;
            TinySelectSpinner productQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (productQuantitySpinner == null) break missingId;
            id = Id.productTitleTxt;
            TextView productTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (productTitleTxt == null) break missingId;
            // The root is cast again for the rootView parameter, giving the same object as
            // cardView.
            return new CartItemBinding((MaterialCardView) rootView, cardView, cartItemRoot, optionsRv,
                    outOfStockTxt, productGradeTxt, productImg, productPriceTxt, productProvidedAccessoriesTxt,
                    productQuantitySpinner, productTitleTxt);
        }
        // Example: if optionsRv is absent, id here is Id.optionsRv, and the message ends with that
        // id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

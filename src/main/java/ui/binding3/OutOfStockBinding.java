/*
 * Gives typed access to the item_cart_out_of_stock layout. The layout has two parallel sets of
 * fields, outOfStock* and bestAlternative*, each with description, grade, image, label, merchant
 * title, old price, price and title views, plus three action views. inflate expands the layout and
 * passes its root to bind. bind looks up twenty-one children by id in a fixed order and, if all
 * are present, hands twenty of them to the constructor, which stores them in public final fields.
 * getRoot returns the LinearLayout root. A missing child stops bind at once with an exception
 * naming that child's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cart.res.Id;
import app.cart.res.Layout2;
import com.jalnerio.design.system.widget.BackTextView;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_cart_out_of_stock (an unavailable cart product beside its best alternative,
 * with the three actions), written as the Android build generates it; the constructor takes the
 * views in the order cart.adapter.CartOutOfStockAdapter passes them. The card is required in the
 * layout but not kept.
 */
public final class OutOfStockBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot. bind casts the passed view to LinearLayout
     * only in its final constructor call, so a missing child is reported before a root of the
     * wrong class.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RevolveButtonView addToCartCta;
    /**
     * Each bestAlternative* field has an outOfStock* field of the same type and role, except
     * bestAlternativeGroup, which has no counterpart.
     */
    @NonNull
    public final TextView bestAlternativeDescriptionTxt;
    @NonNull
    public final TextView bestAlternativeGradeTxt;
    @NonNull
    public final ConstraintLayout bestAlternativeGroup;
    @NonNull
    public final ImageView bestAlternativeImg;
    @NonNull
    public final RevolveTagView bestAlternativeLabelTxt;
    @NonNull
    public final TextView bestAlternativeMerchantTitleTxt;
    @NonNull
    public final BackTextView bestAlternativePriceOldTxt;
    @NonNull
    public final TextView bestAlternativePriceTxt;
    @NonNull
    public final TextView bestAlternativeTitleTxt;
    @NonNull
    public final RevolveButtonView noThanksCta;
    @NonNull
    public final TextView outOfStockDescriptionTxt;
    @NonNull
    public final TextView outOfStockGradeTxt;
    @NonNull
    public final ImageView outOfStockImg;
    @NonNull
    public final RevolveTagView outOfStockLabelTxt;
    @NonNull
    public final TextView outOfStockMerchantTitleTxt;
    @NonNull
    public final BackTextView outOfStockPriceOldTxt;
    @NonNull
    public final TextView outOfStockPriceTxt;
    @NonNull
    public final TextView outOfStockTitleTxt;
    @NonNull
    public final RevolveLinkView seeMoreAlternativesCta;

    /**
     * Parameters follow the field order, which is alphabetical by id. Several neighbouring
     * parameters share a type (the TextView descriptions and grades, for instance), so a swapped
     * argument still compiles and silently binds the wrong view.
     */
    public OutOfStockBinding(@NonNull LinearLayout rootView, @NonNull RevolveButtonView addToCartCta,
            @NonNull TextView bestAlternativeDescriptionTxt, @NonNull TextView bestAlternativeGradeTxt,
            @NonNull ConstraintLayout bestAlternativeGroup, @NonNull ImageView bestAlternativeImg,
            @NonNull RevolveTagView bestAlternativeLabelTxt, @NonNull TextView bestAlternativeMerchantTitleTxt,
            @NonNull BackTextView bestAlternativePriceOldTxt, @NonNull TextView bestAlternativePriceTxt,
            @NonNull TextView bestAlternativeTitleTxt, @NonNull RevolveButtonView noThanksCta,
            @NonNull TextView outOfStockDescriptionTxt, @NonNull TextView outOfStockGradeTxt,
            @NonNull ImageView outOfStockImg, @NonNull RevolveTagView outOfStockLabelTxt,
            @NonNull TextView outOfStockMerchantTitleTxt, @NonNull BackTextView outOfStockPriceOldTxt,
            @NonNull TextView outOfStockPriceTxt, @NonNull TextView outOfStockTitleTxt,
            @NonNull RevolveLinkView seeMoreAlternativesCta) {
        this.rootView = rootView;
        this.addToCartCta = addToCartCta;
        this.bestAlternativeDescriptionTxt = bestAlternativeDescriptionTxt;
        this.bestAlternativeGradeTxt = bestAlternativeGradeTxt;
        this.bestAlternativeGroup = bestAlternativeGroup;
        this.bestAlternativeImg = bestAlternativeImg;
        this.bestAlternativeLabelTxt = bestAlternativeLabelTxt;
        this.bestAlternativeMerchantTitleTxt = bestAlternativeMerchantTitleTxt;
        this.bestAlternativePriceOldTxt = bestAlternativePriceOldTxt;
        this.bestAlternativePriceTxt = bestAlternativePriceTxt;
        this.bestAlternativeTitleTxt = bestAlternativeTitleTxt;
        this.noThanksCta = noThanksCta;
        this.outOfStockDescriptionTxt = outOfStockDescriptionTxt;
        this.outOfStockGradeTxt = outOfStockGradeTxt;
        this.outOfStockImg = outOfStockImg;
        this.outOfStockLabelTxt = outOfStockLabelTxt;
        this.outOfStockMerchantTitleTxt = outOfStockMerchantTitleTxt;
        this.outOfStockPriceOldTxt = outOfStockPriceOldTxt;
        this.outOfStockPriceTxt = outOfStockPriceTxt;
        this.outOfStockTitleTxt = outOfStockTitleTxt;
        this.seeMoreAlternativesCta = seeMoreAlternativesCta;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root's layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the root gets
        // no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only to build layout params and never attaches the view itself.
        // It therefore returns the layout's own root, the view bind expects, rather than the
        // parent.
        View root = inflater.inflate(Layout2.item_cart_out_of_stock, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException,
            // before any lookup happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutOfStockBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break happens it names exactly the view
        // that was not found.
        missingId: {
            id = Id.addToCartCta;
            // Lookups run in alphabetical id order; when several children are missing, only the
            // first in that order is reported.
            RevolveButtonView addToCartCta = ViewBindings.findChildViewById(rootView, id);
            if (addToCartCta == null) break missingId;
            id = Id.bestAlternativeDescriptionTxt;
            TextView bestAlternativeDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeDescriptionTxt == null) break missingId;
            id = Id.bestAlternativeGradeTxt;
            TextView bestAlternativeGradeTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeGradeTxt == null) break missingId;
            id = Id.bestAlternativeGroup;
            ConstraintLayout bestAlternativeGroup = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeGroup == null) break missingId;
            id = Id.bestAlternativeImg;
            ImageView bestAlternativeImg = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeImg == null) break missingId;
            id = Id.bestAlternativeLabelTxt;
            RevolveTagView bestAlternativeLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeLabelTxt == null) break missingId;
            id = Id.bestAlternativeMerchantTitleTxt;
            TextView bestAlternativeMerchantTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeMerchantTitleTxt == null) break missingId;
            id = Id.bestAlternativePriceOldTxt;
            BackTextView bestAlternativePriceOldTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativePriceOldTxt == null) break missingId;
            id = Id.bestAlternativePriceTxt;
            TextView bestAlternativePriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativePriceTxt == null) break missingId;
            id = Id.bestAlternativeTitleTxt;
            TextView bestAlternativeTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (bestAlternativeTitleTxt == null) break missingId;
            // card is checked like the others but not passed to the constructor. bind therefore
            // fails when the layout lacks it, even though the binding keeps no field for it.
            id = Id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) break missingId;
            id = Id.noThanksCta;
            RevolveButtonView noThanksCta = ViewBindings.findChildViewById(rootView, id);
            if (noThanksCta == null) break missingId;
            id = Id.outOfStockDescriptionTxt;
            TextView outOfStockDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockDescriptionTxt == null) break missingId;
            id = Id.outOfStockGradeTxt;
            TextView outOfStockGradeTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockGradeTxt == null) break missingId;
            id = Id.outOfStockImg;
            ImageView outOfStockImg = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockImg == null) break missingId;
            id = Id.outOfStockLabelTxt;
            RevolveTagView outOfStockLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockLabelTxt == null) break missingId;
            id = Id.outOfStockMerchantTitleTxt;
            TextView outOfStockMerchantTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockMerchantTitleTxt == null) break missingId;
            id = Id.outOfStockPriceOldTxt;
            BackTextView outOfStockPriceOldTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockPriceOldTxt == null) break missingId;
            id = Id.outOfStockPriceTxt;
            TextView outOfStockPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockPriceTxt == null) break missingId;
            id = Id.outOfStockTitleTxt;
            TextView outOfStockTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockTitleTxt == null) break missingId;
            id = Id.seeMoreAlternativesCta;
            RevolveLinkView seeMoreAlternativesCta = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreAlternativesCta == null) break missingId;
            // The LinearLayout cast is evaluated only here, after all twenty-one lookups have
            // succeeded.
            return new OutOfStockBinding((LinearLayout) rootView, addToCartCta, bestAlternativeDescriptionTxt,
                    bestAlternativeGradeTxt, bestAlternativeGroup, bestAlternativeImg, bestAlternativeLabelTxt,
                    bestAlternativeMerchantTitleTxt, bestAlternativePriceOldTxt, bestAlternativePriceTxt,
                    bestAlternativeTitleTxt, noThanksCta, outOfStockDescriptionTxt, outOfStockGradeTxt,
                    outOfStockImg, outOfStockLabelTxt, outOfStockMerchantTitleTxt, outOfStockPriceOldTxt,
                    outOfStockPriceTxt, outOfStockTitleTxt, seeMoreAlternativesCta);
        }
        // Example: with only seeMoreAlternativesCta missing, every earlier lookup succeeds and id
        // ends as Id.seeMoreAlternativesCta. The message is then the fixed prefix followed by that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds a list item's views in eight generic View slots plus a root. Each constructor sets type to
 * 0, 3 or 4 and assigns every final slot once, and getView uses type to pick which slot holds the
 * item's top view.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.BackTextView;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.textListView.TextListView;
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard;
import com.google.android.material.card.MaterialCardView;

/**
 * Types 0 to 4 of the R8-merged binding ListItemBinding, moved out of it unchanged (their getView
 * cases and the type-0, type-3 and type-4 constructors): no file builds the binding with these
 * types (only the type-5 receipt row is built), so they are kept out of the build.
 */
public final class LostListItemBinding {
     /**
      * What each slot holds depends on type: subtitleView, for example, holds an ImageView for
      * type 0, a BuybackProductCard for type 3 and a TextView for type 4.
      */
     public final View imageView;
     public final View titleView;
     public final View subtitleView;
     public final View actionView;
     public final View ratingView;
     public final View priceView;
     public final View badgeView;
     public final View footerView;

     /**
      * For type 3 this holds the ConstraintLayout passed as actionView rather than the item's top
      * view.
      */
     public final ViewGroup root;

     /**
      * Set only by the constructors; getView reads it to choose its case.
      */
     public final int type;

    /**
     * Type 0; slots are filled by position, not by parameter name: roundImageView goes to
     * subtitleView, subtitleView to ratingView, textView to priceView, and
     * previousStatusBatteryImageView to actionView.
     */
    public LostListItemBinding(ConstraintLayout root, ProgressBar imageView, ImageView roundImageView, ProgressBar titleView, BackTextView subtitleView, TextView textView, TextView statusBatteryImageView, TextView previousStatusBatteryImageView, ImageButton progressView){
         type = 0;
         this.root = root;
         this.imageView = imageView;
         this.subtitleView = roundImageView;
         this.titleView = titleView;
         this.ratingView = subtitleView;
         this.priceView = textView;
         this.badgeView = statusBatteryImageView;
         this.actionView = previousStatusBatteryImageView;
         this.footerView = progressView;
    }

    /**
     * Type 3; the LinearLayout first argument is kept in imageView, which is why getView's case 3
     * returns imageView.
     */
    public LostListItemBinding(LinearLayout root, TextView imageView, InfoBlockView progressBarView, BackTextView titleView, BuybackProductCard subtitleView, ConstraintLayout actionView, TextView trademarkView, TextListView badgeView, TextView footerView){
        type = 3;
        this.imageView = root;
        this.priceView = imageView;
        this.titleView = progressBarView;
        this.ratingView = titleView;
        this.subtitleView = subtitleView;
        this.root = actionView;
        this.badgeView = trademarkView;
        this.footerView = badgeView;
        this.actionView = footerView;
    }

    /**
     * Type 4; unlike the other two constructors, each argument goes to the slot with its own name.
     */
    public LostListItemBinding(MaterialCardView root, MaterialCardView imageView, TextView priceView, TextView badgeView, LinearLayout titleView, TextView actionView, TextView subtitleView, TextView ratingView, LinearLayout footerView){
        type = 4;
        this.root = root;
        this.imageView = imageView;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.ratingView =ratingView;
        this.footerView = footerView;
    }

    /**
     * For type 3 this returns imageView, and for every other known type it returns root; any type
     * not listed, such as 7, throws IllegalArgumentException.
     */
    public final View getView() {
         switch (type){
             case 0:
                 return root;
             case 1:
                 return root;
             case 2:
                 return root;
             case 3:
                 return imageView;
             case 4:
                 return root;
             default:
                 throw new IllegalArgumentException("Unknown type " + type);
         }
    }
}

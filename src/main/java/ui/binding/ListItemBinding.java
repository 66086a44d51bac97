/*
 * Holds the root of a list item layout and eight of its child views, tagged with an int type.
 * getView throws for types 0 to 4 and otherwise returns the root uncast, so no root class can make
 * it fail. The first constructor takes the type from the caller and the second fixes it at 5.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.ratingbar.StaticRatingView;
import com.google.android.material.card.MaterialCardView;

import app.view.ViewProvider;

public final class ListItemBinding implements ViewProvider {
     public final View imageView;
     public final View titleView;
     public final View subtitleView;
     public final View actionView;
     public final View ratingView;
     public final View priceView;
     public final View badgeView;
     public final View footerView;

     public final ViewGroup root;

     /**
      * Read only by getView, where it decides between throwing and returning root.
      */
     public final int type;
    
     /**
      * Each child argument goes to the field of the same name. A caller passing a type from 0 to 4
      * gets a holder whose getView throws.
      */
     public ListItemBinding(ConstraintLayout root, ViewGroup imageView, RevolveContentBlockView titleView, ViewGroup subtitleView, View ratingView, ViewGroup priceView, View badgeView, ViewGroup actionView, AppNavBar footerView, int type) {
          this.type = type;
          this.root = root;
          this.imageView = imageView;
          this.titleView = titleView;
          this.subtitleView = subtitleView;
          this.ratingView = ratingView;
          this.priceView = priceView;
          this.badgeView = badgeView;
          this.actionView = actionView;
          this.footerView = footerView;
     }

    /**
     * Fixed type 5. Several arguments land in fields with other names: titleView goes to
     * priceView, the rating view to titleView, actionView to subtitleView, trademarkView to
     * badgeView, and badgeView to actionView, so read the fields by this mapping.
     */
    public ListItemBinding(MaterialCardView root, LinearLayout imageView, TextView titleView, StaticRatingView subtitleView, TextView trademarkView, ImageView actionView, TextView badgeView, TextView ratingView, TextView footerView){
        type = 5;
        this.root = root;
        this.imageView = imageView;
        this.priceView = titleView;
        this.titleView = subtitleView;
        this.badgeView = trademarkView;
        this.subtitleView = actionView;
        this.actionView = badgeView;
        this.ratingView = ratingView;
        this.footerView = footerView;
    }

    @Override
    public final View getView() {
         // Types 0 to 4 (built by no file) live in the kept-out part LostListItemBinding, outside the
         // build, and throw here.
         switch (type){
             case 0:
             case 1:
             case 2:
             case 3:
             case 4:
                 throw new IllegalArgumentException("Unknown type " + type);
             // Covers 5, every value above it and all negative values, each returning root as it
             // is.
             default:
                 return root;
         }
    }
}

/*
 * Holds the root of a price-card style layout, six of its child views and an int type; getView
 * casts the root to the class that type expects. Two constructors take the type from the caller.
 * The other three fix it at 2, 6 and 7, and each root parameter matches the cast that getView
 * makes for that type. Only titleView and subtitleView are typed TextView, so the other child
 * fields need a cast before view-specific use.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.file.FileView;
import com.jalnerio.features.health.management.diagnosis.animation.ui.CircleRevealLayout;
import com.google.android.material.card.MaterialCardView;

import app.view.ViewProvider;

public final class PriceCardBinding implements ViewProvider {
     public final ViewGroup root;
     public final View imageView;
     /**
      * A TextView in every constructor, so text can be set without a cast.
      */
     public final TextView titleView;
     public final TextView subtitleView;
     public final View priceView;
     public final View badgeView;

     public final View iconView;

     public final int type;

     /**
      * The caller's type must match the class of root: 0 needs a FileView, 1 and 5 a LinearLayout,
      * 2, 4 and 6 a ConstraintLayout, and anything from 7 up or negative a MaterialCardView.
      */
     public PriceCardBinding(ViewGroup root, View iconView, TextView titleView, TextView subtitleView, View priceView, View imageView, View badgeView, int type){
          this.type = type;
          this.root = root;
          this.iconView = iconView;
          this.titleView = titleView;
          this.subtitleView = subtitleView;
          this.priceView = priceView;
          this.imageView = imageView;
          this.badgeView = badgeView;
     }

    /**
     * Same fields as the constructor above, with a different argument order. priceView receives an
     * info block, badgeView a Space and iconView an ImageButton.
     */
    public PriceCardBinding(ViewGroup root, TextView titleView, InfoBlockView priceView, ViewGroup imageView, Space badgeView, TextView subtitleView, ImageButton iconView, int type){
        this.type = type;
        this.root = root;
        this.titleView = titleView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    /**
     * Type 2 makes getView cast root to ConstraintLayout, which the root parameter guarantees.
     */
    public PriceCardBinding(ConstraintLayout root, ConstraintLayout iconView, TextView titleView, ImageView imageView, TextView subtitleView, TextView priceView, TextView badgeView){
        this.type = 2;
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.badgeView = badgeView;

    }

    /**
     * Type 6 also resolves to the ConstraintLayout cast; two button views go to imageView and
     * badgeView.
     */
    public PriceCardBinding(ConstraintLayout root, LinearLayout iconView, CircleRevealLayout priceView, TextView titleView, RevolveButtonView imageView, RevolveButtonView badgeView, TextView subtitleView) {
        this.type = 6;
        this.root = root;
        this.iconView = iconView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
    }

    /**
     * Type 7 has no case of its own, so getView falls to default and casts to MaterialCardView,
     * which this root parameter always satisfies.
     */
    public PriceCardBinding(MaterialCardView root, TextView titleView, TextView subtitleView, TextView priceView, ImageView imageView, TextView iconView, TextView badgeView) {
         type = 7;
         this.root = root;
         this.titleView = titleView;
         this.subtitleView = subtitleView;
         this.priceView = priceView;
         this.imageView = imageView;
         this.iconView = iconView;
         this.badgeView = badgeView;
    }

    @Override
    public final View getView() {
        // Trace for the type 7 constructor: no case from 0 to 6 matches, so the default branch
        // returns the card. Type 3 throws IllegalStateException, unlike the other files, which
        // throw IllegalArgumentException.
        switch (type){
            case 0:
                return (FileView) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                // Type 3 (the price-drop card root) was moved out with its card view, kept out of the build.
                throw new IllegalStateException("Unknown type " + type);
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (LinearLayout) root;
            case 6:
                return (ConstraintLayout) root;
            // Taken by 7, by every larger value and by negatives; a root that is not a
            // MaterialCardView throws ClassCastException here.
            default:
                return (MaterialCardView) root;
        }
    }
}

package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.BackTextView;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.ratingbar.StaticRatingView;
import com.jalnerio.design.system.widget.textListView.TextListView;
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard;
import com.google.android.material.card.MaterialCardView;

import app.view.ViewProvider;

/**
 * List row holder. Slot names do not match what they hold, since each constructor maps its
 * arguments to slots in its own order.
 */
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

     public final int type;
    
    /**
     * Type 0: arguments shift one slot, e.g. roundImageView goes to subtitleView and progressView
     * to footerView.
     */
    public ListItemBinding(ConstraintLayout root, ProgressBar imageView, ImageView roundImageView, ProgressBar titleView, BackTextView subtitleView, TextView textView, TextView statusBatteryImageView, TextView previousStatusBatteryImageView, ImageButton progressView){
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
     * Type 3: the LinearLayout root is stored in imageView and a child ConstraintLayout in root.
     * getView returns imageView for this type.
     */
    public ListItemBinding(LinearLayout root, TextView imageView, InfoBlockView progressBarView, BackTextView titleView, BuybackProductCard subtitleView, ConstraintLayout actionView, TextView trademarkView, TextListView badgeView, TextView footerView){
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
     * Type 5: titleView goes to priceView, and the rating view goes to titleView.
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

    /**
     * Type 4: the arguments are stored under their own names.
     */
    public ListItemBinding(MaterialCardView root, MaterialCardView imageView, TextView priceView, TextView badgeView, LinearLayout titleView, TextView actionView, TextView subtitleView, TextView ratingView, LinearLayout footerView){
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

    @Override
    public final View getView() {
         // Only type 3 returns a slot other than root, because of how its constructor maps the
         // arguments.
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
                 return root;
         }
    }
}

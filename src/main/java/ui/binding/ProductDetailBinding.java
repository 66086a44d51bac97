/*
 * Keeps the views of six product detail style layouts in one class, with layoutType recording
 * which layout a holder came from. Each constructor fixes its own layoutType from 0 to 5 instead
 * of taking it from the caller. Java picks the constructor from the static types of the arguments,
 * so each distinct list of widget classes selects one layout. getView returns root for every type
 * except 4, where the outer view is the LinearLayout kept in titleView.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.BackTextView;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.StickyBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView;
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView;
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard;
import com.jalnerio.features.care.core.orderline.ui.OrderLineView;

import app.view.ViewProvider;

public final class ProductDetailBinding implements ViewProvider {

    public final int layoutType;
    public final View titleView;
    /**
     * Typed Object because the type 1 constructor stores a ButtonType here rather than a view, so
     * callers must cast it, or check its type, according to layoutType.
     */
    public final Object subtitleView;
    /**
     * Always a ConstraintLayout; the type 3 constructor assigns an OrderLineView here, so that
     * class must extend ConstraintLayout for the code to compile.
     */
    public final ConstraintLayout root;
    public final View footerView;
    /**
     * A ViewGroup in every layout, including the tag view stored by the type 3 constructor.
     */
    public final ViewGroup actionView;
    public final View imageView;
    public final View descriptionView;
    public final View quantityView;

    public ProductDetailBinding(
        ConstraintLayout root,
        TextView titleView,
        ImageView imageView,
        BackTextView descriptionView,
        TextView subtitleView,
        ConstraintLayout actionView,
        Group quantityView,
        TextView footerView
    ){
        // Layout 0: a text and image detail with a Group in quantityView.
        layoutType = 0;
        this.root = root;
        this.titleView = titleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.quantityView = quantityView;
        this.footerView = footerView;
    }

    public ProductDetailBinding(
        ConstraintLayout root,
        RevolveButtonView actionView,
        StickyBar titleView,
        ButtonType subtitleView,
        RevolveContentBlockView footerView,
        RevolveSpinnerView imageView,
        RevolveButtonView descriptionView,
        NestedScrollView quantityView,
        AppNavBar navBar
    ){
        // Layout 1: a sticky bar is kept in titleView and a scroll view in quantityView.
        layoutType = 1;
        this.root = root;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.quantityView = quantityView;
    }

    public ProductDetailBinding(
        ConstraintLayout root,
        TextView titleView,
        TextView subtitleView,
        ImageView imageView,
        ImageView descriptionView,
        TextView footerView,
        TextView quantityView,
        ConstraintLayout actionView
    ){
        // Layout 2: two images, in imageView and descriptionView, and three text fields.
        layoutType = 2;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.quantityView = quantityView;
        this.actionView = actionView;
    }

    public ProductDetailBinding(
        OrderLineView root,
        ImageView imageView,
        TextView titleView,
        TextView subtitleView,
        RevolveTagView actionView,
        TextView footerView,
        TextView descriptionView,
        TextView quantityView
    ){
        // Layout 3: the only constructor that sets this value, so getView's OrderLineView cast
        // always succeeds.
        layoutType = 3;
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.descriptionView = descriptionView;
        this.quantityView = quantityView;
    }

    /**
     * Layout 4 takes root as its third argument. The LinearLayout passed first is what getView
     * returns, and the nav bar is kept in descriptionView.
     */
    public ProductDetailBinding(
        LinearLayout titleView,
        RevolveButtonView subtitleView,
        ConstraintLayout root,
        RevolveContentBlockView footerView,
        ConstraintLayout actionView,
        RevolveSpinnerView imageView,
        AppNavBar descriptionView,
        View quantityView
    ){
        // The only place layoutType becomes 4, which is what makes the LinearLayout cast of
        // titleView in getView always succeed.
        layoutType = 4;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.root = root;
        this.footerView = footerView;
        this.actionView = actionView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.quantityView = quantityView;
    }

    public ProductDetailBinding(
        ConstraintLayout root,
        RevolveContentBlockView actionView,
        InfoBlockView titleView,
        RecyclerView subtitleView,
        BuybackProductCard footerView,
        LinearLayout imageView,
        NestedScrollView descriptionView,
        RevolveButtonView quantityView
    ){
        // Layout 5: a product card is kept in footerView and a RecyclerView in subtitleView.
        layoutType = 5;
        this.root = root;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.quantityView = quantityView;
    }

    @Override
    public final View getView() {
        // Types 0, 1, 2 and 5 return root unchanged. Types 3 and 4 each come from one constructor
        // only, so their casts cannot fail.
        switch (layoutType){
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return (OrderLineView) root;
            case 4:
                return (LinearLayout) titleView;
            case 5:
                return root;
        }
        // No constructor sets a value outside 0 to 5. This return exists because the switch has no
        // default and the method still has to return a view.
        return root;
    }
}

package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerio.features.melrodex.ui.widget.PriceDropProductCard;

/**
 * The type-3 form of the R8-merged binding PriceCardBinding, moved out of it unchanged (its
 * constructor and its getView case): it serves only PriceDropProductCard, a card view no layout or
 * code uses, which is kept out of the build with it.
 */
public final class LostPriceCardBinding {
     public final ViewGroup root;
     public final View imageView;
     public final TextView titleView;
     public final TextView subtitleView;
     public final View priceView;
     public final View badgeView;

     public final View iconView;

     public final int type;

    /**
     * Type 3 stores a PriceDropProductCard root, which getView's cast expects.
     */
    public LostPriceCardBinding(PriceDropProductCard root, TextView titleView, ImageView imageView, TextView subtitleView, TextView priceView, TextView iconView, TextView badgeView) {
          this.type = 3;
          this.root = root;
          this.titleView = titleView;
          this.imageView = imageView;
          this.subtitleView = subtitleView;
          this.priceView = priceView;
          this.iconView = iconView;
          this.badgeView = badgeView;
    }

    public final View getView() {
        switch (type){
            case 3:
                return (PriceDropProductCard) root;
            default:
                throw new IllegalStateException("Unknown type " + type);
        }
    }
}

/*
 * Holds the root of one of several card layouts plus two of its child views, tagged with an int
 * type that tells getView which class to cast the root to. The constructors at 39 and 60 fix the
 * type at 2 and 6, matching the ConstraintLayout and LinearLayout branches of getView. The other
 * constructors take the type from the caller, who must pair it with a root of the matching class.
 * All three view fields are final and set once per constructor.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.BulletPointParagraph;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.view.ViewProvider;

public final class ContentCardBinding implements ViewProvider {

    /**
     * Typed Object because constructors store different kinds of value here, from a TextView or
     * content block to any object at all, so callers must cast it before use.
     */
    public final Object secondaryView;

    public final ViewGroup root;
    public final View imageView;

    /**
     * Chooses the getView branch. Values 2 and 6 come from the fixed-type constructors and any
     * other value comes from the caller.
     */
    public final int type;

    public ContentCardBinding(ViewGroup root, ViewGroup imageView, TextView titleView, int type){
        this.type = type;
        this.root = root;
        this.imageView = imageView;
        this.secondaryView =titleView;
    }

    /**
     * Always type 2, so getView casts root back to ConstraintLayout, which the root parameter
     * guarantees will succeed.
     */
    public ContentCardBinding(ConstraintLayout loader, AppNavBar containerView, RevolveContentBlockView loaderView, LottieAnimationView titleView) {
        type = 2;
        this.root = loader;
        this.secondaryView = loaderView;
        this.imageView = titleView;
    }

    public ContentCardBinding(MaterialCardView root, ImageView imageView, TextView titleView, View im, int type) {
        this.type = type;
        this.root = root;
        this.imageView = imageView;
        this.secondaryView = titleView;
    }

    public ContentCardBinding(ViewGroup root, Object lineView, View titleView, int type) {
        this.type = type;
        this.root = root;
        this.secondaryView =lineView;
        this.imageView = titleView;
    }

    /**
     * Type 6 routes getView to the LinearLayout cast, matching the root parameter; the
     * RecyclerView is kept in imageView.
     */
    public ContentCardBinding(LinearLayout root, TextInputEditText contentView, RecyclerView recyclerView, AppNavBar loadingView){
        type = 6;
        this.root = root;
        this.secondaryView =contentView;
        this.imageView = recyclerView;
    }

    /**
     * A plain cast that throws ClassCastException unless root really is a MaterialCardView, for
     * example when the holder came from the type 2 constructor with a ConstraintLayout root.
     */
    public MaterialCardView getCardView() {
        return (MaterialCardView) root;
    }

    @Override
    public final View getView() {
        // Each case casts root to the class its type expects, so a type paired with the wrong root
        // fails here with ClassCastException rather than when the holder is built.
        switch (type){
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                // Types 1, 3 to 5, 8 to 11 and 13 (built by no file) live in the kept-out part
                // LostContentCardBinding, outside the build.
                throw new IllegalArgumentException("Unknown type " + type);
            case 0:
                return (BulletPointParagraph) root;
            case 2:
                return (ConstraintLayout) root;
            case 6:
                return (LinearLayout) root;
            case 7:
                return (LinearLayout) root;
            case 12:
                return (BuybackProductCard) root;
            // Negative types and any value above 13 land here and require a ConstraintLayout root;
            // for example, type 14 with a LinearLayout root throws.
            default:
                return (ConstraintLayout) root;
        }
    }
}

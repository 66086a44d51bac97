package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.contentdisplay.RevolveCategoryCardView;
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.PhysicalKeyStatusCardView;
import com.google.android.material.card.MaterialCardView;
import com.calnedor.sdk.ui.shared.view.button.POButton;

import buyback.saledetail.SaleDetailView;

/**
 * Types 1, 3 to 5, 8 to 11 and 13 of the R8-merged binding ContentCardBinding, moved out of it
 * unchanged (their getView cases, and the type-9 constructor): no file builds the binding with these
 * types (SaleDetailView, PhysicalKeyStatusCardView and RevolveCategoryCardView roots among them), so
 * they are kept out of the build.
 */
public final class LostContentCardBinding {

    public final Object secondaryView;

    public final ViewGroup root;
    public final View imageView;

    public final int type;

    /**
     * Type 9: only the root and the two buttons are kept; both text views are dropped.
     */
    public LostContentCardBinding(LinearLayout loaderView2, POButton loaderView1, POButton view, TextView label, TextView container) {
        type = 9;
        this.root = loaderView2;
        this.secondaryView =loaderView1;
        this.imageView = view;
    }

    public final View getView() {
        switch (type){
            case 1:
                return (RevolveCategoryCardView) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (LinearLayout) root;
            case 5:
                return (MaterialCardView) root;
            case 8:
                return (LinearLayout) root;
            case 9:
                return (LinearLayout) root;
            case 10:
                return (PhysicalKeyStatusCardView) root;
            case 11:
                return (SaleDetailView) root;
            case 13:
                return (LinearLayout) root;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }
}

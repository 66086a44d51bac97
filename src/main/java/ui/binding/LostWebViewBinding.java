package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;
import com.jalnerio.design.system.widget.file.TinyFileView;
import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout;
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityCardView;
import com.google.android.material.card.MaterialCardView;

/**
 * Types 1 to 5, 7 and every type above 12 of the R8-merged binding WebViewBinding, moved out of it
 * unchanged (their getView cases, the default one, and the type-2, type-7 and type-13 constructors):
 * no file builds the binding with these types (TinyFileView, ConnectivityCardView and
 * DatePickerInputLayout layouts among them), so they are kept out of the build.
 */
public final class LostWebViewBinding {

    public final ViewGroup root;
    public final View contentView;
    public final View iconView;
    public final View titleView;

    public final int type;

    public LostWebViewBinding(ImageView imageView, LinearLayout root, TextView titleView, TextView contentView){
        type = 2;
        this.root = root;
        this.iconView = imageView;
        this.titleView =titleView;
        this.contentView = contentView;
    }

    /**
     * Type 7 keeps the link, title and icon views; imageView and text are dropped.
     */
    public LostWebViewBinding(ConnectivityCardView root, RevolveLinkView contentView, ImageView imageView, TextView titleView, ImageView iconView, TextView text){
        type = 7;
        this.root = root;
        this.contentView = contentView;
        this.titleView =titleView;
        this.iconView = iconView;
    }

    /**
     * Type 13 falls into getView's default branch, which casts root to ConstraintLayout. navBar is
     * not kept.
     */
    public LostWebViewBinding(ConstraintLayout root, DatePickerInputLayout contentView, RevolveButtonView iconView, TextView titleView, AppNavBar navBar) {
        type = 13;
        this.root = root;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public final View getView() {
        switch (type){
            case 1:
                return (TinyFileView) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (MaterialCardView) root;
            case 7:
                return (ConnectivityCardView) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}

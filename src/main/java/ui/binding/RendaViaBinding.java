package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerio.design.system.banner.alert.BmToastView;
import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.chat.inputmessage.InputMessageView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.contentdisplay.TimerCell;
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout;
import com.jalnerio.features.buyback.mysales.kyc.ui.line.BuybackMySaleKycRowView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import frames.RootFrameView;
import headers.HeaderView;
import app.rendavia.resources.RendaViaLayoutIds;
import app.rendavia.resources.RendaViaViewIds;
import app.view.ViewProvider;

/**
 * One binding class shared by many layouts. variant chooses which field holds the root and what
 * type it has; the parameter names do not always match the views passed in.
 */
public final class RendaViaBinding implements ViewProvider {
    public final int variant;
    public final Object content;
    public final ViewGroup rootView;
    public final View description;
    public final View button;
    public final View title;

    /**
     * Callers pass variant; it must agree with the runtime types, or getView fails its cast.
     */
    public RendaViaBinding(ViewGroup rootView, View button, Object content, View description, View title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.description = description;
        this.title = title;
    }

    public RendaViaBinding(ViewGroup rootView, ViewGroup content, View description, ImageView button, View title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
        this.description = description;
        this.button = button;
        this.title = title;
    }

    public RendaViaBinding(ViewGroup rootView, TextView description, ViewGroup button, ViewGroup content, View title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.description = description;
        this.button = button;
        this.content = content;
        this.title = title;
    }

    /**
     * navBar is not stored.
     */
    public RendaViaBinding(ConstraintLayout rootView, HeaderView button, ViewGroup content, LottieAnimationView description,
            View title, AppNavBar navBar, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.description = description;
        this.title = title;
    }

    /**
     * Variant 5: the root is content, not rootView; getView reads content for this case.
     */
    public RendaViaBinding(RootFrameView content, ConstraintLayout rootView, TextView description, ImageView button, View title) {
        this.variant = 5;
        this.content = content;
        this.rootView = rootView;
        this.description = description;
        this.button = button;
        this.title = title;
    }

    public RendaViaBinding(BmToastView rootView, RevolveButtonView content, ImageView button, TextView description, TextView title) {
        this.variant = 1;
        this.rootView = rootView;
        this.content = content;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    public RendaViaBinding(LinearLayout rootView, RevolveButtonView button, TextView description, TextView title, AppNavBar content) {
        this.variant = 11;
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.title = title;
        this.content = content;
    }

    /**
     * Variant 16: the FrameLayout content is the root, even though a ComposeView arrives as
     * rootView.
     */
    public RendaViaBinding(FrameLayout content, ComposeView rootView, LinearLayout button, ProgressBar description, AppNavBar title) {
        this.variant = 16;
        this.content = content;
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    public RendaViaBinding(ConstraintLayout rootView, RevolveContentBlockView button, FragmentContainerView content,
            RecyclerView title, TextView description) {
        this.variant = 18;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.title = title;
        this.description = description;
    }

    /**
     * Variant 19: actionButton and navBar are not stored.
     */
    public RendaViaBinding(ConstraintLayout rootView, BuybackMySaleKycRowView button, BuybackMySaleKycRowView content,
            RevolveButtonView actionButton, BuybackMySaleKycRowView description, BuybackMySaleKycRowView title,
            AppNavBar navBar) {
        this.variant = 19;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.description = description;
        this.title = title;
    }

    /**
     * Inflates the student offer layout, which builds the variant 11 binding.
     */
    public static RendaViaBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(RendaViaLayoutIds.activity_student_offer, (ViewGroup) null, false);
        // i tracks the id being looked up so the error can name the view that was missing.
        int i = RendaViaViewIds.button;
        RevolveButtonView revolveButtonView = (RevolveButtonView) ViewBindings.findChildViewById(viewInflate, i);
        if (revolveButtonView != null) {
            i = RendaViaViewIds.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
            if (textView != null) {
                i = RendaViaViewIds.imageView;
                // The image view is checked for presence but not kept.
                if (((ImageView) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                    i = RendaViaViewIds.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                    if (textView2 != null) {
                        i = RendaViaViewIds.toolbar;
                        AppNavBar appNavBar = (AppNavBar) ViewBindings.findChildViewById(viewInflate, i);
                        if (appNavBar != null) {
                            // The root is cast to LinearLayout, matching variant 11 in getView.
                            return new RendaViaBinding((LinearLayout) viewInflate, revolveButtonView, textView, textView2, appNavBar);
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent; the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // The root view's type depends on the layout this binding was created for
    @Override
    public final View getView() {
        // Cases 5 and 16 read content; every other case reads rootView. Variants above 18,
        // including 19, fall into the ConstraintLayout default.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (BmToastView) this.rootView;
            case 2:
                return (TimerCell) this.rootView;
            case 3:
                return (InputMessageView) this.rootView;
            case 4:
                return (PhoneNumberTextInputLayout) this.rootView;
            case 5:
                return (RootFrameView) this.content;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (MaterialCardView) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
                return (ConstraintLayout) this.rootView;
            case 11:
                return (LinearLayout) this.rootView;
            case 12:
                return (CoordinatorLayout) this.rootView;
            case 13:
                return (MaterialCardView) this.rootView;
            case 14:
                return (ConstraintLayout) this.rootView;
            case 15:
                return (ConstraintLayout) this.rootView;
            case 16:
                return (FrameLayout) this.content;
            case 17:
                return (LinearLayout) this.rootView;
            case 18:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}

/*
 * Holds the views of one layout variant behind a single type. Each constructor stamps its own
 * variant number (5, 16, 18 or 19) and stores its views into the same five shared fields. getView
 * switches on that number to pick and cast the root it hands back. The root is usually rootView,
 * but variants 5 and 16 answer with content instead. No field changes after construction, so the
 * constructor chosen fixes what getView returns for the object's whole life.
 */
package ui.binding;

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

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.chat.inputmessage.InputMessageView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.contentdisplay.TimerCell;
import com.jalnerio.features.buyback.mysales.kyc.ui.line.BuybackMySaleKycRowView;
import com.google.android.material.card.MaterialCardView;

import frames.RootFrameView;

/**
 * Variants 2, 3, 5 to 9, 12 to 16, 18 and every variant above 18 of the R8-merged binding
 * RendaViaBinding, moved out of it unchanged (their getView cases, the default one, and the
 * variant-5, 16, 18 and 19 constructors): no file builds the binding with these variants (TimerCell,
 * InputMessageView, RootFrameView and KYC-row layouts among them), so they are kept out of the build.
 */
public final class LostRendaViaBinding {
    /**
     * Set by each constructor and read only by getView; a value without its own case, such as 19,
     * falls to the default branch.
     */
    public final int variant;
    /**
     * Typed as Object because the variants store unrelated view classes here (RootFrameView,
     * FrameLayout, FragmentContainerView, BuybackMySaleKycRowView); getView casts it back only for
     * variants 5 and 16.
     */
    public final Object content;
    public final ViewGroup rootView;
    public final View description;
    public final View button;
    public final View title;

    public LostRendaViaBinding(RootFrameView content, ConstraintLayout rootView, TextView description, ImageView button, View title) {
        this.variant = 5;
        this.content = content;
        this.rootView = rootView;
        this.description = description;
        this.button = button;
        this.title = title;
    }

    /**
     * For variant 16 the ComposeView goes into rootView, but getView returns the FrameLayout held
     * in content, so the FrameLayout is the root callers receive.
     */
    public LostRendaViaBinding(FrameLayout content, ComposeView rootView, LinearLayout button, ProgressBar description, AppNavBar title) {
        this.variant = 16;
        this.content = content;
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    public LostRendaViaBinding(ConstraintLayout rootView, RevolveContentBlockView button, FragmentContainerView content,
            RecyclerView title, TextView description) {
        this.variant = 18;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.title = title;
        this.description = description;
    }

    /**
     * Variant 19 has no case of its own: getView takes the default branch and returns rootView
     * cast to ConstraintLayout, which is the type this constructor requires.
     */
    public LostRendaViaBinding(ConstraintLayout rootView, BuybackMySaleKycRowView button, BuybackMySaleKycRowView content,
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
     * Each cast checks at run time that the chosen field really has the case's class, and throws
     * ClassCastException otherwise. For the four variants the constructors set, the cast always
     * matches; for example, variant 5 returns the RootFrameView passed as content.
     */
    public final View getView() {
        switch (this.variant) {
            case 2:
                return (TimerCell) this.rootView;
            case 3:
                return (InputMessageView) this.rootView;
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
            case 18:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}

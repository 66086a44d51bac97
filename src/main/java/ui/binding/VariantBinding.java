/*
 * One binding type for four layouts, numbered 0 to 3, each with its own constructor that fixes the
 * variant. The constructors spread a layout's views over generic fields, so the same field holds
 * different view types per variant. getView picks the root by variant, returning mainGroup for 0
 * to 2 and secondaryGroup for 3.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.compose.widget.carousel.RevolveCarouselView;
import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.BackTextView;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.accordion.AccordionView;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView;
import com.jalnerio.design.system.widget.file.FileListView;
import com.google.android.material.card.MaterialCardView;

import containers.ContainerView;
import panels.PanelHolder;
import rows.RowHolder;
import app.view.ViewProvider;

public final class VariantBinding implements ViewProvider {
    public final int variant;
    public final ViewGroup mainGroup;
    public final ViewGroup secondaryGroup;
    public final ViewGroup contentGroup;
    /**
     * firstPart to fourthPart are Object because across variants they hold both views and holder
     * objects such as RowHolder, SectionHolder and PanelHolder; cast them according to the
     * variant.
     */
    public final Object firstPart;
    public final Object secondPart;
    public final TextView textView;
    public final Object thirdPart;
    public final Object fourthPart;
    public final View extraView;
    public final View trailingView;

    public VariantBinding(LinearLayout mainGroup, ScrollView secondaryGroup, RevolveButtonView contentGroup, RowHolder firstPart,
            RowHolder secondPart, TextView textView, SectionHolder thirdPart, PanelHolder fourthPart, AppNavBar extraView,
            View trailingView) {
        this.variant = 1;
        this.mainGroup = mainGroup;
        this.secondaryGroup = secondaryGroup;
        this.contentGroup = contentGroup;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.textView = textView;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.extraView = extraView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 3 differs from the others: getView returns the LinearLayout in secondaryGroup, not
     * the ConstraintLayout stored in mainGroup.
     */
    public VariantBinding(LinearLayout secondaryGroup, AccordionView contentGroup, ConstraintLayout mainGroup,
            RevolveCarouselView firstPart, InfoBlockView secondPart, TextView textView, RevolveTagView thirdPart,
            BackTextView fourthPart, FileListView trailingView, LinearLayout extraView) {
        this.variant = 3;
        this.secondaryGroup = secondaryGroup;
        this.contentGroup = contentGroup;
        this.mainGroup = mainGroup;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.textView = textView;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.trailingView = trailingView;
        this.extraView = extraView;
    }

    /**
     * Variant 0: mainGroup is a ConstraintLayout, matching getView's cast, and secondaryGroup and
     * contentGroup are ConstraintLayouts too.
     */
    public VariantBinding(ConstraintLayout mainGroup, ConstraintLayout secondaryGroup, ImageView firstPart, TextView textView,
            ConstraintLayout contentGroup, FileListView trailingView, TextView secondPart, TextView thirdPart,
            TextView fourthPart, TextView extraView) {
        this.variant = 0;
        this.mainGroup = mainGroup;
        this.secondaryGroup = secondaryGroup;
        this.firstPart = firstPart;
        this.textView = textView;
        this.contentGroup = contentGroup;
        this.trailingView = trailingView;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.extraView = extraView;
    }

    /**
     * Variant 2: mainGroup is a ContainerView, which must therefore be a ViewGroup, and
     * secondaryGroup holds a RevolveButtonView.
     */
    public VariantBinding(ContainerView mainGroup, TextView textView, TextView secondPart, RevolveButtonView secondaryGroup,
            MaterialCardView cardView, LinearLayout contentGroup, LinearLayout firstPart, TextView thirdPart,
            RevolveTagView extraView, TextView fourthPart, View trailingView) {
        this.variant = 2;
        this.mainGroup = mainGroup;
        this.textView = textView;
        this.secondPart = secondPart;
        this.secondaryGroup = secondaryGroup;
        this.contentGroup = contentGroup;
        this.firstPart = firstPart;
        this.thirdPart = thirdPart;
        this.extraView = extraView;
        this.fourthPart = fourthPart;
        this.trailingView = trailingView;
    }

    // The root view's type depends on the layout this binding was created for
    @Override
    public final View getView() {
        // Only variants 0 to 3 are ever built, so default serves variant 3 alone.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.mainGroup;
            case 1:
                return (LinearLayout) this.mainGroup;
            case 2:
                return (ContainerView) this.mainGroup;
            default:
                // Variant 3's root, the LinearLayout passed as the first constructor argument.
                return (LinearLayout) this.secondaryGroup;
        }
    }
}

/*
 * No-argument callback shared by both price fields of the price filter editor; index selects which
 * field's text goes to the fragment's view model. Index 0 reads minValueTxt and calls
 * onMinPriceChanged. Every other index reads maxValueTxt and calls onMaxPriceChanged, and both
 * calls pass true as the second argument.
 */
package listeners;

import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment;

import com.jalnerio.features.ecommerce.filter.databinding.FragmentPriceEditFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceFieldClickAction implements Function0 {
    public final int index;

    public final FilterEditPriceFragment fragment;
    public final FragmentPriceEditFilterBinding binding;

    public PriceFieldClickAction(FilterEditPriceFragment fragment, FragmentPriceEditFilterBinding priceBinding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = priceBinding;
    }

    @Override
    public final Object invoke() {
        FragmentPriceEditFilterBinding priceBinding = this.binding;
        FilterEditPriceFragment fragment = this.fragment;
        // Example: index 1 and index -3 both fall to the default branch and update the maximum.
        switch (index) {
            case 0:{
                FilterEditPriceFragment.Companion companion = FilterEditPriceFragment.Companion;
                fragment.getViewModel().onMinPriceChanged(String.valueOf(priceBinding.minValueTxt.getText()), true);
                 return Unit.INSTANCE;
            }
            default:{
                FilterEditPriceFragment.Companion companion = FilterEditPriceFragment.Companion;
                fragment.getViewModel().onMaxPriceChanged(String.valueOf(priceBinding.maxValueTxt.getText()), true);
                return Unit.INSTANCE;
            }
        }
    }
}

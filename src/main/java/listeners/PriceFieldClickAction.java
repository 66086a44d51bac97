package listeners;

import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment;

import bindings.PriceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.MultiTypeFactory;

/**
 * Click action for a price field; index picks which bound field is read.
 */
public final class PriceFieldClickAction implements Function0 {
    public final int index;

    public final FilterEditPriceFragment fragment;
    public final PriceBinding binding;

    public PriceFieldClickAction(FilterEditPriceFragment fragment, PriceBinding priceBinding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = priceBinding;
    }

    @Override
    public final Object invoke() {
        PriceBinding priceBinding = this.binding;
        FilterEditPriceFragment fragment = this.fragment;
        // Index 0 means the minimum field; any other value, negative included, goes to the maximum
        // field.
        switch (index) {
            case 0:{
                MultiTypeFactory companion = FilterEditPriceFragment.Companion;
                // The text is read at click time; String.valueOf gives "null" when getText returns
                // null.
                fragment.getViewModel().onMinPriceChanged(String.valueOf(priceBinding.minPriceInput.getText()), true);
                 return Unit.INSTANCE;
            }
            default:{
                MultiTypeFactory companion = FilterEditPriceFragment.Companion;
                fragment.getViewModel().onMaxPriceChanged(String.valueOf(priceBinding.maxPriceInput.getText()), true);
                return Unit.INSTANCE;
            }
        }
    }
}

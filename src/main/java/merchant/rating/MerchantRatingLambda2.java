/*
 * Rating callback for a MerchantRatingDialog that takes a Float rating and a Boolean. index picks
 * the sort option the rating is filed under: 0 for SPEED, 1 for RELEVANCE, and any other value for
 * KINDNESS. Each case gets the dialog's lazily created FilterViewModel and passes it the rating
 * truncated to an int, then returns Unit.
 */
package merchant.rating;

import core.LazyValue;

import app.filter.FilterViewModel;
import app.filter.SortOption;

import com.jalnerio.features.customer.request.ui.dialog.MerchantRatingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import fragments.FragmentTag;

public final class MerchantRatingLambda2 implements Function2 {
    public final int index;
    public final MerchantRatingDialog dialog;

    public MerchantRatingLambda2(MerchantRatingDialog merchantRatingDialog, int i) {
        this.index = i;
        this.dialog = merchantRatingDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MerchantRatingDialog merchantRatingDialog = this.dialog;
        int i = this.index;
        // obj must be a Float and obj2 a non-null Boolean; the getClass call on obj2 throws
        // NullPointerException on null, and its value is otherwise ignored.
        float floatValue = ((Float) obj).floatValue();
        ((Boolean) obj2).getClass();
        FragmentTag companion = MerchantRatingDialog.companion;
        switch (i) {
            case 0:
                ((FilterViewModel) ((LazyValue) merchantRatingDialog.viewModel).getValue()).updateRating((int) floatValue, SortOption.SPEED);
                return Unit.INSTANCE;
            case 1:
                ((FilterViewModel) ((LazyValue) merchantRatingDialog.viewModel).getValue()).updateRating((int) floatValue, SortOption.RELEVANCE);
                return Unit.INSTANCE;
            default:
                ((FilterViewModel) ((LazyValue) merchantRatingDialog.viewModel).getValue()).updateRating((int) floatValue, SortOption.KINDNESS);
                return Unit.INSTANCE;
        }
    }
}

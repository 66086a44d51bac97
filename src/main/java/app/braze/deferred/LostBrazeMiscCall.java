package app.braze.deferred;

import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardInputLayout;
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment;

import app.di.AppModuleSetup;
import filteredit.FilterEditHelper;
import filterlist.FilterOptionsAdapter;
import pager.PagerHelper;
import result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app cases 2, 20, 21 and 23 of the R8 lambda group BrazeMiscCall (moved out of it, first-commit
 * bodies unchanged): a module registration (AppModuleSetup 2), two class initialisations of
 * CreditCardInputLayout and the filter-options adapter of FilterEditSingleFragment. No file creates
 * these cases under any name. Kept out of the build.
 */
public final class LostBrazeMiscCall implements Function0 {
    public final int caseIndex;

    public LostBrazeMiscCall(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 2:
                PagerHelper.register(
                        ResultKt.create(new AppModuleSetup(2))
                );
                return Unit.INSTANCE;
            // Cases 20 and 21 only read CreditCardInputLayout.DEFAULT_VALUE before returning Unit;
            // the read forces that class to be initialised.
            case 20: {
                int defaultValue = CreditCardInputLayout.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 21: {
                int defaultValue = CreditCardInputLayout.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            // The static fragmentHelper read happens before the adapter is built, so
            // FilterEditSingleFragment is initialised first.
            case 23: {
                FilterEditHelper fragmentHelper = FilterEditSingleFragment.fragmentHelper;
                return new FilterOptionsAdapter();
            }
            default:
                throw new IllegalArgumentException("Unknown index " + this.caseIndex);
        }
    }
}

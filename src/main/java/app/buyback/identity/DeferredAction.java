/*
 * Supplies deferred work as a Function0 whose integer kind, fixed at construction, picks what
 * invoke does. Some kinds build and return a value: a q_2.N result, a new ProductsTabModel, or a
 * Koin parameter holder with PspCode.ADYEN. Others pass a ConfigBlock or DiModuleInitializer
 * through b_2.O to d_2.w and return Unit. The rest return Unit with no other effect.
 */
package app.buyback.identity;

import Z0.U_2;
import Z0.q_2;

import app.home.ProductsTabFactory;
import app.home.products.ProductsTabModel;
import app.di18.DiModuleInitializer;
import app.parcel2.PspCode;

import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ST.d_2;

import SN.b_2;

public final class DeferredAction implements Function0 {
    /**
     * Cases exist for 0 through 28; any other value, negatives included, reaches the default
     * branch and returns Unit.
     */
    public final int kind;

    public DeferredAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q_2.N(null, U_2.e);
            case 1:
                // Differs from kind 0 only in the first argument given to q_2.N.
                return q_2.N("", U_2.e);
            case 2:
                // The ConfigBlock number does not match the case number: kind 2 uses 8, kind 4
                // uses 11 and kind 16 uses 25.
                d_2.w(b_2.O(new ConfigBlock(8)));
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                d_2.w(b_2.O(new ConfigBlock(11)));
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                d_2.w(b_2.O(new ConfigBlock(13)));
                return Unit.INSTANCE;
            case 7:
                d_2.w(b_2.O(new ConfigBlock(14)));
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                d_2.w(b_2.O(new ConfigBlock(15)));
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                d_2.w(b_2.O(new ConfigBlock(21)));
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                d_2.w(b_2.O(new ConfigBlock(25)));
                return Unit.INSTANCE;
            case 17:
                // reads the fragment's shared factory before creating the model
                ProductsTabFactory factory = ProductsTabHomeFragment.sharedFactory;
                return new ProductsTabModel();
            case 18:
                // Kinds 18 through 24 all return a parameter holder with the same single value,
                // PspCode.ADYEN.
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 19:
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 20:
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 21:
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 22:
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 23:
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 24:
                return ParametersHolderKt.parametersOf(PspCode.ADYEN);
            case 25:
                d_2.w(b_2.O(new ConfigBlock(29)));
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 and 28 take the same b_2.O then d_2.w path, with DiModuleInitializer 0
                // and 2 in place of a ConfigBlock.
                d_2.w(b_2.O(new DiModuleInitializer(0)));
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                d_2.w(b_2.O(new DiModuleInitializer(2)));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

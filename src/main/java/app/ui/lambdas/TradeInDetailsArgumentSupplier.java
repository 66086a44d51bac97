/*
 * Supplies one of two values for a trade-in details dialog fragment, chosen by selector: the
 * fragment's root view, or the navigation parameters read from its arguments and wrapped with
 * Koin's parametersOf.
 */
package app.ui.lambdas;

import android.os.Bundle;
import android.os.Parcelable;

import app.buyback.params.TradeInParams;
import app.cart.res.Id;
import rx.MultiTypeFactory;

import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleCompat;

public final class TradeInDetailsArgumentSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                MultiTypeFactory multiTypeFactory = TradeInDetailsDialogFragment.FACTORY;
                // requireView throws when the fragment has no view, so this branch works only once
                // the view exists.
                return this.fragment.requireView().findViewById(Id.root);
            default:
                MultiTypeFactory multiTypeFactory2 = TradeInDetailsDialogFragment.FACTORY;
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // Reads the parcelable as TradeInParams; a missing arguments bundle and a
                    // missing key both fall through to the exception below.
                    Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", TradeInParams.class);
                    if (parcelable != null) {
                        return ParametersHolderKt.parametersOf(parcelable);
                    }
                }
                throw new IllegalStateException("This intent must contain navigation param.");
        }
    }

    /**
     * Selector 0 returns the root view, and any other value returns the parameters.
     */
    public TradeInDetailsArgumentSupplier(TradeInDetailsDialogFragment tradeInDetailsDialogFragment, int i) {
        this.selector = i;
        this.fragment = tradeInDetailsDialogFragment;
    }

    public final int selector;
    public final TradeInDetailsDialogFragment fragment;
}

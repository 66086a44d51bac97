/*
 * Runs one of two bodies for a BuybackMySaleDetailsDialogFragment, chosen by the action code fixed
 * at construction. Action 0 returns the ProductOrderParams stored in the fragment's arguments. Any
 * other code returns a Koin parameter holder that wraps the fragment's getScreenDirection().
 */
package app.buyback8;

import android.os.Bundle;
import android.os.Parcelable;

import app.buyback.params.ProductOrderParams;

import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment;
import androidx.core.os.BundleCompat;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas of the sale details dialog; the action selects which one runs.
 */
public final class MySaleDetailsLambda implements Function0 {
    public final int action;
    public final BuybackMySaleDetailsDialogFragment fragment;

    public MySaleDetailsLambda(BuybackMySaleDetailsDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BuybackMySaleDetailsDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    BuybackMySaleDetailsDialogFragment.Companion companion = BuybackMySaleDetailsDialogFragment.Companion;
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        // Looks up the value under PARAM_SCREEN_DIRECTION, typed as
                        // ProductOrderParams. A null arguments bundle and a null lookup both fall
                        // through to the exception below.
                        Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", ProductOrderParams.class);
                        if (parcelable != null) {
                            return (ProductOrderParams) parcelable;
                        }
                    }
                    throw new IllegalStateException("This intent must contain navigation param.");
                }
            default:
                {
                    BuybackMySaleDetailsDialogFragment.Companion companion = BuybackMySaleDetailsDialogFragment.Companion;
                    // Every action other than 0 lands here, so any unknown code behaves like this
                    // branch.
                    return ParametersHolderKt.parametersOf(fragment.getScreenDirection());
                }
        }
    }
}

/*
 * A lazy supplier for PaymentWebDialog. The kind chosen at construction selects what invoke
 * returns: the pricing direction read from the dialog's arguments, or a Koin parameter holder
 * wrapping the dialog's lazily held pricing.
 */
package app.payment.web;

import android.os.Bundle;

import com.jalnerio.payment.ui.web.ui.PaymentWebDialog;
import org.koin.core.parameter.ParametersHolderKt;

import app.navigation3.ProductPricing;

import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleCompat;

public final class PaymentWebArgsProvider implements Function0 {
    public final int kind;
    public final PaymentWebDialog dialog;

    public PaymentWebArgsProvider(PaymentWebDialog paymentWebDialog, int i) {
        this.kind = i;
        this.dialog = paymentWebDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductPricing direction;
        PaymentWebDialog paymentWebDialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = PaymentWebDialog.DEFAULT_FLAGS;
                Bundle arguments = paymentWebDialog.getArguments();
                // A missing arguments bundle and a bundle without a ProductPricing under
                // PARAM_SCREEN_DIRECTION fail in the same way, with an IllegalStateException. No
                // default value is ever returned.
                if (arguments == null || (direction = (ProductPricing) BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", ProductPricing.class)) == null) {
                    throw new IllegalStateException("This intent must contain navigation param.");
                }
                return direction;
            default:
                // Any kind other than 0 lands here and wraps whatever lazyHelper yields, cast to
                // ProductPricing, as the only Koin parameter.
                return ParametersHolderKt.parametersOf((ProductPricing) paymentWebDialog.lazyHelper.getValue());
        }
    }
}

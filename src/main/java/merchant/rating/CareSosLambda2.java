/*
 * A single Function0 for a CareSosDialog whose behaviour depends on index. Index 0 returns the
 * primary button view, looked up in the dialog binding's content. Any other index reads
 * CustomerRequestParams from the dialog's arguments and returns Koin parameters holding its
 * customerRequestId. That second path throws IllegalStateException when the arguments are missing
 * or lack the parcelable.
 */
package merchant.rating;

import android.os.Bundle;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog;
import org.koin.core.parameter.ParametersHolderKt;

import fragments.FragmentKey;

import kotlin.jvm.functions.Function0;

import resources.ViewIds;
import androidx.core.os.BundleCompat;

public final class CareSosLambda2 implements Function0 {
    public final int index;
    public final CareSosDialog dialog;

    public CareSosLambda2(CareSosDialog careSosDialog, int i) {
        this.index = i;
        this.dialog = careSosDialog;
    }

    @Override
    public final Object invoke() {
        CareSosDialog careSosDialog = this.dialog;
        switch (this.index) {
            case 0:
                FragmentKey companion = CareSosDialog.companion;
                // findViewById returns null when the id is not inside the content, and the cast
                // passes that null through to the caller.
                return (RevolveButtonView) careSosDialog.getBinding().content.findViewById(ViewIds.customer_request_care_sos_primary_btn);
            default:
                FragmentKey companion2 = CareSosDialog.companion;
                Bundle arguments = careSosDialog.getArguments();
                // BundleCompat reads the value as a CustomerRequestParams under
                // PARAM_SCREEN_DIRECTION; a null Bundle skips the lookup and yields null.
                CustomerRequestParams customerRequestParams = arguments != null ? (CustomerRequestParams) BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", CustomerRequestParams.class) : null;
                if (customerRequestParams != null) {
                    return ParametersHolderKt.parametersOf(customerRequestParams.customerRequestId);
                }
                // Thrown both when the dialog has no arguments and when the key is absent from
                // them.
                throw new IllegalStateException("This intent must contain navigation param.");
        }
    }
}

package app.dispatch5;

import app.common.ResultKt;
import app.compose.ComposeDefaults;
import app.compose.Composables;
import app.pager.PagerHelper;
import app.alerts.ui.AlertAdapter;
import app.navigation.config.NavGraphConfigurator;
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity;
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog;
import payment.methods.dialog.PaymentMethodAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cases 26 to 28 and the fallback of the R8 lambda group ActionSupplier (moved out of it,
 * first-commit bodies unchanged): 27 loads NavGraphConfigurator's profile-mapper module (kind 25),
 * 26 and 28 build the payment-method and alert list adapters, and the fallback an empty composable
 * over lost Compose names. No file creates these cases under any name
 * (app.provider2.ProviderHolder builds ActionSupplier(25) only). Kept out of the build.
 */
public final class LostActionSupplier implements Function0 {
    public final int kind;

    public LostActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26: {
                // Reading the static field triggers the dialog class's initialisation
                int arg = PaymentMethodsDialog.DEFAULT_VALUE;
                return new PaymentMethodAdapter(PaymentMethodAdapter.ITEM_CALLBACK);
            }
            case 27:
                PagerHelper.load(ResultKt.create(new NavGraphConfigurator(25)));
                return Unit.INSTANCE;
            case 28: {
                // Reading the static field triggers the activity class's initialisation
                int arg2 = MyAlertsActivity.defaultValue3;
                return new AlertAdapter(AlertAdapter.DIFF_CALLBACK);
            }
            // Every unlisted kind ends here, with an empty string.
            default: return Composables.create("", ComposeDefaults.DEFAULT);
        }
    }
}

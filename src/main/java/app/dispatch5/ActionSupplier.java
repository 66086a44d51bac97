package app.dispatch5;

import app.common.ResultKt;
import app.compose.ComposeDefaults;
import app.compose.Composables;
import app.pager.PagerHelper;

import bo.app.u1_2;
import bo.app.u3_2;
import bo.app.ub_2;
import bo.app.v1_2;
import bo.app.w1_2;
import bo.app.w6_2;
import bo.app.x3_2;
import bo.app.x6_2;
import bo.app.x8_2;
import bo.app.xb_2;
import bo.app.y5_2;
import bo.app.y6;
import bo.app.z0_2;

import app.alerts.ui.AlertAdapter;
import app.navigation.config.NavGraphConfigurator;
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity;
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog;
import payment.methods.dialog.PaymentMethodAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns the result of one of several calls, chosen by {@code kind}.
 */
public final class ActionSupplier implements Function0 {
    /**
     * Values 0 to 28 pick a listed call; anything else returns the default composable.
     */
    public final int kind;

    public ActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return u1_2.a();
            case 1: return u3_2.a();
            case 2: return u3_2.b();
            case 3: return ub_2.j();
            case 4: return ub_2.d();
            case 5: return ub_2.e();
            case 6: return ub_2.f();
            case 7: return ub_2.b();
            case 8: return v1_2.a();
            case 9: return w1_2.m();
            case 10: return w1_2.e();
            case 11: return w6_2.j();
            case 12: return w6_2.k();
            case 13: return w6_2.f();
            case 14: return w6_2.g();
            case 15: return w6_2.h();
            case 16: return w6_2.i();
            case 17: return x3_2.a();
            case 18: return x6_2.d();
            case 19: return x8_2.e();
            case 20: return xb_2.m();
            case 21: return y5_2.d();
            case 22: return y6.m();
            // The event name is a fixed literal; changing it changes what the callee receives.
            case 23: return z0_2.q("feed_displayed");
            case 24: return z0_2.b();
            case 25:
                // Only for effect; the caller gets Unit rather than the load result.
                PagerHelper.load(ResultKt.create(new NavGraphConfigurator(22)));
                return Unit.INSTANCE;
            case 26: {
                // Reading the static field triggers the dialog class's initialisation
                int arg = PaymentMethodsDialog.DEFAULT_VALUE;
                return new PaymentMethodAdapter(PaymentMethodAdapter.ITEM_CALLBACK);
            }
            // Case 27 (a module load no file creates) is in LostActionSupplier.java, outside the
            // build.
            case 27:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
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

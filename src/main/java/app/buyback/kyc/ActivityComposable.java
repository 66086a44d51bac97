/*
 * Two content lambdas for the buy-back KYC activity, picked by kind. Any kind other than 0 wraps a
 * new kind-0 instance in a composable lambda keyed 713702319 and hands it to O1_2.e. Kind 0 reads
 * the activity's lazily built view model and draws BuybackKycComposables.Screen with a callback
 * kept across passes.
 */
package app.buyback.kyc;

import Z0.l_2;
import Z0.p_2;

import app.runtime.ComposerEmpty;

import com.jalnerio.features.buyback.mysales.kyc.ui.MySalesBuyBackKycActivity;
import com.google.android.gms.internal.measurement.O1_2;

import app.collections3.ComposableLambdaFactory;

import app.lazy.LazyValue;

import buyback.bankdetails.BaseLoadingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final MySalesBuyBackKycActivity activity;

    public /* synthetic */ ActivityComposable(MySalesBuyBackKycActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final MySalesBuyBackKycActivity mySalesBuyBackKycActivity = this.activity;
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                // Early exit: when the low two bits of the flags equal 2 (for example 6, since 6 &
                // 3 = 2) and x() on the composer returns true, K() is called and nothing is drawn;
                // a value such as 1 gives 1 & 3 = 1 and always goes on to draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        return Unit.a;
                    }
                }
                int defaultCode = MySalesBuyBackKycActivity.defaultCode;
                BaseLoadingScreen baseLoadingScreen = (BaseLoadingScreen) ((LazyValue) mySalesBuyBackKycActivity.viewModelLazy).getValue();
                p_2 composerImpl3 = (p_2) composer;
                composerImpl3.Q(1774561787);
                // The ActivityAction callback is rebuilt and stored with a0 only when h(activity)
                // returns true or the slot still holds ComposerEmpty.SENTINEL; otherwise the
                // stored instance is reused, so Screen keeps receiving the same callback object.
                boolean changed = composerImpl3.h(mySalesBuyBackKycActivity);
                Object remembered = composerImpl3.G();
                if (changed || remembered == ComposerEmpty.SENTINEL) {
                    remembered = new ActivityAction(mySalesBuyBackKycActivity, 1);
                    composerImpl3.a0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl3.p(false);
                BuybackKycComposables.Screen(baseLoadingScreen, function0, null, composerImpl3, 0);
                return Unit.a;
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl2 = (p_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.K();
                        return Unit.a;
                    }
                }
                O1_2.e(null, ComposableLambdaFactory.create(713702319, composer2, new ActivityComposable(mySalesBuyBackKycActivity, 0)), composer2, 48, 1);
                return Unit.a;
        }
    }
}

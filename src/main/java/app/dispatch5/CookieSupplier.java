package app.dispatch5;

import android.webkit.CookieManager;

import app.common.ResultKt;
import app.result.Result2;
import app.result.ResultCompanion;

import bo.app.x3_2;
import bo.app.x4_2;
import bo.app.x8_2;
import bo.app.y3_2;
import bo.app.y4_2;
import bo.app.y5_2;
import bo.app.z0_2;

import app.analytics8.FlowOrigin;
import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import org.koin.core.parameter.ParametersHolderKt;
import entry.Delivery;
import entry.JourneyParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns the result of one of several calls, chosen by {@code kind}.
 */
public final class CookieSupplier implements Function0 {
    /**
     * Values 0 to 16 pick a listed case; anything else builds journey parameters.
     */
    public final int kind;

    public CookieSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return x3_2.h();
            case 1: return x4_2.a();
            case 2: return x8_2.c();
            case 3: return x8_2.d();
            case 4: return y3_2.o();
            case 5: return y3_2.m();
            case 6: return y4_2.c();
            case 7: return y4_2.b();
            case 8: return y4_2.a();
            case 9: return y4_2.d();
            case 10: return y5_2.b();
            case 11: return y5_2.c();
            case 12: return y5_2.e();
            case 13: return z0_2.c();
            // Kinds 14 and 15 do nothing and return Unit.
            case 14: return Unit.INSTANCE;
            case 15: return Unit.INSTANCE;
            case 16: {
                // The cookie manager, or null when it cannot be obtained (the failure is logged)
                Object result;
                try {
                    ResultCompanion result2 = Result2.Companion;
                    // getInstance can throw, for example when web view support cannot be loaded,
                    // so it is wrapped.
                    result = CookieManager.getInstance();
                } catch (Throwable t) {
                    ResultCompanion result3 = Result2.Companion;
                    // Records the failure as a result value so one check below handles both paths.
                    result = ResultKt.createFailure(t);
                }
                Throwable ex = Result2.exceptionOrNull(result);
                if (ex != null) {
                    // The failure is logged and then swallowed; callers must accept a null return.
                    BaseLogger.log(LogLevel.ERROR, ex);
                    result = null;
                }
                return (CookieManager) result;
            }
            // Every kind above 16 or below 0 returns this.
            default: return ParametersHolderKt.parametersOf(new JourneyParams(FlowOrigin.HOME, Delivery.HOME));
        }
    }
}

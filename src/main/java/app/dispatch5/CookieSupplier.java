package app.dispatch5;

import android.webkit.CookieManager;

import kotlin.Result;
import kotlin.ResultKt;

import app.analytics8.FlowOrigin;
import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import org.koin.core.parameter.ParametersHolderKt;
import entry.AppIconOrigin;
import entry.JourneyParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns the result of one of several calls, chosen by {@code kind}.
 */
public final class CookieSupplier implements Function0 {
    /**
     * Values 14 to 16 pick a listed case; anything else builds journey parameters. Kinds 0 to 13
     * were Braze SDK lambdas merged into this group; they were moved to the library lambda class
     * of this package, which is kept out of the build.
     */
    public final int kind;

    public CookieSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 14 and 15 do nothing and return Unit.
            case 14: return Unit.INSTANCE;
            case 15: return Unit.INSTANCE;
            case 16: {
                // The cookie manager, or null when it cannot be obtained (the failure is logged)
                Object result;
                try {
                    Result.Companion result2 = Result.Companion;
                    // getInstance can throw, for example when web view support cannot be loaded,
                    // so it is wrapped.
                    result = CookieManager.getInstance();
                } catch (Throwable t) {
                    Result.Companion result3 = Result.Companion;
                    // Records the failure as a result value so one check below handles both paths.
                    result = ResultKt.createFailure(t);
                }
                // Result.exceptionOrNull: the failure's exception, null for a value.
                Throwable ex = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (ex != null) {
                    // The failure is logged and then swallowed; callers must accept a null return.
                    BaseLogger.log(LogLevel.ERROR, ex);
                    result = null;
                }
                return (CookieManager) result;
            }
            // Every other kind returns this.
            default: return ParametersHolderKt.parametersOf(new JourneyParams(FlowOrigin.HOME, AppIconOrigin.HOME));
        }
    }
}

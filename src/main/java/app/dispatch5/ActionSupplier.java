package app.dispatch5;

import app.navigation.config.NavGraphConfigurator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleDSLKt;

/**
 * Returns the result of one of several calls, chosen by {@code kind}.
 */
public final class ActionSupplier implements Function0 {
    /**
     * 25 picks the listed call. Kinds 0 to 24 (Braze SDK lambdas) are in LibraryActionSupplier.java,
     * kinds 26 to 28 and the fallback (no file creates them) in LostActionSupplier.java, both
     * outside the build; here they are unknown.
     */
    public final int kind;

    public ActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
                // Only for effect; the caller gets Unit rather than the load result.
                // The lost PagerHelper.load(ResultKt.create(block)) is Koin's
                // loadKoinModules(module(false, block)), as in app.lazy.providers.FactoryFunction.
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new NavGraphConfigurator(22)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}

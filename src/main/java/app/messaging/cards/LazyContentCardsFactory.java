package app.messaging.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.providers.AppInitializer;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;

/**
 * Each variant selects which initializer this function runs. Variants 1, 3 and 5 (no file builds
 * them) are in the kept-out part LostLazyContentCardsFactory, the Braze SDK's variants 6 to 28 in
 * LibraryLazyContentCardsFactory; they throw here as other unknown variants do.
 */
public final class LazyContentCardsFactory implements Function0 {
    public final int variant;

    public LazyContentCardsFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 2 build a module from AppInitializer 5 or 6 and register it.
        // Each returns Unit.
        switch (variant) {
            case 0:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(5)));
                return Unit.INSTANCE;
            case 2:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(6)));
                return Unit.INSTANCE;
            // Case 4 (the payment issuers module; its one construction is in
            // app/sharing/SharedFlowCache.java, a holder no file reads) is in the kept-out part
            // LostLazyContentCardsFactory.
            default:
                throw new IllegalArgumentException("Unknown variant " + variant);
        }
    }
}

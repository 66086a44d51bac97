package app.messaging.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.providers.AppInitializer;
import app.di.loader.ModuleLoader;
import app.di.modules2.ModuleRegistrar;

/**
 * Variants 1, 3 and 5 of the R8 lambda group LazyContentCardsFactory (moved out of it, bodies
 * unchanged): no file builds them, their callers are lost. Variant 4 (AppInitializer 11, the payment
 * issuers module) too: its one construction is in app/sharing/SharedFlowCache.java, whose CACHE no
 * file reads (another version, so it counts as none). Kept out of the build.
 */
public final class LostLazyContentCardsFactory implements Function0 {
    public final int variant;

    public LostLazyContentCardsFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            // Does nothing and returns Unit without registering anything.
            case 1:
                return Unit.INSTANCE;
            case 3:
                ModuleLoader.register(ModuleRegistrar.buildModule(new AppInitializer(9)));
                return Unit.INSTANCE;
            case 4:
                ModuleLoader.register(ModuleRegistrar.buildModule(new AppInitializer(11)));
                return Unit.INSTANCE;
            case 5:
                ModuleLoader.register(ModuleRegistrar.buildModule(new AppInitializer(12)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown variant " + variant);
        }
    }
}

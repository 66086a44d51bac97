package app.actions4;

import app.comparison.KoinModuleConfigurer;
import app.features.di.ModuleSwitchLambda;
import app.modules.ModuleRegistry;
import app.util.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cases 10 and 11 of the R8 lambda group ProviderFactory (moved out of it, first-commit bodies
 * unchanged): they register KoinModuleConfigurer's listing (3) and tracking (4) modules. No file
 * creates these cases under any name. Case 7 registers ModuleSwitchLambda's sales chat module (13);
 * no live file constructs it (app/config6/StateHolder.java, a holder no file reads, builds a lost
 * app.providers.ProviderFactory(7), possibly this case). Kept out of the build.
 */
public final class LostProviderFactory implements Function0 {
    public final int index;

    public LostProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 7:
                // The module goes through ResultKt.lazyValue before registration; the caller gets
                // only Unit back.
                ModuleRegistry.registerModule(ResultKt.lazyValue(new ModuleSwitchLambda(13)));
                return Unit.INSTANCE;
            case 10:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(3)));
                return Unit.INSTANCE;
            case 11:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(4)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown index " + this.index);
        }
    }
}

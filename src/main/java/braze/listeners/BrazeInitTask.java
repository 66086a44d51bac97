package braze.listeners;

import app.core.providers.AppInitializer;

import app.comparison.KoinModuleConfigurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleDSLKt;

/**
 * One Function0 for many small tasks, chosen by index; renumbering cases changes which task a
 * given index runs.
 */
public final class BrazeInitTask implements Function0 {
    public final int index;

    public BrazeInitTask(int idx) {
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 9:
                // Cases that wrap a KoinModuleConfigurer build a module and load it into the
                // running Koin application, then return Unit.
                // Guess: the lost PagerHelper.w(b_2.O(block)) is Koin's
                // loadKoinModules(module(false, block)), as in LazyContentCardsFactory.
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(17)));
                return Unit.INSTANCE;
            case 11:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(21)));
                return Unit.INSTANCE;
            case 17:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(23)));
                return Unit.INSTANCE;
            case 18:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(24)));
                return Unit.INSTANCE;
            case 25:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(26)));
                return Unit.INSTANCE;
            case 26:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(29)));
                return Unit.INSTANCE;
            case 27:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(0)));
                return Unit.INSTANCE;
            default:
                // Kinds 0, 1, 4, 8, 12-15 and 19-23 (Braze library code) are kept out in
                // LibraryBrazeInitTask, and 2, 3, 5, 6, 7, 10, 16, 24, 28 and the default branch
                // (app code no file builds) in LostBrazeInitTask.
                throw new IllegalArgumentException("Unknown index " + this.index);
        }
    }
}

package app.di.modules;

import app.di5.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.dsl.KoinApplicationKt;
import provider.Provider2;

public final class ProviderImpl implements Provider2 {

    public static final ProviderImpl INSTANCE = new ProviderImpl();
    /**
     * Created once, when the class is loaded; getDelegate always reads from this same holder.
     * Guess: the lost holder is a Koin application of its own (ModuleInitializer 28 receives a
     * KoinApplication and loads one module into it), so getDelegate hands out that Koin.
     */
    public static final KoinApplication tracker = KoinApplicationKt.koinApplication((Function1) new ModuleInitializer(28));

    @Override
    public final Koin getDelegate() {
        return tracker.getKoin();
    }
}

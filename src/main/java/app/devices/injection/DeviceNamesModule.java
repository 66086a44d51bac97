package app.devices.injection;

import app.di3.DiModuleInit;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.dsl.KoinApplicationKt;
import provider.Provider2;

/**
 * Singleton provider whose delegate is built once, when the class initialises.
 */
public final class DeviceNamesModule implements Provider2 {
    public static final DeviceNamesModule INSTANCE = new DeviceNamesModule();

    /** Guess: the lost lazy holder is Koin's own application, as in app.di.modules.ProviderImpl. */
    public static final KoinApplication repository = KoinApplicationKt.koinApplication((Function1) new DiModuleInit(16));

    @Override
    public final Koin getDelegate() {
        // Reads the application built from the module initializer with id 16.
        return repository.getKoin();
    }
}

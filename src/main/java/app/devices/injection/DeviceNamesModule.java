package app.devices.injection;

import app.di3.DiModuleInit;
import app.serialization.LiveDataUtils;
import container.KoinApplication;
import delegate.DelegateLazy;
import provider.Provider2;

/**
 * Singleton provider whose delegate is built lazily on first access, not at class load.
 */
public final class DeviceNamesModule implements Provider2 {
    public static final DeviceNamesModule INSTANCE = new DeviceNamesModule();

    public static final DelegateLazy repository = LiveDataUtils.lazy(new DiModuleInit(16));

    @Override
    public final KoinApplication getDelegate() {
        // Reads the lazy value, so the first call runs the module initializer with id 16.
        return repository.value;
    }
}

package app.diagnostic.notification;

import app.devicename.DeviceNameFormatter;
import app.koin.ServiceRegistry;
import provider.Provider2;

public final class ProviderImpl implements Provider2 {

    /**
     * Each call returns DeviceNameFormatter.getInstance().
     */
    @Override
    public final ServiceRegistry getRegistry() {
        return DeviceNameFormatter.getInstance();
    }
}

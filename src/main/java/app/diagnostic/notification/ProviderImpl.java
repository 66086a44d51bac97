package app.diagnostic.notification;

import org.koin.core.Koin;
import provider.Provider2;

public final class ProviderImpl implements Provider2 {

    /**
     * Guess: Provider2's one member is getDelegate, so this override is that member, and the lost
     * helper (DeviceNameFormatter.getInstance()) hands out the global Koin, Provider2's default (as in
     * feature.flags.FlagsProviderImpl).
     */
    @Override
    public final Koin getDelegate() {
        return Provider2.super.getDelegate();
    }
}

package app.di.modules;

import app.container.Container;
import app.holders.DelegateHolder;
import app.di5.ModuleInitializer;
import app.serialization.LiveDataUtils;
import provider.Provider2;

public final class ProviderImpl implements Provider2 {

    public static final ProviderImpl INSTANCE = new ProviderImpl();
    /**
     * Created once, when the class is loaded; getDelegate always reads from this same holder.
     */
    public static final DelegateHolder tracker = LiveDataUtils.createProvider(new ModuleInitializer(28));

    @Override
    public final Container getDelegate() {
        return tracker.value;
    }
}

package feature.flags;

import app.factory.FactoryLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import provider.Provider2;

public final class FlagsProviderImpl implements FlagsProvider, Provider2 {
    /**
     * Built once on first use under a lock, so concurrent first calls share one set of containers.
     */
    public final Object lazyContainers = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FactoryLambda(18, this));

    /**
     * Guess: the lost helper (DeviceNameFormatter.I()) hands out the global Koin, as Provider2's
     * default does.
     */
    @Override
    public final Koin getDelegate() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final DefaultFlagsContainer defaultFlags() {
        // Every accessor reads the same lazy holder, so the first call from any of them builds all
        // four containers.
        return ((BaseViewModel2)((Lazy)this.lazyContainers).getValue()).a;
    }

    @Override
    public final OpsFlagsContainer opsFlags() {
        return ((BaseViewModel2)((Lazy)this.lazyContainers).getValue()).c;
    }

    @Override
    public final RolloutFlagsContainer rolloutFlags() {
        return ((BaseViewModel2)((Lazy)this.lazyContainers).getValue()).d;
    }

    @Override
    public final ExperimentFlagsContainer experimentFlags() {
        return ((BaseViewModel2)((Lazy)this.lazyContainers).getValue()).b;
    }
}

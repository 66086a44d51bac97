/*
 * Serves all four flag containers from one FlagsRepository that is created on first use. The lazy
 * field runs FactoryLambda(18, this) at most once, even when several threads call an accessor at
 * the same time, because it uses SYNCHRONIZED mode. After that, every accessor reads its container
 * from that same repository instance. Koin access comes from Provider2's default getDelegate.
 */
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

import provider.Provider2;

import flags.FlagsRepository;

public final class FlagsProviderImpl implements FlagsProvider, Provider2 {
    /**
     * Declared as Object but holds a kotlin Lazy, and each accessor casts its value to
     * FlagsRepository, so any other value type fails with ClassCastException on the first accessor
     * call.
     */
    public final Object lazyContainers = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FactoryLambda(18, this));

    /**
     * Guess: the lost helper (DeviceNameFormatter.I()) hands out the global Koin, Provider2's
     * default.
     */
    @Override
    public final Koin getDelegate() {
        return Provider2.super.getDelegate();
    }

    @Override
    public final DefaultFlagsContainer defaultFlags() {
        return ((FlagsRepository)((Lazy)this.lazyContainers).getValue()).getDefaultFlags();
    }

    @Override
    public final OpsFlagsContainer opsFlags() {
        return ((FlagsRepository)((Lazy)this.lazyContainers).getValue()).getOpsFlags();
    }

    @Override
    public final RolloutFlagsContainer rolloutFlags() {
        return ((FlagsRepository)((Lazy)this.lazyContainers).getValue()).getRolloutFlags();
    }

    @Override
    public final ExperimentFlagsContainer experimentFlags() {
        return ((FlagsRepository)((Lazy)this.lazyContainers).getValue()).getExperimentFlags();
    }
}

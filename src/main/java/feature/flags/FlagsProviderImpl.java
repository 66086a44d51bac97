package feature.flags;

import AJ.b_2;

import app.device.DeviceNameFormatter;
import app.factory.FactoryLambda;

import cR.j_2;
import cR.l_2;
import cR.m_2;

import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer;

import provider.Provider2;

public final class FlagsProviderImpl implements FlagsProvider, Provider2 {
    /**
     * Built once on first use under a lock, so concurrent first calls share one set of containers.
     */
    public final Object lazyContainers = l_2.a(m_2.SYNCHRONIZED, new FactoryLambda(18, this));

    @Override
    public final b_2 getDelegate() {
        return DeviceNameFormatter.I();
    }

    @Override
    public final DefaultFlagsContainer defaultFlags() {
        // Every accessor reads the same lazy holder, so the first call from any of them builds all
        // four containers.
        return ((BaseViewModel2)((j_2)this.lazyContainers).getValue()).a;
    }

    @Override
    public final OpsFlagsContainer opsFlags() {
        return ((BaseViewModel2)((j_2)this.lazyContainers).getValue()).c;
    }

    @Override
    public final RolloutFlagsContainer rolloutFlags() {
        return ((BaseViewModel2)((j_2)this.lazyContainers).getValue()).d;
    }

    @Override
    public final ExperimentFlagsContainer experimentFlags() {
        return ((BaseViewModel2)((j_2)this.lazyContainers).getValue()).b;
    }
}

/*
 * Singleton ContainerProvider whose DI container is created once, when the class loads, inside an
 * isolated context built from DependencyModuleLambda(14). INSTANCE is assigned before the holder
 * is created. Every getDelegate call returns the same holder's container.
 */
package serviceLocator;

import container.DiContainer;
import holder.ContainerHolder;
import isolation.IsolatedContexts;
import app.di16.DependencyModuleLambda;
import provider.ContainerProvider;

public final class AmplitudeConfig implements ContainerProvider {

    public static final ContainerHolder holder;
    public static final AmplitudeConfig INSTANCE;

    static {
        AmplitudeConfig config = new AmplitudeConfig();
        INSTANCE = config;
        DependencyModuleLambda lambda = new DependencyModuleLambda(14);
        holder = IsolatedContexts.create(lambda);
    }

    public AmplitudeConfig() {
    }

    @Override
    public final DiContainer getDelegate() {
        return holder.container;
    }
}

/*
 * Gives a shared single instance that hands out the container of one ContainerHolder, which
 * LiveDataUtils.create builds from ModuleInitializer(14) once, when the class is first loaded.
 */
package app.config16;

import app.di14.ModuleInitializer;

import app.serialization.LiveDataUtils;

import provider.Provider2;

import registry.Container;

import startup.ContainerHolder;

public final class ConfigHolder implements Provider2 {
    public static final ConfigHolder INSTANCE;
    public static final ContainerHolder factoryHolder;

    static {
        INSTANCE = new ConfigHolder();
        factoryHolder = LiveDataUtils.create(new ModuleInitializer(14));
    }

    @Override
    public final Container getDelegate() {
        return factoryHolder.container;
    }
}

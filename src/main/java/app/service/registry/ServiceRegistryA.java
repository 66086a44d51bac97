package app.service.registry;

import di.DiModule;

import support.CoreUtils;

import app.di19.ModuleConfigurator;

public abstract class ServiceRegistryA {
    /**
     * A shared module built when the class loads, from configurator variant 7.
     */
    public static final DiModule sharedInstance = CoreUtils.createModule(new ModuleConfigurator(7));
}

package app.service.locator;

import di.DiModule;

import support.CoreUtils;

import app.di19.ModuleConfigurator;

public abstract class ServiceLocatorA {

    /**
     * A single module, built once during class initialization and shared by all callers.
     */
    public static final DiModule sharedInstance;

    static {
        sharedInstance = CoreUtils.createModule(new ModuleConfigurator(6));
    }

}

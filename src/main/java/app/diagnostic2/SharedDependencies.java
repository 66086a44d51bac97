package app.diagnostic2;

import app.di.modules.ModuleSetup;

import di.DiModule;
import app.core.lazy.ResultKt;

/**
 * Holds the module for this package; the index passed to ModuleSetup selects which setup it
 * builds.
 */
public abstract class SharedDependencies {
    public static final DiModule dependencies = ResultKt.module(
            new ModuleSetup(23)
    );
}

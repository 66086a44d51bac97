/*
 * Holds one DiModule, built once at class load by passing ModuleSetup(24) to ResultKt.module.
 */
package app.support;

import app.di.modules.ModuleSetup;

import di.DiModule;
import app.core.lazy.ResultKt;

public abstract class AppDependencies {
    public static final DiModule dependencies =
            ResultKt
                    .module(new ModuleSetup(24));
}

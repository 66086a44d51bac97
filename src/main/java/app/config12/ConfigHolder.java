package app.config12;

import app.di16.DependencyModuleLambda;
import app.runtime.ResultKt;
import di.DiModule;

public abstract class ConfigHolder {
    /**
     * Builds the module once at class load; 24 selects the binding set inside
     * DependencyModuleLambda.
     */
    public static final DiModule module = ResultKt.module(new DependencyModuleLambda(24));
}

package app.cache6;

import app.di16.DependencyModuleLambda;
import app.result.ResultKt;
import di.DiModule;

/**
 * Holds a dependency module built once, when the class is first loaded.
 */
public abstract class SharedCache {
    public static final DiModule cache = ResultKt.module(new DependencyModuleLambda(16));
}

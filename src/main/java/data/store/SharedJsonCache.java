package data.store;

import app.di16.DependencyModuleLambda;
import app.result.ResultKt;
import di.DiModule;

/**
 * Holds a dependency module built once, when the class is first loaded.
 */
public abstract class SharedJsonCache {
    public static final DiModule instance = ResultKt.module(new DependencyModuleLambda(18));
}

package app.util.lazyinit;

import app.di16.DependencyModuleLambda;
import di.DiModule;
import dsl.ResultKt;

public abstract class ExecutorHolder
{
    /**
     * Builds the module once, when this class is first loaded.
     */
    public static final DiModule lazyValue = ResultKt.module(new DependencyModuleLambda(3));
}

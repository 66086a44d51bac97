package app.util.dispatch;

import app.di16.DependencyModuleLambda;
import di.DiModule;
import dsl.ResultKt;

public abstract class DispatcherHolder
{
    /**
     * Builds the module once, when this class is first loaded.
     */
    public static final DiModule dispatcher = ResultKt.module(new DependencyModuleLambda(2));
}

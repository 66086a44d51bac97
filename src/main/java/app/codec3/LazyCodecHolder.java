package app.codec3;

import app.di16.DependencyModuleLambda;

import di.DiModule;

import dsl.ResultKt;

public abstract class LazyCodecHolder {
    /**
     * Module created once when the class loads. The argument 11 selects which module body the
     * shared lambda builds.
     */
    public static final DiModule codec = ResultKt.module(new DependencyModuleLambda(11));
}

package app.serialization4;

import app.di16.DependencyModuleLambda;

import di.DiModule;

import dsl.ResultKt;

public abstract class AltCodecHolder {
    /**
     * Module created once when the class loads. The argument 12 selects a different module body
     * from the same lambda class.
     */
    public static final DiModule codec = ResultKt.module(new DependencyModuleLambda(12));
}

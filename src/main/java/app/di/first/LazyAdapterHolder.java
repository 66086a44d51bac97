package app.di.first;

import app.config7.DiModuleInitializer;

import di.DiModule;

import factories.Factories;

abstract public class LazyAdapterHolder {
    /**
     * Module built once at class load from the initializer with argument 29.
     */
    public static final DiModule lazyAdapter = Factories.module(new DiModuleInitializer(29));
}

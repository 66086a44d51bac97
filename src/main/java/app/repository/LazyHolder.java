package app.repository;

import app.di.KoinModuleBlocks;

import app.lazy.LazyValue;

import app.support.ResultKt;

public abstract class LazyHolder {

    /**
     * Initialised lazily, so the module blocks are built on first access and not at class load.
     */
    public static final LazyValue lazyValue = ResultKt.lazy(new KoinModuleBlocks(3));

}

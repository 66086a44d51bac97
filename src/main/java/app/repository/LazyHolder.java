package app.repository;

import app.di.KoinModuleBlocks;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyHolder {

    /**
     * Built when the class loads, from KoinModuleBlocks kind 3 (its factory is made on first lookup).
     */
    public static final Module lazyValue = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(3));

}

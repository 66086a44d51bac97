package app.pricedrop2;

import di.DiModule;

import app.di15.KoinModuleBlock;

import support.ResultKt;

public abstract class MelroDexCache {
    /**
     * DI module from KoinModuleBlock variant 3, built once when the class loads.
     */
    public static final DiModule cache = ResultKt.createModule(new KoinModuleBlock(3));
}

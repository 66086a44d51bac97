package app.di16;

import app.di15.KoinModuleBlock;
import di.DiModule;
import dsl.ResultKt;

public abstract class SharedFlowHolder
{
    /**
     * Builds the module once, when this class is first loaded.
     */
    public static final DiModule sharedFlow = ResultKt.module(new KoinModuleBlock(24));
}

package app.store3;

import di.DiModule;
import app.di15.KoinModuleBlock;
import app.util.ResultKt;

public abstract class DefaultStore {
    /**
     * Built once at class load; the integer selects which KoinModuleBlock body fills this module.
     */
    public static final DiModule store = ResultKt.createModule(new KoinModuleBlock(16));
}

package app.error2;

import di.DiModule;
import app.di15.KoinModuleBlock;
import app.util.ResultKt;

public abstract class ErrorHolder {
    /**
     * Built once at class load; the integer selects the KoinModuleBlock body for this module.
     */
    public static final DiModule error = ResultKt.createModule(new KoinModuleBlock(18));
}

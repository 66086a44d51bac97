package app.status;

import di.DiModule;
import app.di15.KoinModuleBlock;
import app.util.ResultKt;

public abstract class StatusHolder {
    /**
     * Built once at class load; the integer selects the KoinModuleBlock body for this module.
     */
    public static final DiModule status = ResultKt.createModule(new KoinModuleBlock(19));
}

package app.serialization2;

import app.di.modules.ModuleSetup;
import app.result.ResultKt;
import di.DiModule;

/**
 * Holds a single shared module built once at class load.
 */
public abstract class JsonHolder {
    public static final DiModule json = ResultKt.build(new ModuleSetup(29));
}

/*
 * Holds one DiModule, built once at class load from ModuleBlocks(0).
 */
package app.config6;

import app.result.ResultKt;
import di.DiModule;

public abstract class SerializerHolder {
    public static final DiModule json = ResultKt.build(new ModuleBlocks(0));
}

/*
 * Holds one static DiModule, made by ResultKt.lazy from ModuleBlocks(15).
 */
package app.services2;

import app.common.ResultKt;
import app.config6.ModuleBlocks;
import di.DiModule;

public abstract class ServiceLocator {

    public static final DiModule instance = ResultKt.lazy(new ModuleBlocks(15));
}

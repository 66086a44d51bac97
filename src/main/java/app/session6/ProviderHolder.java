/*
 * Holds one static DiModule, created at class load from ModuleBlocks(21).
 */
package app.session6;

import app.config6.ModuleBlocks;
import app.runtime.RuntimeHelpers;
import di.DiModule;

public abstract class ProviderHolder {
    public static final DiModule provider = RuntimeHelpers.createModule(new ModuleBlocks(21));
}

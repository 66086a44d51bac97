/*
 * Dependency module created once, when the class loads, from definition set 13.
 */
package app.modules;

import di.DiModule;
import app.injection2.ModuleDefinitions;
import app.runtime.RuntimeHelpers;

public abstract class LazyValueHolderC {
    public static final DiModule lazyValue;

    static {
        int i = 13;
        // Shared by every reader through the static field.
        lazyValue = RuntimeHelpers.createModule(new ModuleDefinitions(i));
    }
}

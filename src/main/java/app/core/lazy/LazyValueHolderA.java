/*
 * Dependency module created once, when the class loads, from definition set 11.
 */
package app.core.lazy;

import di.DiModule;
import app.injection2.ModuleDefinitions;
import app.runtime.RuntimeHelpers;

public abstract class LazyValueHolderA {
    public static final DiModule lazyValue;

    static {
        int i = 11;
        // The result is kept in a static field, so every reader shares one module.
        lazyValue = RuntimeHelpers.createModule(new ModuleDefinitions(i));
    }
}
